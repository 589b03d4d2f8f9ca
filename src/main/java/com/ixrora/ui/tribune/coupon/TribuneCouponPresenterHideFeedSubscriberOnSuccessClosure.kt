/*
 * Singleton Function0 whose invoke has an empty body and returns Unit.
 */
package com.ixrora.ui.tribune.coupon

internal object TribuneCouponPresenterHideFeedSubscriberOnSuccessClosure : Function0<Unit> {
    override fun invoke() {
        // Nothing to do.
    }
}
