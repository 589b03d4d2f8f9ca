/*
 * Singleton Function0 with an empty invoke, usable as a do-nothing callback.
 */
package com.ixrora.ui.tribune.coupon

internal object TribuneCouponPresenterForbidAllowCommentSubscriberOnErrorClosure : Function0<Unit> {
    override fun invoke() {
        // Nothing to do.
    }
}
