/*
 * A no-argument callback that starts another play attempt through the presenter's retryPlay.
 */
package com.ixrora.ui.betslip

internal class BetSlipPresenterHandleInsufficientBalanceClosure(
    private val presenter: BetSlipPresenter
) : Function0<Unit> {
    override fun invoke() {
        presenter.retryPlay()
    }
}
