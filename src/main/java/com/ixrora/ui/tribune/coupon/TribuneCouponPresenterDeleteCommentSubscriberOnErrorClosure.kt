/*
 * Stateless singleton Function0; calling invoke has no effect and returns Unit.
 */
package com.ixrora.ui.tribune.coupon

internal object TribuneCouponPresenterDeleteCommentSubscriberOnErrorClosure : Function0<Unit> {
    override fun invoke() {
        // Nothing to do.
    }
}
