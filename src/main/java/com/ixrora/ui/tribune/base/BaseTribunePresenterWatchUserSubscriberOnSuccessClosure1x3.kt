/*
 * When invoked, calls setUserWatched on the presenter with the subscriber's userId, true for
 * watch, and the subscriber's wasEnabled flag as the blocked argument.
 */
package com.ixrora.ui.tribune.base

class BaseTribunePresenterWatchUserSubscriberOnSuccessClosure1x3(
    private val source: BaseTribunePresenter<*>,
    private val subscriber: BaseTribunePresenter<*>.WatchUserSubscriber,
) : () -> Unit {
    override fun invoke() {
        source.setUserWatched(
            subscriber.userId,
            true,
            subscriber.wasEnabled,
        )
    }
}
