package com.ixrora.ui.tribune.base

class BaseTribunePresenterUserBlockSubscriberOnSuccessClosure(
    private val source: BaseTribunePresenter<BaseTribuneContract.View>,
    private val subscriber: BaseTribunePresenter<BaseTribuneContract.View>.UserBlockSubscriber,
) : () -> Unit {
    override fun invoke() {
        source.unblockUser(
            subscriber.userId,
            subscriber.feedId,
        )
    }
}
