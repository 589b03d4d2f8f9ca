/*
 * Sends a CouponPlayUnsuccessPopup event labelled "X" to the presenter's analytics manager;
 * nothing else happens on invocation.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.analytics.AnalyticEvents

internal class BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure9(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.analyticsManager.track(AnalyticEvents.SelvoVex.CouponPlayUnsuccessPopup("X"))
    }
}
