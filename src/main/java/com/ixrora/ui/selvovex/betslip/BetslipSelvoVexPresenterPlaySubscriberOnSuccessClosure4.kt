/*
 * Clears all horses first, then switches the tab navigation controller to the tab given by
 * SelvoVexTabType.BET's value.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.ui.selvovex.SelvoVexTabType

internal class BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure4(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.removeAllHorses()
        presenter.tabNavigationController.navigateToTab(SelvoVexTabType.BET.value)
    }
}
