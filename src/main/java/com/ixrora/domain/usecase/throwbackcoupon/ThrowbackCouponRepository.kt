/*
 * Abstracts coupon lookup behind two suspend calls, one by coupon id and one by an optional day
 * and month.
 */
package com.ixrora.domain.usecase.throwbackcoupon

import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse

interface ThrowbackCouponRepository {
    suspend fun getCoupon(couponId: String): ThrowbackCouponResponse
    suspend fun getTodayCoupon(dayOfMonth: Int?, month: Int?): ThrowbackCouponResponse
}
