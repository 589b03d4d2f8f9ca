/*
 * Callback that, when invoked, calls the presenter's followUser with the subscriber's feedId and
 * true as the second argument.
 */
package com.ixrora.ui.tribune.search.feed

internal class TribuneSearchFeedPresenterForbidAllowCommentSubscriberOnSuccessClosure2(
    private val presenter: TribuneSearchFeedPresenter,
    private val subscriber: TribuneSearchFeedPresenter.ForbidAllowCommentSubscriber
) : () -> Unit {
    override fun invoke() {
        presenter.followUser(subscriber.feedId, true)
    }
}
