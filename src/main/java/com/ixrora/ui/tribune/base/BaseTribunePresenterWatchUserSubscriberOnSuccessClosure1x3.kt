package com.ixrora.ui.tribune.base

class BaseTribunePresenterWatchUserSubscriberOnSuccessClosure1x3(
    private val source: BaseTribunePresenter<BaseTribuneContract.View>,
    private val subscriber: BaseTribunePresenter<BaseTribuneContract.View>.WatchUserSubscriber,
) : () -> Unit {
    override fun invoke() {
        source.setUserWatched(
            subscriber.userId,
            true,
            subscriber.wasEnabled,
        )
    }
}
