/*
 * When a rename fails, opens the coupons list URL for the coupon's status, throwing
 * NullPointerException if that status is null.
 */
package com.ixrora.ui.selvovex.coupon.detail

import com.ixrora.navigation.Navigatable

internal class SelvoVexCouponDetailPresenterRenameApiCallbackOnErrorClosure2(private val presenter: SelvoVexCouponDetailPresenter, private val callback: SelvoVexCouponDetailPresenter.RenameApiCallback) : () -> Unit {
    override fun invoke() {
        presenter.tabNavigationController.navigateToUri(Navigatable.selvoVexCouponsUrl(callback.coupon.status!!))
    }
}
