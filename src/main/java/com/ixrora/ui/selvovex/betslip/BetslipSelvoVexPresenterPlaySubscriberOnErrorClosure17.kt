/*
 * Logs the "Kuponu Temizle" popup choice to analytics first, then clears all horses from the
 * coupon through the presenter.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.analytics.AnalyticEvents

internal class BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure17(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.analyticsManager.track(AnalyticEvents.SelvoVex.CouponPlayUnsuccessPopup("Kuponu Temizle"))
        presenter.removeAllHorses()
    }
}
