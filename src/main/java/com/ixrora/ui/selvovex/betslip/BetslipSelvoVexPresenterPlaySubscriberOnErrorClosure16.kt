/*
 * Switches to the bet tab, shows the loading state on the view if one is attached, calls
 * playCoupon again, then logs the "Programa Git" popup choice.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.selvovex.SelvoVexTabType

internal class BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure16(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.tabNavigationController.navigateToTab(SelvoVexTabType.BET.value)
        // getView can return null, and the safe call then skips the loading indicator.
        val view: BetslipSelvoVexContract.View? = presenter.getView()
        view?.showLoading()
        presenter.playCoupon()
        presenter.analyticsManager.track(AnalyticEvents.SelvoVex.CouponPlayUnsuccessPopup("Programa Git"))
    }
}
