/*
 * Forwards a click on a played-cards header to the holder's listener. The private type, 0 or 1, is
 * fixed by which public constructor built the listener.
 */
package app.quavozo.click

import android.view.View
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.ui.chanceGames.cards.holders.QuavoZoCardsPlayedHeaderViewHolder

class CardsPlayedHeaderClickListener private constructor(val type: Int,
                                     val holder: QuavoZoCardsPlayedHeaderViewHolder,
                                     val item: QuavoZoItem.CardsPlayedHeaderItem) : View.OnClickListener {

    // The order of the constructor arguments selects the click action.
    constructor(item: QuavoZoItem.CardsPlayedHeaderItem,
                holder: QuavoZoCardsPlayedHeaderViewHolder) : this(0, holder, item)

    /**
     * Holder-first order gives type 1, the scratch-all action; item-first order above gives type
     * 0.
     */
    constructor(holder: QuavoZoCardsPlayedHeaderViewHolder,
                item: QuavoZoItem.CardsPlayedHeaderItem) : this(1, holder, item)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Counts the groups whose hasWaiting is exactly true, so null flags are not
                // counted. For example, three groups with two waiting calls onGroupClick(2). A
                // null groups list makes no call.
                item.coupon.groups?.count { it.hasWaiting == true }?.let { holder.quavoZoListListener.onGroupClick(it) }
            }
            else -> {
                holder.quavoZoListListener.onAllScratchOffClicked(item.coupon)
            }
        }
    }
}
