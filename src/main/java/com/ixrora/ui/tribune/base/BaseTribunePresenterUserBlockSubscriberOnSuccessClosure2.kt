/*
 * Stateless function object; calling it does nothing and returns Unit.
 */
package com.ixrora.ui.tribune.base

object BaseTribunePresenterUserBlockSubscriberOnSuccessClosure2 : () -> Unit {
    override fun invoke() = Unit
}
