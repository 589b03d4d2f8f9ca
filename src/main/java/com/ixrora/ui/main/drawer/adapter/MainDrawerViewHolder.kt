/*
 * Binds one drawer menu entry to its row: the icon, a title taken from the text or the string
 * resource, optional detail text, a count badge and a new badge.
 */
package com.ixrora.ui.main.drawer.adapter

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.main.drawer.model.MainDrawerMenu
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_main_drawer.*

class MainDrawerViewHolder(parent: ViewGroup) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_main_drawer) {

    override fun bind(data: Any?) {
        (data as MainDrawerMenu).apply {
            imageViewIcon.setImageResource(iconRes)
            // A non-null title wins over titleRes.
            if (title != null) {
                textViewTitle.setText(title)
            } else {
                textViewTitle.setText(titleRes)
            }
            textViewDetail.setText(detailText)
            // Null or empty detail text hides the view.
            ViewUtil.setVisibleOrGone(textViewDetail, detailText?.isNotEmpty() ?: false)
            textViewBadgeCount.setText(badgeCount.toString())
            // The count text is always set, but it only shows when the count is above zero.
            ViewUtil.setVisibleOrGone(textViewBadgeCount, badgeCount > 0)
            ViewUtil.setVisibleOrGone(tvNewBadge, showNewBadge)
        }
    }
}
