/*
 * Routes clicks on a passive raffle row. Action 0 reports a draw by its id as a string, and any
 * other value opens the raffle item.
 */
package raffle.click

import android.view.View
import com.ixrora.ui.raffle.model.RaffleListResponseItem
import com.ixrora.ui.raffle.rafflelist.holders.RaffleListPassiveViewHolder

class RafflePassiveClickListener(val holder: RaffleListPassiveViewHolder, val item: RaffleListResponseItem, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                holder.listener.onRaffleDrawClicked(item.drawId.toString())
            }
            else -> {
                // Both rowType and drawId must be non-null here.
                holder.listener.onRaffleItemClicked(item.rowType!!, item.drawId!!)
            }
        }
    }

}
