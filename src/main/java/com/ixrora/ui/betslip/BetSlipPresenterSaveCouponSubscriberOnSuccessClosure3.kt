/*
 * A stateless callback whose invocation returns Unit and changes nothing.
 */
package com.ixrora.ui.betslip

internal object BetSlipPresenterSaveCouponSubscriberOnSuccessClosure3 : Function0<Unit> {
    override fun invoke() = Unit
}
