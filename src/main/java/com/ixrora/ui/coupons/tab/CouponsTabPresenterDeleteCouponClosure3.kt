/*
 * Action that cancels a coupon by id alone, passing no count, while a progress dialog titled with
 * the cancel string is shown; the subscriber receives the coupon and its position.
 */
package com.ixrora.ui.coupons.tab

import com.ixrora.app.R
import com.ixrora.domain.usecase.coupon.model.request.CancelCouponRequest
import com.ixrora.domain.usecase.coupons.model.summary.Coupon

internal class CouponsTabPresenterDeleteCouponClosure3(private val presenter: CouponsTabPresenter, private val coupon: Coupon, private val position: Int) : () -> Unit {
    override fun invoke() {
        // The listener is assigned before execute, so this call's progress dialog uses the cancel
        // title.
        presenter.cancelCoupon.apply {
            listener = presenter.ProgressDialogListener(TITLE_IDS)
            execute(
                callback = presenter.CancelCouponSubscriber( coupon, position),
                params = CancelCouponRequest(couponId = coupon.couponId)
            )
        }
    }

    companion object {
        private const val TITLE_IDS = R.string.pools_cancel_dialog_title
    }
}
