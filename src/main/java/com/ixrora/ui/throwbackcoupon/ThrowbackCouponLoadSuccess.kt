/*
 * Success callback for the coupon-by-id load. It hands the response to the view model's shared
 * handler, which either publishes the first coupon or reports none.
 */
package com.ixrora.ui.throwbackcoupon

import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse

internal class ThrowbackCouponLoadSuccess(private val model: ThrowbackCouponViewModel) :
    Function1<ThrowbackCouponResponse, Unit> {
    override fun invoke(response: ThrowbackCouponResponse) {
        ThrowbackCouponViewModel.handleResponse(model, response)
    }
}
