/*
 * When invoked, this callback asks the presenter to follow the subscriber's feed, passing true as
 * the flag.
 */
package com.ixrora.ui.eventcard.feed

internal class EventFeedPresenterForbidAllowCommentSubscriberOnSuccessClosure2(
    val presenter: EventFeedPresenter,
    val subscriber: EventFeedPresenter.ForbidAllowCommentSubscriber
) : () -> Unit {
    override fun invoke() {
        presenter.followUser(subscriber.feedId, true)
    }
}
