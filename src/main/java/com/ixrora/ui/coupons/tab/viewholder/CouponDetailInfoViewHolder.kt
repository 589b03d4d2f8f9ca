/*
 * Binds a coupon info item into its row by writing its text into one TextView, which is looked up
 * once and then reused from a per-holder cache.
 */
package com.ixrora.ui.coupons.tab.viewholder

import android.view.View
import android.widget.TextView
import com.ixrora.app.R
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class CouponDetailInfoViewHolder(itemView: View) :
  BaseViewHolder<Any>(itemView) {

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun bind(value: Any) {
        // Any value other than CouponInfo makes this cast throw.
        val info = value as CouponItem.CouponInfo
        val infoTextView = getCachedView<TextView>(R.id.textViewCouponInfo)
        infoTextView.text = info.infoText
    }

    private fun <T : View?> getCachedView(pViewRes: Int): T {
        var cachedView = viewCache[pViewRes]
        if (cachedView == null) {
            cachedView = itemView.findViewById(pViewRes)
            // A missing id is never cached, so it is searched again on every call.
            if (cachedView != null) {
                viewCache[pViewRes] = cachedView
            }
        }
        return cachedView as T
    }
}
