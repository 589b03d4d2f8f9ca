/*
 * When invoked, reads userId and feedId from the subscriber and passes both to the presenter's
 * unblockUser, so the values used are those current at call time.
 */
package com.ixrora.ui.tribune.base

class BaseTribunePresenterUserBlockSubscriberOnSuccessClosure(
    private val source: BaseTribunePresenter<*>,
    private val subscriber: BaseTribunePresenter<*>.UserBlockSubscriber,
) : () -> Unit {
    override fun invoke() {
        source.unblockUser(
            subscriber.userId,
            subscriber.feedId,
        )
    }
}
