/*
 * Switches to the bet tab, empties the coupon with removeAllHorses, then logs the "Programa Git"
 * popup choice, in that order and without showing loading.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.selvovex.SelvoVexTabType

internal class BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure7(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.tabNavigationController.navigateToTab(SelvoVexTabType.BET.value)
        presenter.removeAllHorses()
        presenter.analyticsManager.track(AnalyticEvents.SelvoVex.CouponPlayUnsuccessPopup("Programa Git"))
    }
}
