/*
 * A no-argument callback that closes the betslip through the presenter and then switches tab
 * navigation to the bet tab.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.ui.selvovex.SelvoVexTabType

internal class BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure6(
    val presenter: BetslipSelvoVexPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.closeBetslip()
        presenter.tabNavigationController.navigateToTab(SelvoVexTabType.BET.value)
    }
}
