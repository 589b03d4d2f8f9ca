/*
 * Binds the clear-filter row, showing its reset button and sending taps on it to the adapter's
 * callback.
 */
package com.ixrora.ui.writersbet.writerslist.viewholder

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.writersbet.writerslist.adapter.WritersListAdapter
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem
import com.ixrora.util.extensions.show
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.writers_clear_filter_item.view.*

class WriterClearFilterViewHolder(parent: ViewGroup, val callback: WritersListAdapter.WriterItemCallback) :
    BaseViewHolder<Any>(parent, R.layout.writers_clear_filter_item) {
    override fun bind(item: Any) {
        // The cast throws ClassCastException if any other item type is bound here.
        val data = item as WriterListItem.WriterClearFilter
        itemView.buttonFilterReset.show()
        // Setting the listener on every bind replaces the one left by a recycled row.
        itemView.buttonFilterReset.setOnClickListener {
            callback.onClearFilterClick()
        }
    }
}
