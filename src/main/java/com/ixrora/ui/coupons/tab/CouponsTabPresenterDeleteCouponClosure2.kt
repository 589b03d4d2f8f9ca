/*
 * Dialog-return listener that cancels a coupon with a count taken from the first string the dialog
 * returns. The text is parsed as an Int; if it is not numeric, the count falls back to
 * childCouponsSize + 1. The result is then capped at that same total, and a CancelCouponRequest is
 * sent with false as its last argument.
 */
package com.ixrora.ui.coupons.tab

import com.ixrora.app.R
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.domain.usecase.coupon.model.request.CancelCouponRequest
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.ixrora.util.extensions.Utility

import java.io.Serializable

class CouponsTabPresenterDeleteCouponClosure2(
    private val presenter: CouponsTabPresenter,
    private val coupon: Coupon,
    private val position: Int
) : DialogReturnListener<ArrayList<String>> {

    override fun onDialogReturn(data: ArrayList<String>?) {
        data.let {
            // Only a non-null empty list returns early; a null list still goes on to send the
            // cancel request.
            if (it != null && it.isEmpty()) return@let

            presenter.apply {
                cancelCoupon.apply {
                    listener = ProgressDialogListener(TITLE_IDS)
                    execute(
                        CancelCouponSubscriber(coupon, position),
                        CancelCouponRequest(coupon.couponId, Utility.orEmpty(it?.firstOrNull()).let { text ->
                            try {
                                // If the text is not numeric, the fallback count is used; for
                                // example, 3 child coupons give 4.
                                text.toInt()
                            } catch (e: NumberFormatException) {
                                coupon.childCouponsSize + 1
                            }
                        }.let { value ->
                            // The requested count never exceeds the coupon's total count
                            val round = coupon.childCouponsSize.plus(1).toString().toIntOrNull() ?: 0
                            // Example: with 2 child coupons the cap is 3, so an entry of 5 becomes
                            // 3 and an entry of 2 stays 2.
                            if (value > round) round else value
                        }, false)
                    )
                }
            }
        }
    }

    companion object {
        private const val TITLE_IDS = R.string.pools_cancel_dialog_title
    }
}
