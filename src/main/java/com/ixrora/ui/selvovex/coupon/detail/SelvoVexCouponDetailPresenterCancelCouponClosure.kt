/*
 * When invoked, starts the cancel-coupon use case for one coupon, with a progress dialog titled
 * from the cancel string while it runs.
 */
package com.ixrora.ui.selvovex.coupon.detail

import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.CancelCoupon
import com.ixrora.domain.usecase.selvovex.model.CancelCouponRequest
import com.ixrora.domain.usecase.selvovex.model.Coupon

internal class SelvoVexCouponDetailPresenterCancelCouponClosure(private val coupon: Coupon, private val presenter: SelvoVexCouponDetailPresenter) : () -> Unit {
    override fun invoke() {
        presenter.cancelCoupon.apply {
            // The listener is set before execute so it covers this request, and it replaces any
            // earlier listener on the presenter's use case.
            listener = presenter.ProgressDialogListener(R.string.pools_cancel_dialog_title)
            execute(presenter.CancelCouponCallback(coupon, presenter), CancelCoupon.Params(CancelCouponRequest(coupon.couponId)))
        }
    }
}
