/*
 * One listener type serves two click targets on a category row, and which one it serves is fixed
 * at construction. Both actions are passed on to the adapter's callback, which does the real work.
 */
package com.ixrora.ui.support.contactus

import android.view.View
import com.ixrora.ui.support.contactus.model.SupportItem

/**
 * Clicks of a support category row: the expand button toggles its children, the row selects the category
 */
class SupportItemClickListener private constructor(
    private val adapter: SupportItemAdapter,
    private val holder: SupportItemAdapter.SupportItemViewHolder,
    private val item: SupportItem.Category,
    private val expandToggle: Boolean
) : View.OnClickListener {

    /**
     * Adapter-first argument order builds the expand-toggle listener. Both constructors take the
     * same three types, so only the argument order tells them apart.
     */
    constructor(
        adapter: SupportItemAdapter,
        holder: SupportItemAdapter.SupportItemViewHolder,
        item: SupportItem.Category
    ) : this(adapter, holder, item, true)

    /**
     * Item-first argument order builds the category-select listener.
     */
    constructor(
        item: SupportItem.Category,
        adapter: SupportItemAdapter,
        holder: SupportItemAdapter.SupportItemViewHolder
    ) : this(adapter, holder, item, false)

    override fun onClick(view: View) {
        if (expandToggle) {
            // The position is read at click time, so it is the row's current position rather than
            // the one it had when bound.
            adapter.callback.onExpandToggled(holder.adapterPosition, item)
        } else {
            adapter.callback.onCategoryClick(item)
        }
    }
}
