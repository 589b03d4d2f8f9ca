/*
 * View holder for CouponItem.CouponTribuneSummary rows in the coupons tab list. It keeps the
 * adapter's optional item click listener, and in bind it looks up textViewCouponDate from itemView
 * as a nullable AppCompatTextView.
 */
package com.ixrora.ui.coupons.tab.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.adapter.CouponsTabRecyclerAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class CouponTribuneSummaryViewHolder(
  view: View,
  private val clickListener: CouponsTabRecyclerAdapter.CouponItemClickListener?
) : BaseViewHolder<CouponItem.CouponTribuneSummary>(view) {

  override fun bind(item: CouponItem.CouponTribuneSummary) {
    val textViewCouponDate = itemView.findViewById<View>(R.id.textViewCouponDate) as AppCompatTextView?
    // Binding this item type always fails after the date view lookup.
    throw NullPointerException()
  }
}
