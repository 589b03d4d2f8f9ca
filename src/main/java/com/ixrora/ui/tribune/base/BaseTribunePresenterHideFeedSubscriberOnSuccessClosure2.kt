/*
 * When invoked, hands the subscriber's position and feed id to updateHiddenFeed with isHidden as
 * the inverse of show, then notifies the view unless it is null.
 */
package com.ixrora.ui.tribune.base

class BaseTribunePresenterHideFeedSubscriberOnSuccessClosure2(
    private val source: BaseTribunePresenter<*>,
    private val subscriber: BaseTribunePresenter<*>.HideFeedSubscriber,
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
