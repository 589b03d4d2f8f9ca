/*
 * Forwards clicks on a draw list row to the holder's listener, with the action code selecting
 * which callback runs and with what arguments.
 */
package app.quavozo.drawlist

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.ui.chanceGames.drawList.holders.QuavoZoDrawsListViewHolder

class DrawItemClickListener(
    val holder: QuavoZoDrawsListViewHolder,
    val item: QuavoZoItem.DrawItem,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The ticket count is parsed from the text view's displayed text, so a non-integer
                // text throws NumberFormatException and a missing view fails the !! check.
                holder.quavoZoListListener.onSpinnerClicked(
                    holder.findViewCached<AppCompatTextView>(R.id.textViewChangeGameTicketCount)!!.text.toString()
                        .toInt(),
                    item.draw.id
                )
            }
            // Codes 1 to 4 map to the fixed amounts 10, 25, 50 and 100 for the same draw.
            1 -> holder.quavoZoListListener.onWonCouponClick(10, item.draw.id)
            2 -> holder.quavoZoListListener.onWonCouponClick(25, item.draw.id)
            3 -> holder.quavoZoListListener.onWonCouponClick(50, item.draw.id)
            4 -> holder.quavoZoListListener.onWonCouponClick(100, item.draw.id)
            5 -> holder.quavoZoListListener.onPricesLoaded(item.draw.prizes)
            else -> holder.quavoZoListListener.onDrawClick(item.spinCount, item.draw)
        }
    }

}
