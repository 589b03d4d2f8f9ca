/*
 * Retrofit endpoints behind CouponsRemoteImpl for coupon lists, system-bet combinations, changed
 * odds and TJK coupons. Summaries are fetched with POST, so the filter object travels as the
 * request body rather than as query parameters.
 */
package com.ixrora.data.repository.coupons.remote

import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse
import com.ixrora.domain.usecase.coupons.model.CouponSummaryRequest
import com.ixrora.domain.usecase.coupons.model.response.CouponDataResponse
import com.ixrora.domain.usecase.coupons.model.response.CouponMultiChangedOddResponse
import com.ixrora.domain.usecase.coupons.model.response.CouponSummaryListResponse
import com.ixrora.domain.usecase.coupons.model.response.TjkCouponDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponsService {

    /**
     * All ids go in one couponIds query value. The string is sent as given, and nothing here
     * splits or joins ids.
     */
    @GET("iddaa/coupons")
    fun fetchCouponData(@Query("couponIds") couponsId: String): CouponDataResponse

    @GET("iddaa/system/combinations/{couponId}")
    fun fetchBetCombinations(@Path("couponId") couponId: String): BetCombinationResponse

    @GET("iddaa/coupons/changed-odds")
    fun fetchChangedOdds(@Query("couponId") couponId: String, @Query("marketId") marketId: Int): CouponMultiChangedOddResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the relative paths above.
     */
    @GET("/mobile/tjk/coupon/customer/by-couponIds")
    fun fetchTjkCouponData(@Query("couponIds") couponsId: String): TjkCouponDataResponse

    @POST("iddaa/coupons")
    fun fetchSummaries(@Body couponSummaryRequest: CouponSummaryRequest): CouponSummaryListResponse

    @POST("iddaa/coupons/outright")
    fun fetchOutrightSummaries(@Body couponSummaryRequest: CouponSummaryRequest): CouponSummaryListResponse
}
