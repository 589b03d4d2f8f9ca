/*
 * Dismisses the bet slip when a view is attached, then switches the tab controller to the BET home
 * tab. The tab switch happens even when there is no view.
 */
package com.ixrora.ui.betslip

import com.ixrora.ui.main.model.HomeTabType

internal class BetSlipPresenterSaveCouponSubscriberOnSuccessClosure(
    private val presenter: BetSlipPresenter
) : Function0<Unit> {
    override fun invoke() {
        presenter.view?.dismissBetSlip()
        presenter.tabNavigationController.navigateToTab(HomeTabType.BET.value)
    }
}
