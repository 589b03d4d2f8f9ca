package com.ixrora.ui.tribune.coupon

internal class TribuneCouponPresenterHideFeedSubscriberOnSuccessClosure2(
  val presenter: TribuneCouponPresenter,
  val subscriber: TribuneCouponPresenter.HideFeedSubscriber
) : Function0<Unit> {
  // "Back" on the hide message shows the coupon again
  override fun invoke() {
    presenter.updateHiddenFeed(0, subscriber.feedId, subscriber.hidden)
  }
}
