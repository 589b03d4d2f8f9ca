package com.ixrora.ui.tribune.base

class BaseTribunePresenterHideFeedSubscriberOnSuccessClosure2(
    private val source: BaseTribunePresenter<BaseTribuneContract.View>,
    private val subscriber: BaseTribunePresenter<BaseTribuneContract.View>.HideFeedSubscriber,
) : () -> Unit {
    override fun invoke() {
        source.updateHiddenFeed(
            subscriber.position,
            subscriber.feedId,
            !subscriber.show,
        )
        source.view?.onFeedHidden()
    }
}
