/*
 * Tracks a CouponPlayUnsuccessPopup event labelled "X" through the presenter's analytics manager,
 * with no navigation and no change to the coupon.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.analytics.AnalyticEvents

internal class BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure6(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.analyticsManager.track(AnalyticEvents.SelvoVex.CouponPlayUnsuccessPopup("X"))
    }
}
