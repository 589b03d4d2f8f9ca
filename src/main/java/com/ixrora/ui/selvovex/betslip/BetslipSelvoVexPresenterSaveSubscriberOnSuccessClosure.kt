/*
 * A no-argument callback that shows the loading indicator when the presenter has a view and then
 * switches to the bet tab.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.ui.selvovex.SelvoVexTabType

internal class BetslipSelvoVexPresenterSaveSubscriberOnSuccessClosure(
    val presenter: BetslipSelvoVexPresenter
) : () -> Unit {

    override fun invoke() {
        val view = presenter.getView()
        view?.showLoading()
        presenter.tabNavigationController.navigateToTab(SelvoVexTabType.BET.value)
    }
}
