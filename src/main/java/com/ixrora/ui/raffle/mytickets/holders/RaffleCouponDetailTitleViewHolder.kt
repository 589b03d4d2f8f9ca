/*
 * Binds a draw's date heading and colours it by whether the draw is active.
 */
package com.ixrora.ui.raffle.mytickets.holders

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

/** The date title over a draw's tickets, green while the draw is active. */
class RaffleCouponDetailTitleViewHolder(
    parent: ViewGroup,
    resourceRepository: ResourceRepository
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_raffle_coupon_detail_title) {

    override fun bind(item: Any) {
        // The cast fails with ClassCastException for any other item type.
        val title = item as RaffleMyCouponsItem.RaffleMyCouponDetailTitle
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewTitle).let { view ->
            view.text = title.date
            // Both colours are set explicitly, so a reused row never keeps the previous draw's
            // colour.
            ViewUtil.setTextColorRes(view, if (title.isActive) R.color.jungle_green else R.color.black)
        }
    }
}
