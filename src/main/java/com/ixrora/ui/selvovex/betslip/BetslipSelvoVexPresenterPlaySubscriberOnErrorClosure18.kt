/*
 * Calls playCoupon again on the presenter, then logs a CouponPlayUnsuccessPopup event labelled "X"
 * once that call returns.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.analytics.AnalyticEvents

internal class BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure18(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.playCoupon()
        presenter.analyticsManager.track(AnalyticEvents.SelvoVex.CouponPlayUnsuccessPopup("X"))
    }
}
