/*
 * Invokes the presenter's removeAllHorses when called and performs no other work.
 */
package com.ixrora.ui.selvovex.betslip

internal class BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure2(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.removeAllHorses()
    }
}
