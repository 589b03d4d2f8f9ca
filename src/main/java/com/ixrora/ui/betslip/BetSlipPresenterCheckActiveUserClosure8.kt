/*
 * Runs the KVKK use case with a fresh TribuneKVKKAgreementSubscriber and a null second argument,
 * so that subscriber handles the result.
 */
package com.ixrora.ui.betslip

internal class BetSlipPresenterCheckActiveUserClosure8(
    private val presenter: BetSlipPresenter
) : Function0<Unit> {
    override fun invoke() {
        presenter.kvkkUseCase.execute(presenter.TribuneKVKKAgreementSubscriber(), null)
    }
}
