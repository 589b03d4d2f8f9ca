/*
 * Implements the domain coupon repository by passing each request unchanged to the injected data
 * source, so the domain contract stays separate from the data-layer contract.
 */
package com.ixrora.data.repository.throwbackcoupon

import com.ixrora.data.repository.throwbackcoupon.remote.ThrowbackCouponDataSource
import com.ixrora.domain.usecase.throwbackcoupon.ThrowbackCouponRepository
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse
import javax.inject.Inject

class ThrowbackCouponDataRepository @Inject constructor(
    private val dataSource: ThrowbackCouponDataSource
) : ThrowbackCouponRepository {
    override suspend fun getCoupon(couponId: String): ThrowbackCouponResponse {
        return dataSource.getCoupon(couponId)
    }

    /**
     * Maps the domain's today-coupon request onto the data source's customer-coupon call, passing
     * null day or month through as given.
     */
    override suspend fun getTodayCoupon(dayOfMonth: Int?, month: Int?): ThrowbackCouponResponse {
        return dataSource.getCustomerCoupons(dayOfMonth, month)
    }
}
