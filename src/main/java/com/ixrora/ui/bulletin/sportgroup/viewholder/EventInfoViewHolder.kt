/*
 * Shows the item's titleInfo, passed through orEmpty, as a single text row in the info layout.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.util.extensions.orEmpty
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class EventInfoViewHolder(parent: ViewGroup) :
    BaseViewHolder<EventBoxItem>(parent, R.layout.recycler_item_event_box_info) {
    /**
     * Holds only the info text view; each holder keeps its own cache, so a recycled holder reuses
     * its earlier lookup.
     */
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    /**
     * Throws if the layout has no view with this id or that view is not an AppCompatTextView.
     */
    override fun bind(item: EventBoxItem) {
        // Child views are looked up once and cached by id
        var view = viewCache[R.id.textViewEventInfo]
        if (view == null) {
            view = itemView.findViewById<View>(R.id.textViewEventInfo)
            if (view != null) {
                viewCache[R.id.textViewEventInfo] = view
            }
        }
        (view as AppCompatTextView).text =
            item.titleInfo.orEmpty()
    }
}
