/*
 * Singleton function whose block body is empty, so invoking it changes nothing.
 */
package com.ixrora.ui.tribune.base

object BaseTribunePresenterWatchUserSubscriberOnSuccessClosure1x2 : () -> Unit {
    override fun invoke() {}
}
