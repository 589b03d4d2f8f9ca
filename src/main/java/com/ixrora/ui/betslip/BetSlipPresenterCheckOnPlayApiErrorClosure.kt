/*
 * Asks the presenter's view to show the submit-success state. If no view is attached, it does
 * nothing.
 */
package com.ixrora.ui.betslip

internal class BetSlipPresenterCheckOnPlayApiErrorClosure(
    private val presenter: BetSlipPresenter
) : Function0<Unit> {
    override fun invoke() {
        presenter.view?.showSubmitSuccess()
    }
}
