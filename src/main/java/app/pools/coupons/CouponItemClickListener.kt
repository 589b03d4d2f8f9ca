/*
 * Sends clicks on a coupon row to the view holder's listener, chosen by action: 0 asks to cancel
 * the coupon, 1 removes it, and any other value opens its details. Each branch reads the listener
 * at click time and does nothing if it is null.
 */
package app.pools.coupons

import android.view.View
import com.ixrora.domain.usecase.pools.model.cancel.Coupon
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelRequest
import com.ixrora.ui.pools.coupons.model.CouponItem
import com.ixrora.ui.pools.coupons.viewholder.CouponViewHolder

class CouponItemClickListener(
    private val holder: CouponViewHolder,
    private val item: CouponItem,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val listener = holder.listener
                // The cancel request wraps a single coupon marked cancelled, with an empty message
                // and the item's coupon and ticket ids.
                listener?.onCancelCouponRequested(
                    PoolsCancelRequest(
                        listOf(
                            Coupon(
                                couponId = item.couponId,
                                isCancelled = true,
                                message = "",
                                ticketId = item.ticketId
                            )
                        )
                    )
                )
            }
            1 -> {
                val listener = holder.listener
                listener?.onCouponRemoveClick(item.couponId)
            }
            else -> {
                val listener = holder.listener
                listener?.onCouponDetailClick(item.couponId, item.isFinished)
            }
        }
    }
}
