/*
 * Data-layer contract for fetching one coupon by id, or the customer's coupons by optional day and
 * month.
 */
package com.ixrora.data.repository.throwbackcoupon.remote

import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse

interface ThrowbackCouponDataSource {
    suspend fun getCoupon(couponId: String): ThrowbackCouponResponse
    suspend fun getCustomerCoupons(dayOfMonth: Int?, month: Int?): ThrowbackCouponResponse
}
