/*
 * Forwards a click on a played-cards row to the holder's listener, choosing the call by type.
 */
package app.quavozo.click

import android.view.View
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.ui.chanceGames.cards.holders.QuavoZoCardsPlayedViewHolder
import com.ixrora.util.extensions.intOrZero

class CardsPlayedClickListener(val holder: QuavoZoCardsPlayedViewHolder,
                               val item: QuavoZoItem.CardsPlayedItem,
                               val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Type 0 opens the scratch-off for this row's group id. Any other type reports the
                // group's count through intOrZero.
                holder.quavoZoListListener.onScratchOffClicked(item.group.groupId)
            }
            else -> {
                holder.quavoZoListListener.onGroupClick(item.group.count.intOrZero())
            }
        }
    }
}
