/*
 * A no-argument callback that logs the coupon-play success popup event with the label "X". It then
 * closes the betslip and switches to the bet tab.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.selvovex.SelvoVexTabType

internal class BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure8(
    val presenter: BetslipSelvoVexPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.analyticsManager.trackEvent(AnalyticEvents.SelvoVex.CouponPlaySuccessPopup("X"))
        presenter.closeBetslip()
        presenter.tabNavigationController.navigateToTab(SelvoVexTabType.BET.value)
    }
}
