/*
 * A stateless callback that does nothing and returns Unit when invoked.
 */
package com.ixrora.ui.betslip

internal object BetSlipPresenterTribuneKVKKAgreementSubscriberOnSuccessClosure : Function0<Unit> {
    override fun invoke() = Unit
}
