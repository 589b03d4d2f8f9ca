/*
 * A no-argument callback that only opens the presenter's nickname dialog.
 */
package com.ixrora.ui.betslip

internal class BetSlipPresenterCheckActiveUserClosure4(
    private val presenter: BetSlipPresenter
) : Function0<Unit> {
    override fun invoke() {
        presenter.showNicknameDialog()
    }
}
