/*
 * Singleton no-op callback: invoke takes no arguments and performs no work.
 */
package com.ixrora.ui.tribune.coupon

internal object TribuneCouponPresenterDoCommentSubscriberOnErrorClosure : Function0<Unit> {
    override fun invoke() {
        // Nothing to do.
    }
}
