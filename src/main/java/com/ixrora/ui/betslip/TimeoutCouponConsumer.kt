/*
 * On each tick of a Long stream, checks whether the presenter still needs a timeout result and, if
 * so, queries the timeout coupon use case for couponId.
 */
package com.ixrora.ui.betslip

import com.ixrora.domain.usecase.betslip.GetTimeoutCoupon
import com.ixrora.ui.betslip.model.BetCouponItem
import io.reactivex.functions.Consumer

/**
 * @see BetSlipPresenter
 */
class TimeoutCouponConsumer(val presenter: BetSlipPresenter, val betCouponItem: BetCouponItem, val couponId: String) : Consumer<Long> {

    override fun accept(aLong: Long) {
        // Once isTimeoutHandled is set, later ticks do nothing.
        if (!presenter.isTimeoutHandled) {
            val listener = presenter.timeoutListener
            val useCase = presenter.timeoutCouponUseCase
            // The listener is attached before execute, so it is in place for this call.
            useCase.useCaseListener = listener
            // More than one coupon uses the multi-coupon subscriber with false; a single coupon
            // uses TimeOutSubscriber.
            useCase.execute(
                if (presenter.betManager.coupon.couponCount > 1) presenter.MultiCouponTimeOutSubscriber(false, betCouponItem)
                else presenter.TimeOutSubscriber(betCouponItem),
                GetTimeoutCoupon.Params(couponId)
            )
        }
    }
}
