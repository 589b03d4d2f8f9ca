/*
 * Stateless function object; its invoke returns Unit and does nothing.
 */
package com.ixrora.ui.tribune.base

object BaseTribunePresenterRemoveDescriptionSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() = Unit
}
