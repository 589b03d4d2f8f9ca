/*
 * Dispatches clicks on an on-coming event row: code 0 opens the event detail, and any other code
 * opens the TV stream along with the row's TV button.
 */
package app.bulletin.sportgroup

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.ixrora.app.R
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventOnComingViewHolder

class EventOnComingClickListener(
    val holder: EventOnComingViewHolder,
    val item: EventBoxItem,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> holder.clickListener.onEventDetailClicked(item)
            else -> {
                // The TV button is found in the item view at click time, typed as an image button.
                val imageViewIxroraTV = holder.itemView.findViewById<AppCompatImageButton>(R.id.imageViewIxroraTV)
                holder.clickListener.onTvEventClicked(item, imageViewIxroraTV)
            }
        }
    }
}
