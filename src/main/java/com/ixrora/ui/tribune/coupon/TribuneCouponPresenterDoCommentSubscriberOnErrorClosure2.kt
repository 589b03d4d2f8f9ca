/*
 * No-op Function0 singleton; each invoke simply returns Unit with no effects.
 */
package com.ixrora.ui.tribune.coupon

internal object TribuneCouponPresenterDoCommentSubscriberOnErrorClosure2 : Function0<Unit> {
    override fun invoke() {
        // Nothing to do.
    }
}
