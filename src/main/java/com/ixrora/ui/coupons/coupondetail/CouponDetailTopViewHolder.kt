/*
 * Binds the top row of a coupon detail list by filling the systems text view from the row's
 * systems list.
 */
package com.ixrora.ui.coupons.coupondetail

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.emptyString
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class CouponDetailTopViewHolder(itemView: View) : BaseViewHolder<CouponItem.CouponDetailTop>(itemView) {
    override fun bind(couponDetailTop: CouponItem.CouponDetailTop) {
        // A non-empty list is joined with commas, so [2, 3] gives "2,3" inside the
        // coupon_list_systems string, which is then parsed as HTML. An empty list gives an empty
        // string.
        itemView.findViewById<AppCompatTextView>(R.id.textViewSystemValue).text = couponDetailTop.systems.let {
            if (it.isNotEmpty()) {
                HtmlUtil.fromHtml(itemView.context.getString(R.string.coupon_list_systems, couponDetailTop.systems.joinToString(",")))
            } else {
                String.emptyString()
            }
        } ?: String.emptyString()
    }
}
