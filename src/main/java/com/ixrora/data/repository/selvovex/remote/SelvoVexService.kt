/*
 * Declares the Retrofit endpoints under mobile/tjk for horse racing: hippodromes, bet types and
 * races of a card, coupon verify, play, save, rename, delete and cancel, paged coupon lists,
 * result programs, author comments, AGF races and upcoming races. Retrofit generates the
 * implementation; @Path values fill the braces in each path, @Query values form the query string
 * and @Body objects are serialized as the request body. Each method returns its parsed response
 * type directly.
 */
package com.ixrora.data.repository.selvovex.remote

import com.ixrora.domain.remote.AnyEmptyResponse
import com.ixrora.domain.usecase.selvovex.model.AgfRacesLegResponse
import com.ixrora.domain.usecase.selvovex.model.AgfRacesResponse
import com.ixrora.domain.usecase.selvovex.model.AuthorResponse
import com.ixrora.domain.usecase.selvovex.model.AvailableBetsResponse
import com.ixrora.domain.usecase.selvovex.model.CancelCouponRequest
import com.ixrora.domain.usecase.selvovex.model.CancelCouponResponse
import com.ixrora.domain.usecase.selvovex.model.CombinationsResponse
import com.ixrora.domain.usecase.selvovex.model.CouponRaceResultResponse
import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.domain.usecase.selvovex.model.DeleteCouponRequest
import com.ixrora.domain.usecase.selvovex.model.HippodromeResponse
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponsResponse
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultDetailResponse
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultPrizeResponse
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultResponse
import com.ixrora.domain.usecase.selvovex.model.SelvoVexReviewResponse
import com.ixrora.domain.usecase.selvovex.model.SelvoVexReviewerResponse
import com.ixrora.domain.usecase.selvovex.model.PlayCouponRequest
import com.ixrora.domain.usecase.selvovex.model.PlayCouponResponse
import com.ixrora.domain.usecase.selvovex.model.PredictionsResponse
import com.ixrora.domain.usecase.selvovex.model.RaceDetailResponse
import com.ixrora.domain.usecase.selvovex.model.RenameCouponRequest
import com.ixrora.domain.usecase.selvovex.model.SaveCouponResponse
import com.ixrora.domain.usecase.selvovex.model.UpcomingRacesResponse
import com.ixrora.domain.usecase.selvovex.model.VerifyCouponRequest
import com.ixrora.domain.usecase.selvovex.model.VerifyCouponResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SelvoVexService {

    @GET("mobile/tjk/hippodromes")
    fun getHippodromes(@Query("raceDate") raceDate: Long?): HippodromeResponse

    @GET("mobile/tjk/hippodromes/agf")
    fun getAgfHippodromes(@Query("raceDate") raceDate: Long?): HippodromeResponse

    @GET("mobile/tjk/hippodromes/probability")
    fun getHippodromeProbabilities(@Query("raceDate") raceDate: Long?): HippodromeResponse

    /**
     * cardId fills the {cardId} segment; the same card id is used by getRaces, getPredictions and
     * the AGF calls.
     */
    @GET("mobile/tjk/hippodromes/{cardId}/bets")
    fun getAvailableBets(@Path("cardId") cardId: Long): AvailableBetsResponse

    /**
     * Both ids go into the path, while selectedRace goes into the query string as given.
     */
    @GET("mobile/tjk/hippodromes/{cardId}/bets/{betTypeId}/races")
    fun getRaces(
        @Path("cardId") cardId: Long,
        @Path("betTypeId") betTypeId: Int,
        @Query("selectedRace") selectedRace: String
    ): RaceDetailResponse

    @POST("mobile/tjk/coupon/verify")
    fun verifyCoupon(@Body request: VerifyCouponRequest): VerifyCouponResponse

    @POST("mobile/tjk/coupon/play")
    fun playCoupon(@Body request: PlayCouponRequest): PlayCouponResponse

    /**
     * The CouponStatus value becomes a query string through Retrofit's string conversion, which by
     * default calls toString. Null startDate or endDate drops that bound from the request;
     * pageIndex and pageSize are always sent.
     */
    @GET("mobile/tjk/coupon")
    fun getCoupons(
        @Query("status") couponStatus: CouponStatus,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?
    ): SelvoVexCouponsResponse

    @GET("mobile/tjk/probabilities/{cardId}")
    fun getPredictions(@Path("cardId") cardId: Long): PredictionsResponse

    @GET("mobile/tjk/coupon/{couponId}/combinations")
    fun getCombinations(@Path("couponId") couponId: String): CombinationsResponse

    @GET("mobile/tjk/coupon/{couponId}")
    fun getCouponDetail(@Path("couponId") couponId: String): SelvoVexCouponDetailResponse

    @POST("mobile/tjk/coupon/cancel")
    fun cancelCoupon(@Body request: CancelCouponRequest): CancelCouponResponse

    /**
     * Takes the same PlayCouponRequest body as playCoupon but posts it to the saved-coupon path
     * and gets a SaveCouponResponse.
     */
    @POST("mobile/tjk/coupon/saved")
    fun saveCoupon(@Body request: PlayCouponRequest): SaveCouponResponse

    @PUT("mobile/tjk/coupon/saved/rename")
    fun renameCoupon(@Body request: RenameCouponRequest): AnyEmptyResponse

    @HTTP(method = "DELETE", path = "mobile/tjk/coupon/saved", hasBody = true)
    fun deleteCoupon(@Body request: DeleteCouponRequest): AnyEmptyResponse

    @GET("mobile/tjk/results/program/{date}")
    fun getRaceResults(@Path("date") date: String): SelvoVexResultResponse

    /**
     * Same path as getRaceResultPrize plus a trailing /detail segment; key and date are inserted
     * as given.
     */
    @GET("mobile/tjk/results/program/{key}/{date}/detail")
    fun getRaceResultDetail(@Path("key") key: String, @Path("date") date: String): SelvoVexResultDetailResponse

    @GET("mobile/tjk/results/program/{key}/{date}")
    fun getRaceResultPrize(@Path("key") key: String, @Path("date") date: String): SelvoVexResultPrizeResponse

    @GET("mobile/tjk/author")
    fun getAuthor(): AuthorResponse

    @GET("mobile/tjk/author/{slug}/comment")
    fun getAuthorReviewer(@Path("slug") slug: String): SelvoVexReviewerResponse

    @GET("mobile/tjk/author/comment")
    fun getAuthorComments(): SelvoVexReviewResponse

    /**
     * Returns the same detail type as getCouponDetail, from the instant coupon path.
     */
    @GET("mobile/tjk/coupon/instant/{couponId}")
    fun getInstantCouponDetail(@Path("couponId") couponId: String): SelvoVexCouponDetailResponse

    @GET("mobile/tjk/agf/{cardId}")
    fun getAgfRaces(@Path("cardId") cardId: Long): AgfRacesResponse

    @GET("mobile/tjk/agf/{cardId}/selectable")
    fun getAgfRacesLeg(
        @Path("cardId") cardId: Long,
        @Query("selectedRace") selectedRace: String
    ): AgfRacesLegResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of after the
     * base URL's path, unlike the relative paths above; both forms reach the same place only when
     * the base URL has no path.
     */
    @GET("/mobile/tjk/coupon/race/result")
    fun getCouponRaceResult(
        @Query("cardId") cardId: Long,
        @Query("lastRaceNumber") lastRaceNumber: Int
    ): CouponRaceResultResponse

    /**
     * Paged like getCoupons, with no date filter.
     */
    @GET("mobile/tjk/upcoming-races")
    fun getUpcomingRaces(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): UpcomingRacesResponse
}
