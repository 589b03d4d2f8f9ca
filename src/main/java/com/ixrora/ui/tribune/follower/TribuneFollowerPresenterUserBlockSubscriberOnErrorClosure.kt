/*
 * Singleton callback that does nothing when invoked and returns Unit.
 */
package com.ixrora.ui.tribune.follower

internal object TribuneFollowerPresenterUserBlockSubscriberOnErrorClosure : Function0<Unit> {
    override fun invoke() {}
}
