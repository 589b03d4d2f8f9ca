/*
 * Forwards a click on a coupon detail row to the holder's click listener, picking the callback by
 * the action code fixed at construction; with no listener the click does nothing.
 */
package app.coupon

import android.view.View
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.viewholder.CouponDetailViewHolder

/**
 * Click listener for a coupon detail in [CouponDetailViewHolder].
 * action: 0=onMatchInfoClick, any other=onSelectionClick
 */
class CouponDetailClickListener(
    private val holder: CouponDetailViewHolder,
    private val detail: CouponItem.CouponDetail,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) = when (action) {
        0 -> holder.clickListener?.onMatchInfoClick(detail.selection.marketId, detail.couponId) ?: Unit
        // Code 1 and the else branch both reach onSelectionClick, so only code 0 behaves
        // differently.
        1 -> holder.clickListener?.onSelectionClick(detail.selection) ?: Unit
        else -> holder.clickListener?.onSelectionClick(detail.selection) ?: Unit
    }
}
