/*
 * Logs the "Para Yatır" choice as a CouponPlayInsufficientBalancePopup event, then starts the
 * account navigation that the navigator builds with the flag true.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.analytics.AnalyticEvents

internal class BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure3(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.analyticsManager.track(AnalyticEvents.SelvoVex.CouponPlayInsufficientBalancePopup("Para Yatır"))
        presenter.navigator.createAccountNavigation(true).start()
    }
}
