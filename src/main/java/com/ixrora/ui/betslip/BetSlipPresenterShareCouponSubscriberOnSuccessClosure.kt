/*
 * Takes share text and sends it to shareTribuneCoupon with the subscriber's coupon item and
 * source, with null in the second and fifth positions.
 */
package com.ixrora.ui.betslip

internal class BetSlipPresenterShareCouponSubscriberOnSuccessClosure(
    private val presenter: BetSlipPresenter,
    private val subscriber: BetSlipPresenter.ShareCouponSubscriber
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        presenter.shareTribuneCoupon(subscriber.couponItem, null, subscriber.source, text, null)
    }
}
