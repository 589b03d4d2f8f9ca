/*
 * Implements the data source by forwarding each call, with its arguments unchanged, to the
 * injected Retrofit service. It adds no caching, mapping or error handling, so exceptions from the
 * service reach the caller.
 */
package com.ixrora.data.repository.throwbackcoupon.remote

import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse
import javax.inject.Inject

class ThrowbackCouponRemote @Inject constructor(private val service: ThrowbackCouponService) :
    ThrowbackCouponDataSource {

    override suspend fun getCoupon(couponId: String): ThrowbackCouponResponse {
        return service.getCoupon(couponId)
    }

    override suspend fun getCustomerCoupons(dayOfMonth: Int?, month: Int?): ThrowbackCouponResponse {
        return service.getCustomerCoupons(dayOfMonth, month)
    }
}
