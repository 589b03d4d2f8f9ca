/*
 * Forwards a coupon row click to the adapter's coupon callback, choosing the callback by action
 * code.
 */
package selvovex.coupon.click

import android.view.View
import com.ixrora.ui.selvovex.SelvoVexCouponItem
import com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponAdapter

class SelvoVexCouponActionListener(
    private val adapter: SelvoVexCouponAdapter,
    private val item: SelvoVexCouponItem,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 opens the coupon, and every other value, not just 1, triggers sharing.
        when (action) {
            0 -> adapter.couponItemCallback.onCouponClicked(item.coupon)
            else -> adapter.couponItemCallback.onCouponShareClicked(item.coupon)
        }
    }
}
