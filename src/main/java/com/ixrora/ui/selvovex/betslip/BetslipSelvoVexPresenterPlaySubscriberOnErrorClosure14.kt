package com.ixrora.ui.selvovex.betslip

internal class BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure14(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        BetslipSelvoVexPresenter.removeAllHorses(presenter)
        val creator = presenter.navigator.createMainNavigation(null)
        creator.setClearTopFlag()
        creator.shouldFinish = true
        creator.start()
    }
}
