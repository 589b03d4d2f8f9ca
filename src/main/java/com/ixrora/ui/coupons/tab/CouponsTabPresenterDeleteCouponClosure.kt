/*
 * Action that deletes a saved coupon by its id while a progress dialog titled with the coupon
 * delete string is shown.
 */
package com.ixrora.ui.coupons.tab

import com.ixrora.app.R
import com.ixrora.domain.usecase.coupons.model.summary.Coupon

internal class CouponsTabPresenterDeleteCouponClosure(
    private val presenter: CouponsTabPresenter,
    private val coupon: Coupon,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        // The listener is set before execute, so the progress dialog covers this request; the
        // subscriber receives the coupon and its list position.
        presenter.deleteSavedCoupon.apply {
            listener = presenter.ProgressDialogListener(DELETE_TITLE_ID)
            execute(presenter.DeleteSavedCouponSubscriber(coupon, position), coupon.couponId)
        }
    }

    companion object {
        private const val DELETE_TITLE_ID = R.string.coupon_delete_title
    }
}
