/*
 * Forwards each loading flag from the coupon-by-id use case to the view model's loading events
 * channel.
 */
package com.ixrora.ui.throwbackcoupon

internal class ThrowbackCouponLoadingState(private val model: ThrowbackCouponViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        model.loadingEvents.trySend(loading)
    }
}
