/*
 * Function object that, when invoked, calls presenter.followUser with the subscriber's feedId and
 * true, reading feedId at call time rather than at construction.
 */
package com.ixrora.ui.tribune.profile.another

internal class AnotherProfilePresenterForbidAllowCommentSubscriberOnSuccessClosure2(
   val presenter: AnotherProfilePresenter,
   val subscriber: AnotherProfilePresenter.ForbidAllowCommentSubscriber
) : () -> Unit {

   override fun invoke() {
      presenter.followUser(subscriber.feedId, true)
   }
}
