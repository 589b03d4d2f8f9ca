/*
 * Binds a feed title row by showing the title text and icon. For the active user it adds a
 * show/hide-coupons toggle whose text and icon follow the current showHiddenCoupons flag. Each of
 * the two toggle views gets a TribuneFeedTitleClickListener, which passes the inverted flag to the
 * adapter's TribuneFeedItemClickListener.
 */
package com.ixrora.ui.tribune.profile.base.viewholder

import android.graphics.Paint
import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.tribune.coupon.adapter.TribuneFeedAdapter
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.util.extensions.setStartDrawable
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_tribune_profile_feed_title.*

class TribuneFeedTitleViewHolder(
    parent: ViewGroup,
    val clickListener: TribuneFeedAdapter.TribuneFeedItemClickListener?
) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_tribune_profile_feed_title) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bind(model: Any?) {
        // Any model that is not a FeedTitle throws ClassCastException here, so only FeedTitle
        // items can be bound to this holder.
        val title = model as TribuneFeedItem.FeedTitle
        textViewTitle.text = title.title
        textViewTitle.setStartDrawable(title.icon)
        textViewTitle.setVisibleOrGone(title.showTitle)

        // Views are recycled, so the toggle is hidden explicitly for other users rather than left
        // as an earlier bind set it.
        if (title.isActiveUser.not()) {
            textViewShowHideCoupons.setVisibleOrGone(false)
            imageViewShowHideCouponsIcon.setVisibleOrGone(false)
        } else {
            // If showHiddenCoupons is true, the row shows the invisible-state text with the hide
            // icon; if false, it shows the visible-state text with the show icon.
            if (title.showHiddenCoupons) {
                textViewShowHideCoupons.setText(R.string.tribune_profile_my_coupon_invisible_state_text)
                imageViewShowHideCouponsIcon.setImageResource(R.drawable.ic_hide_pass)
            } else {
                textViewShowHideCoupons.setText(R.string.tribune_profile_my_coupon_visible_state_text)
                imageViewShowHideCouponsIcon.setImageResource(R.drawable.ic_show_pass)
            }
            textViewShowHideCoupons.paintFlags = textViewShowHideCoupons.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Even for the active user, both toggle views are gone when isActiveUserAddedTitle is
            // set, but their click listeners are still attached below.
            textViewShowHideCoupons.setVisibleOrGone(!title.isActiveUserAddedTitle)
            imageViewShowHideCouponsIcon.setVisibleOrGone(!title.isActiveUserAddedTitle)
            textViewShowHideCoupons.setOnClickListener(
                TribuneFeedTitleClickListener(
                    this,
                    title,
                    DEFAULT_INDEX
                )
            )
            imageViewShowHideCouponsIcon.setOnClickListener(
                TribuneFeedTitleClickListener(
                    this,
                    title,
                    1
                )
            )
        }
    }
}
