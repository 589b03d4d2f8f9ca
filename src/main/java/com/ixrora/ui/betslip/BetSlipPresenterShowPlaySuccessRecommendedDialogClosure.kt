/*
 * Takes share text and passes it to shareTribuneCoupon with the captured coupon item, putting
 * couponId in the third position and null in the second and fifth.
 */
package com.ixrora.ui.betslip

import com.ixrora.ui.betslip.model.BetCouponItem

internal class BetSlipPresenterShowPlaySuccessRecommendedDialogClosure(
    private val presenter: BetSlipPresenter,
    private val couponItem: BetCouponItem,
    private val couponId: String
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        presenter.shareTribuneCoupon(couponItem, null, couponId, text, null)
    }
}
