/*
 * Binds a section title row in one of two shapes. With a non-empty title, the row gets vertical
 * padding, wraps its content and shows a sport icon loaded by Glide. With an empty title, it
 * becomes a fixed-height row with no padding. Both title texts are trimmed and set in either case.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide

class EventTitleViewHolder(parent: ViewGroup) :
    BaseViewHolder<EventBoxItem>(parent, R.layout.recycler_item_event_box_title) {
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    // Looks a view up once and keeps it for later calls; misses are not cached
    fun findView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = itemView?.findViewById<View>(viewId) ?: return null
            viewCache[viewId] = view
        }
        return view
    }

    override fun bind(item: EventBoxItem) {
        // The existing params are changed in place and reassigned at the end.
        val layoutParams = itemView.layoutParams
        if (Utility.isNotEmpty(item.title)) {
            val padding =
                itemView.context.resources.getDimensionPixelOffset(R.dimen.button_default_margin_vertical)

            itemView.setPadding(0, padding, 0, padding)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            val requestManager = Glide.with(itemView.context)
            requestManager.load(item.sportTypeIcon)
                .into(findView(R.id.imageViewSportType) as ImageView)
            // Shown only when sportTypeIcon is non-empty; the load request is made before this
            // check.
            ViewUtil.setVisibleOrGone(
                findView(R.id.imageViewSportType) as ImageView,
                Utility.isNotEmpty(item.sportTypeIcon)
            )
        } else {
            itemView.setPadding(0, 0, 0, 0)
            val height = itemView.context.resources.getDimensionPixelOffset(
                R.dimen.bulletin_event_item_padding
            )
            // Fixed height from the bulletin_event_item_padding dimension, so an untitled row
            // still takes up space.
            layoutParams.height = height
        }
        // Reassigning the params makes the view request a new layout; changing the height field
        // alone would not.
        itemView.layoutParams = layoutParams

        (findView(R.id.textViewTitleLeft) as AppCompatTextView).text = item.title?.trim()
        (findView(R.id.textViewTitleRight) as AppCompatTextView).text = item.titleInfo?.trim()
    }
}
