/*
 * Object implementing Function0 with an empty body, so invoking it changes nothing.
 */
package com.ixrora.ui.tribune.coupon

internal object TribuneCouponPresenterDeleteCommentSubscriberOnSuccessClosure : Function0<Unit> {
    override fun invoke() {
        // Nothing to do.
    }
}
