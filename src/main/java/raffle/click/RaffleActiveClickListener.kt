/*
 * Routes clicks on an active raffle row to the holder's raffle list listener. Action 1 forwards
 * the ticket count, and every other value opens the raffle item.
 */
package raffle.click

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.raffle.model.RaffleListResponseItem
import com.ixrora.ui.raffle.rafflelist.holders.RaffleListActiveViewHolder

class RaffleActiveClickListener(
    val holder: RaffleListActiveViewHolder,
    val item: RaffleListResponseItem,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {

            0 -> {
                // rowType and drawId must be non-null here, otherwise !! throws a
                // NullPointerException.
                holder.raffleListListener.onRaffleItemClicked(item.rowType!!, item.drawId!!)
            }

            1 -> {
                // The count is taken as shown on screen, from the row's view rather than from the
                // item.
                val text = (holder.itemView.findViewById<android.view.View>(R.id.textViewRaffleActiveTicketCount) as AppCompatTextView).text.toString()
                holder.raffleListListener.onTicketCountClicked(text, item)
            }

            else -> {
                holder.raffleListListener.onRaffleItemClicked(item.rowType!!, item.drawId!!)
            }
        }
    }

}
