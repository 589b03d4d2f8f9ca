/*
 * A stateless callback that does nothing and returns Unit when invoked.
 */
package com.ixrora.ui.betslip

internal object BetSlipPresenterCheckActiveUserClosure2 : Function0<Unit> {
    override fun invoke() = Unit
}
