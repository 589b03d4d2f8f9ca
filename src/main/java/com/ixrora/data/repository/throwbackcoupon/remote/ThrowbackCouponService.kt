/*
 * Retrofit interface declaring two coupon GET endpoints as suspend functions, resolved against the
 * client's base URL.
 */
package com.ixrora.data.repository.throwbackcoupon.remote

import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ThrowbackCouponService {

    @GET("throwback-coupons/coupon/{couponId}")
    suspend fun getCoupon(
        @Path("couponId") couponId: String
    ): ThrowbackCouponResponse

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null day or month sends the
     * request without that parameter.
     */
    @GET("throwback-coupons/coupon/customer")
    suspend fun getCustomerCoupons(
        @Query("dayOfMonth") dayOfMonth: Int?,
        @Query("month") month: Int?
    ): ThrowbackCouponResponse
}
