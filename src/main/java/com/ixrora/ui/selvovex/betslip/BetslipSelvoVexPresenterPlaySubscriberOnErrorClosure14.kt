/*
 * Empties the coupon with removeAllHorses, then builds the main navigation, sets its clear-top
 * flag and finish-after-start, and only then starts it.
 */
package com.ixrora.ui.selvovex.betslip

internal class BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure14(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.removeAllHorses()
        val creator = presenter.navigator.createMainNavigation(null)
        creator.setClearTopFlag()
        creator.finishAfterStart = true
        creator.start()
    }
}
