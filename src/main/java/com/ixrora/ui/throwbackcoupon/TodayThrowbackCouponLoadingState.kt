/*
 * Forwards each loading flag from today's coupon use case to the view model's loading events
 * channel.
 */
package com.ixrora.ui.throwbackcoupon

internal class TodayThrowbackCouponLoadingState(private val model: ThrowbackCouponViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        model.loadingEvents.trySend(loading)
    }
}
