/*
 * Zero-argument callback that calls the presenter's followUser with the subscriber's feed id and
 * commentForbidden set to true.
 */
package com.ixrora.ui.tribune.coupon

internal class TribuneCouponPresenterForbidAllowCommentSubscriberOnSuccessClosure2(
  val presenter: TribuneCouponPresenter,
  val subscriber: TribuneCouponPresenter.ForbidAllowCommentSubscriber
) : Function0<Unit> {
  override fun invoke() {
    presenter.followUser(feedId = subscriber.feedId, commentForbidden = true)
  }
}
