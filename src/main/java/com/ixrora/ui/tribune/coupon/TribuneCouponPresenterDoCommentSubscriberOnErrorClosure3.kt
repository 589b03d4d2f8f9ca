/*
 * Empty zero-argument callback object; invoking it performs no action at all.
 */
package com.ixrora.ui.tribune.coupon

internal object TribuneCouponPresenterDoCommentSubscriberOnErrorClosure3 : Function0<Unit> {
    override fun invoke() {
        // Nothing to do.
    }
}
