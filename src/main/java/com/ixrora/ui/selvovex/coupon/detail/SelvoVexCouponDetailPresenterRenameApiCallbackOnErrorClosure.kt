/*
 * Ignores a rename error: invoking it has no effect.
 */
package com.ixrora.ui.selvovex.coupon.detail

internal object SelvoVexCouponDetailPresenterRenameApiCallbackOnErrorClosure : () -> Unit {
    override fun invoke() { }
}
