/*
 * An Rx Action that finishes the timeout handling for a coupon. With more than one coupon, it asks
 * the timeout coupon use case again through a multi-coupon subscriber. Otherwise it stops the
 * coupon timer and the timeout subscription, shows the bet-play waiting dialog and closes the bet
 * slip.
 */
package com.ixrora.ui.betslip

import com.ixrora.domain.usecase.betslip.GetTimeoutCoupon
import com.ixrora.ui.betslip.model.BetCouponItem
import io.reactivex.functions.Action

/**
 * @see BetSlipPresenter
 */
class TimeoutCouponAction(val presenter: BetSlipPresenter, val betCouponItem: BetCouponItem, val couponId: String) : Action {

    override fun run() {
        val betManager = presenter.betManager
        // The coupon count read here decides the path; a count of 1 or less takes the
        // single-coupon path.
        if (betManager.coupon.couponCount > 1) {
            val subscriber = presenter.MultiCouponTimeOutSubscriber(true, betCouponItem)
            val params = GetTimeoutCoupon.Params(couponId)
            presenter.timeoutCouponUseCase.execute(subscriber, params)
        } else {
            presenter.couponTimer.cancel()
            presenter.timeoutDisposable?.dispose()
            val containsLiveEvent = betManager.containsLiveEvent()
            // Whether the coupon contains a live event is passed to the first dialog callback.
            val dialogAction = BetSlipPresenterShowBetPlayWaitingDialogClosure(presenter, containsLiveEvent)
            val dialogAction2 = BetSlipPresenterShowBetPlayWaitingDialogClosure2(presenter)
            presenter.alertDialogFactory.showBetPlayWaitingDialog(dialogAction, dialogAction2)
            presenter.getView()?.closeBetSlip()
        }
    }
}
