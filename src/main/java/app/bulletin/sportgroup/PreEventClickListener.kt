/*
 * Turns a click on a pre-match event row into one call on the holder's listener, chosen by action:
 * 0 reports a detail click, 1 toggles the row's child list, 2 passes the TV icon view along, and
 * any other value reports a plain event click.
 */
package app.bulletin.sportgroup

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.sportgroup.viewholder.PreEventViewHolder
import com.ixrora.util.extensions.setVisibleOrGone

class PreEventClickListener(
    val holder: PreEventViewHolder,
    val item: EventBoxItem,
    val action: Int
) : View.OnClickListener {

    // The arrow that shows or hides the event's child events
    constructor(item: EventBoxItem, holder: PreEventViewHolder) : this(holder, item, 1)

    override fun onClick(view: View) {
        when (action) {
            0 -> holder.eventItemClickListener.onEventDetailClicked(item)
            1 -> {
                // The item's own flag flips first, so the toggle callback, the load check and the
                // list visibility all read the new state.
                item.isExpanded = !item.isExpanded
                holder.eventItemClickListener.onEventToggled(item, item.isExpanded)
                // Null and empty child lists both ask for a load, with the row's adapter position,
                // but only when the row is expanding.
                if (item.isExpanded && item.childEvents.isNullOrEmpty()) {
                    holder.eventItemClickListener.onEventIndexClicked(item, holder.adapterPosition)
                }
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewParentEvents).setVisibleOrGone(item.isExpanded)
                holder.animateArrow(200L, item.isExpanded)
            }
            2 -> holder.eventItemClickListener.onTvEventClicked(item, holder.itemView.findViewById<ImageView>(R.id.imageViewIxroraTV))
            else -> holder.eventItemClickListener.onEventClicked(item)
        }
    }
}
