/*
 * A cancel-success handler that opens the coupons list URL for the coupon's status, throwing
 * NullPointerException if that status is null.
 */
package com.ixrora.ui.selvovex.coupon.detail

import com.ixrora.navigation.Navigatable

internal class SelvoVexCouponDetailPresenterCancelCouponCallbackOnSuccessClosure2(private val presenter: SelvoVexCouponDetailPresenter,
                                private val callback: SelvoVexCouponDetailPresenter.CancelCouponCallback) : () -> Unit {
    override fun invoke() {
        presenter.tabNavigationController.navigateToUri(Navigatable.selvoVexCouponsUrl(callback.coupon.status!!))
    }
}
