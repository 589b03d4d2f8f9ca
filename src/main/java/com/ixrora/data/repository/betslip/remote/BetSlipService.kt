/*
 * Retrofit definition of the bet slip HTTP endpoints. Each annotation path is relative and is
 * resolved against the base URL of whichever Retrofit instance creates the service. POST methods
 * send their argument as the request body through the configured converter, and each response body
 * is decoded into the declared return type.
 */
package com.ixrora.data.repository.betslip.remote

import com.ixrora.domain.usecase.betslip.model.RecommendedResponse
import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse
import com.ixrora.domain.usecase.betslip.model.play.PlayRequest
import com.ixrora.domain.usecase.betslip.model.play.PlayResponse
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionRequest
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionResponse
import com.ixrora.domain.usecase.betslip.model.save.SaveCouponResponse
import com.ixrora.domain.usecase.betslip.model.timeout.BetCouponResponse
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyRequest
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BetSlipService {

    //region predictions
    @POST("v3/mobile/aggregator/predicta/compute")
    fun predict(@Body request: PredictionRequest): PredictionResponse
    //endregion

    @POST("iddaa/coupons/saved")
    fun saveCoupon(@Body playRequest: PlayRequest): SaveCouponResponse

    /**
     * couponId replaces the {couponId} segment, and Retrofit URL-encodes it by default, so a slash
     * in the id becomes %2F rather than a new path segment.
     */
    @GET("iddaa/timeout/{couponId}")
    fun getBetCoupon(@Path("couponId") couponId: String): BetCouponResponse

    @POST("iddaa/play")
    fun play(@Body playRequest: PlayRequest): PlayResponse

    @POST("iddaa/system/combinations")
    fun getCombinations(@Body verifyRequest: BetSlipVerifyRequest): BetCombinationResponse

    @POST("iddaa/verify/tribun")
    fun verifyTribun(@Body verifyRequest: BetSlipVerifyRequest): BetSlipVerifyResponse

    /**
     * Sends the id as a query string, for example recommended/coupon?playedCouponId=123.
     */
    @GET("recommended/coupon")
    fun getRecommended(@Query("playedCouponId") playedCouponId: String): RecommendedResponse

    /**
     * Reached from BetSlipRemoteImpl.verifyCoupon when customer is false; verifyCustomer below
     * serves the true case.
     */
    @POST("iddaa/verify")
    fun verify(@Body verifyRequest: BetSlipVerifyRequest): BetSlipVerifyResponse

    @POST("iddaa/verify/customer")
    fun verifyCustomer(@Body verifyRequest: BetSlipVerifyRequest): BetSlipVerifyResponse
}
