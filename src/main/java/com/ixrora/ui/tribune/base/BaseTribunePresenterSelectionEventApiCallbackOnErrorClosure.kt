/*
 * Singleton callback with an empty body; invoking it has no effect.
 */
package com.ixrora.ui.tribune.base

object BaseTribunePresenterSelectionEventApiCallbackOnErrorClosure : () -> Unit {
    override fun invoke() = Unit
}
