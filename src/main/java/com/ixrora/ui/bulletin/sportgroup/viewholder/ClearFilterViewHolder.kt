/*
 * Shows a single button row that calls onRefreshRequested on the event click listener when tapped.
 * The button is found on the first bind and kept in viewCache; the bound item is never read.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.ixrora.app.R
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class ClearFilterViewHolder(
    parent: ViewGroup,
    val eventItemClickListener: EventItemClickListener
) : BaseViewHolder<EventBoxItem>(
    parent,
    R.layout.recycler_item_clear_filters
) {
    /**
     * Per-holder cache, so a recycled holder does not look the button up again.
     */
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun bind(item: EventBoxItem) {
        // Child views are looked up once and cached by id
        var contentView = viewCache[R.id.appCompatButtonClear]
        if (contentView == null) {
            contentView = itemView.findViewById<View>(R.id.appCompatButtonClear)
            if (contentView != null) {
                viewCache[R.id.appCompatButtonClear] = contentView
            }
        }
        (contentView as AppCompatButton).setOnClickListener {
            eventItemClickListener.onRefreshRequested()
        }
    }
}
