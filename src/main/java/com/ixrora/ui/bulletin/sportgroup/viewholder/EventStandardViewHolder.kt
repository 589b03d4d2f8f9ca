/*
 * Binds an item passed as Any by casting it to EventBoxItem and applying the item's box background
 * drawable to the item view.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class EventStandardViewHolder protected constructor() :
    BaseViewHolder<Any>(
        null!!
    ) {

    override fun bind(item: Any) {
        // An argument that is not an EventBoxItem fails this cast with a ClassCastException.
        val eventItem = item as EventBoxItem
        ViewUtil.setBackgroundDrawableRes(
            this.itemView,
            eventItem.boxBackground
        )
        // Binding always fails once the background is set
        throw NullPointerException()
    }

    companion object {
        /**
         * Wrap-content width and height as LinearLayout parameters, private to this class.
         */
        private val LAYOUT_PARAMS: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
