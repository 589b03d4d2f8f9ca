/*
 * Builds the account navigation with isDeposit = true from the presenter's navigator and starts it
 * at once.
 */
package com.ixrora.ui.betslip

internal class BetSlipPresenterHandleInsufficientBalanceClosure2(
    private val presenter: BetSlipPresenter
) : Function0<Unit> {
    override fun invoke() {
        with(presenter) {
            navigator.createAccountNavigation(isDeposit = true).start()
        }
    }
}
