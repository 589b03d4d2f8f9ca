/*
 * Calls presenter.followUser with the subscriber's feedId and true; feedId is read at invocation
 * time, not at construction.
 */
package com.ixrora.ui.tribune.pagination.feed

internal class TribuneFeedPresenterForbidAllowCommentSubscriberOnSuccessClosure2(
  val presenter: TribuneFeedPresenter,
  val subscriber: TribuneFeedPresenter.ForbidAllowCommentSubscriber
) : () -> Unit {

  override fun invoke() {
    presenter.followUser(subscriber.feedId, true)
  }
}
