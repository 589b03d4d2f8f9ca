/*
 * Declares the Retrofit endpoints for the raffle feature. They cover the agreement and
 * contact-permission checks, draw lists, details and results, playing a coupon, counting tickets
 * and listing played coupons. Retrofit builds the implementation, and each method issues one
 * request built from the path, query and body values in its parameters. Methods return the
 * response type directly instead of a Call, so the call adapter and converter configured on the
 * Retrofit instance decide how bodies are parsed and how errors surface.
 */
package com.ixrora.data.repository.raffle

import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.raffle.model.RaffleContactPermissionsResponse
import com.ixrora.domain.usecase.raffle.model.RaffleDetailResponse
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponDetailResponse
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponsRequest
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponsResponse
import com.ixrora.domain.usecase.raffle.model.playCoupon.PlayCouponResponse
import com.ixrora.domain.usecase.raffle.model.playCoupon.RafflePlayCouponRequest
import com.ixrora.domain.usecase.raffle.model.raffleList.RaffleListResponse
import com.ixrora.domain.usecase.raffle.model.result.GetRaffleResultResponse
import com.ixrora.domain.usecase.raffle.model.ticketCount.RaffleUserTicketCountResponse
import com.ixrora.domain.usecase.raffle.model.ticketCount.TicketCountRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RaffleService {

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path; the others
     * start with a slash and resolve from the host root.
     */
    @GET("cms/userAgreement/latestRaffleAgreement")
    fun getLatestAgreement(): LatestAgreementResponse

    @GET("/contact-permissions/check")
    fun getContactPermissions(): RaffleContactPermissionsResponse

    @POST("/mobile/digital-lottery/coupons/play")
    fun playCoupon(@Body request: RafflePlayCouponRequest): PlayCouponResponse

    /**
     * drawId replaces the {drawId} segment and is URL-encoded by Retrofit.
     */
    @GET("/mobile/digital-lottery/draws/{drawId}")
    fun getRaffleDetail(@Path("drawId") drawId: String): RaffleDetailResponse

    /**
     * The count is fetched with a POST because its criteria travel in the request body.
     */
    @POST("/mobile/digital-lottery/coupons/count")
    fun getUserTicketCount(@Body request: TicketCountRequest): RaffleUserTicketCountResponse

    /**
     * Both query parameters are non-null Strings, so each request always carries both.
     */
    @GET("/mobile/digital-lottery/draws")
    fun getRaffleList(
        @Query("drawStatus") drawStatus: String,
        @Query("gameType") gameType: String
    ): RaffleListResponse

    @GET("/mobile/digital-lottery/draws/result")
    fun getRaffleResult(@Query("gameType") gameType: String): GetRaffleResultResponse

    /**
     * Fetching played coupons is a POST so that the filter object can be sent as the body.
     */
    @POST("/mobile/digital-lottery/played-coupons")
    fun getPlayedCoupons(@Body couponRequest: RaffleCouponsRequest): RaffleCouponsResponse

    @GET("/mobile/digital-lottery/played-coupons-detail/{drawId}")
    fun getPlayedCouponDetail(
        @Path("drawId") drawId: String,
    ): RaffleCouponDetailResponse
}
