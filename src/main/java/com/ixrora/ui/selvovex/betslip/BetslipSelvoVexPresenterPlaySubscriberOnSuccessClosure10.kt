/*
 * Clears every horse from the coupon by delegating to the presenter's removeAllHorses.
 */
package com.ixrora.ui.selvovex.betslip

internal class BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure10(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.removeAllHorses()
    }
}
