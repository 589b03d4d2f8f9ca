/*
 * Do-nothing zero-argument function object; invoke returns Unit immediately when called.
 */
package com.ixrora.ui.tribune.coupon

internal object TribuneCouponPresenterForbidAllowCommentSubscriberOnSuccessClosure : Function0<Unit> {
    override fun invoke() {
        // Nothing to do.
    }
}
