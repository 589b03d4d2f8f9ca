/*
 * Binds an upcoming-events title row by putting the item's trimmed title into its single text
 * view.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrora.app.R
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class EventOnComingTitleViewHolder(parent: ViewGroup) :
    BaseViewHolder<EventBoxItem>(parent, R.layout.recycler_item_event_box_oncoming_title) {
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    override fun bind(item: EventBoxItem) {
        // The lookup is done once and cached; a failed lookup is not stored. A null title leaves
        // the text null.
        var view = viewCache[R.id.textViewTitle]
        if (view == null) {
            view = itemView?.findViewById(R.id.textViewTitle)
            if (view != null) {
                viewCache[R.id.textViewTitle] = view
            }
        }
        (view as TextView).text = item.title?.trim()
    }
}
