/*
 * When a coupon cancel succeeds, switches the tab navigation to the BET tab by its numeric value.
 */
package com.ixrora.ui.selvovex.coupon.detail

import com.ixrora.ui.selvovex.SelvoVexTabType

internal class SelvoVexCouponDetailPresenterCancelCouponCallbackOnSuccessClosure(private val presenter: SelvoVexCouponDetailPresenter) : () -> Unit {
    override fun invoke() {
        presenter.tabNavigationController.navigateToTab(SelvoVexTabType.BET.value)
    }
}
