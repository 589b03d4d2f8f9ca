/*
 * Binds writer rows and clear-filter rows to RecyclerView views, picking each row's view type from
 * its RowType and handing the click callback and string source to the view holders it builds.
 */
package com.ixrora.ui.writersbet.writerslist.adapter

import android.view.ViewGroup
import com.ixrora.ui.writersbet.writerslist.model.RowType
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem
import com.ixrora.ui.writersbet.writerslist.viewholder.WriterClearFilterViewHolder
import com.ixrora.ui.writersbet.writerslist.viewholder.WriterItemViewHolder
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class WritersListAdapter(
    private val callback: WriterItemCallback,
    private val resourceRepository: ResourceRepository
) : BaseRecyclerViewAdapter<WriterListItem>() {

    interface WriterItemCallback {
        fun onWriterClick(writerInfo: WriterListItem.WriterInfo)
        fun onClearFilterClick()
    }

    /**
     * The id is the data-class hashCode of the item's fields, so two equal items share an id; a
     * null item yields 0.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: 0L

    override fun getItemViewType(position: Int): Int = getItem(position)?.rowType?.type ?: super.getItemViewType(position)

    /**
     * Any view type other than the two RowType codes goes to onCreateViewHolder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when (viewType) {
        RowType.WRITER.type -> WriterItemViewHolder(parent, callback, resourceRepository)
        RowType.CLEAR_FILTER.type -> {
            WriterClearFilterViewHolder(parent, callback)
        }
        else -> onCreateViewHolder(parent, viewType)
    }
}
