/*
 * No-op singleton function; invoke returns Unit without any side effect.
 */
package com.ixrora.ui.tribune.base

object BaseTribunePresenterUserBlockSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() = Unit
}
