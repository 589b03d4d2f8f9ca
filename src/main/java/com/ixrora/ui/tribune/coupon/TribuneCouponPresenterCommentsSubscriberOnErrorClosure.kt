/*
 * Singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package com.ixrora.ui.tribune.coupon

internal object TribuneCouponPresenterCommentsSubscriberOnErrorClosure : Function0<Unit> {
    override fun invoke() {
        // Nothing to do.
    }
}
