/*
 * Callback that holds a presenter and a subscriber; invoke asks the presenter to follow the
 * subscriber's feedId, passing true.
 */
package com.ixrora.ui.tribune.profile.user

class UserProfilePresenterForbidAllowCommentSubscriberOnSuccessClosure2(private val presenter: UserProfilePresenter, private val subscriber: UserProfilePresenter.ForbidAllowCommentSubscriber) : () -> Unit {
    override fun invoke() {
        presenter.followUser(subscriber.feedId, true)
    }
}
