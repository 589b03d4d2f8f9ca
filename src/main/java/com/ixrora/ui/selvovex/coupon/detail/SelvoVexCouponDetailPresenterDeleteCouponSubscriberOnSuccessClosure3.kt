/*
 * Like the second delete-success handler, opens the coupons list URL for the subscriber coupon's
 * status; a null status throws NullPointerException.
 */
package com.ixrora.ui.selvovex.coupon.detail

import com.ixrora.navigation.Navigatable

internal class SelvoVexCouponDetailPresenterDeleteCouponSubscriberOnSuccessClosure3(private val presenter: SelvoVexCouponDetailPresenter,
                                       private val subscriber: SelvoVexCouponDetailPresenter.DeleteCouponSubscriber) : () -> Unit {
    override fun invoke() {
        presenter.tabNavigationController.navigateToUri(Navigatable.selvoVexCouponsUrl(subscriber.coupon.status!!))
    }
}
