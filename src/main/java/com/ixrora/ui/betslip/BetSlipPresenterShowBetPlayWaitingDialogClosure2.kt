/*
 * A no-argument callback that dismisses progress through the presenter's progressDialogFactory.
 */
package com.ixrora.ui.betslip

internal class BetSlipPresenterShowBetPlayWaitingDialogClosure2(
    private val presenter: BetSlipPresenter
) : Function0<Unit> {
    override fun invoke() {
        presenter.progressDialogFactory.dismissProgress()
    }
}
