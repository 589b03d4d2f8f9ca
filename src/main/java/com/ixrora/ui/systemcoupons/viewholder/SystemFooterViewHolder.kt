/*
 * Binds a CouponFooter: expected win amount, total odd and background, the count text with its
 * label shown only when showMultipleCouponCount is true, and the closed-combination warning group
 * with its message. The item is cast, so only footer rows may reach this holder.
 */
package com.ixrora.ui.systemcoupons.viewholder

import android.view.ViewGroup

import com.ixrora.app.R
import com.ixrora.ui.systemcoupons.model.SystemCoupon
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.orEmpty
import com.ixrora.widget.recyclerview.base.BaseViewHolder

import kotlinx.android.synthetic.main.recycler_item_bet_system_footer.*

class SystemFooterViewHolder(parent: ViewGroup) :
  BaseViewHolder<Any?>(parent, R.layout.recycler_item_bet_system_footer) {

  override fun bind(item: Any?) {
    item as SystemCoupon.CouponFooter

    textViewProfit.text = item.expectedWinAmount

    textViewTotalRate.text = item.totalOdd
    ViewUtil.setBackgroundDrawableRes(itemView, item.backgroundResourceId)
    ViewUtil.setVisibleOrGone(textViewMultipleCouponCount, item.showMultipleCouponCount)
    ViewUtil.setVisibleOrGone(textViewMultipleCouponCountField, item.showMultipleCouponCount)

    // The count text is set even while hidden, so no stale value shows if a later bind reveals it.
    textViewMultipleCouponCount.text = item.multipleCouponCount.toString()

    ViewUtil.setVisibleOrGone(groupCloseCombinationWarning, item.isFailCombination)

    // A null message becomes an empty string, which clears text left over from a failed
    // combination.
    textViewCombinationFailMessage.text = item.failCombinationMessage.orEmpty()
  }
}
