/*
 * Singleton callback whose invoke does nothing, for a handler that needs no action.
 */
package com.ixrora.ui.selvovex.betslip

internal object BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure2 : Function0<Unit> {

    override fun invoke() {
    }
}
