/*
 * Dispatches clicks on a duello event row to the holder's event listener: code 1 opens the TV
 * stream, and any other code opens the event detail.
 */
package app.bulletin.sportgroup

import android.view.View
import android.widget.ImageView
import com.ixrora.app.R
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.sportgroup.viewholder.DuelloEventViewHolder

class DuelloEventClickListener(
    val holder: DuelloEventViewHolder,
    val item: EventBoxItem,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> holder.eventItemClickListener.onEventDetailClicked(item)
            1 -> {
                // The TV icon is looked up in the row's item view at click time and passed along
                // with the event.
                val imageViewIxroraTV = holder.itemView.findViewById<ImageView>(R.id.imageViewIxroraTV)
                holder.eventItemClickListener.onTvEventClicked(item, imageViewIxroraTV)
            }
            else -> holder.eventItemClickListener.onEventDetailClicked(item)
        }
    }
}
