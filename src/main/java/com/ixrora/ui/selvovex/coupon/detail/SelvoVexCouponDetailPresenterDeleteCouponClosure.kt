/*
 * When invoked, starts the delete-coupon use case for one coupon, with a progress dialog titled
 * from the delete string while it runs.
 */
package com.ixrora.ui.selvovex.coupon.detail

import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.DeleteCoupon
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.DeleteCouponRequest

internal class SelvoVexCouponDetailPresenterDeleteCouponClosure(private val coupon: Coupon, private val presenter: SelvoVexCouponDetailPresenter) : () -> Unit {
    override fun invoke() {
        presenter.deleteCoupon.apply {
            // The listener is set before execute so it covers this request, and it replaces any
            // earlier listener on the presenter's use case.
            listener = presenter.ProgressDialogListener(R.string.coupon_delete_title)
            execute(presenter.DeleteCouponSubscriber(coupon, presenter), DeleteCoupon.Params(DeleteCouponRequest(coupon.couponId)))
        }
    }
}
