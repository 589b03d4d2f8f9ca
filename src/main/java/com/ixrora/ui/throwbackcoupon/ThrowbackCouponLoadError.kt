/*
 * Treats any API error from the coupon-by-id load as no coupon by sending true on the result
 * channel.
 */
package com.ixrora.ui.throwbackcoupon

import com.ixrora.domain.usecase.ApiError

internal class ThrowbackCouponLoadError(private val model: ThrowbackCouponViewModel) :
    Function1<ApiError, Unit> {
    override fun invoke(error: ApiError) {
        model.resultChannel.trySend(true)
    }
}
