/*
 * Singleton function object whose invoke has no effect at all.
 */
package com.ixrora.ui.tribune.base

object BaseTribunePresenterFollowUserSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() = Unit
}
