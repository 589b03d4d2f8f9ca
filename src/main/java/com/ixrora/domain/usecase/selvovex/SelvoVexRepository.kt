/*
 * Declares the data-access contract behind the SelvoVex use cases, and each use case in this
 * package calls one method here and returns its result. Every method returns its response object
 * directly rather than a stream or callback, so the call completes inside the caller's run. The
 * queries cover races, authors, predictions, reviews, hippodromes, results, coupons and Agf data.
 * The coupon actions take request objects, and a group of parameterless clear methods comes last.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.remote.AnyEmptyResponse
import com.ixrora.domain.usecase.selvovex.model.AgfRacesLegResponse
import com.ixrora.domain.usecase.selvovex.model.AgfRacesResponse
import com.ixrora.domain.usecase.selvovex.model.AuthorResponse
import com.ixrora.domain.usecase.selvovex.model.AvailableBetsResponse
import com.ixrora.domain.usecase.selvovex.model.CancelCouponRequest
import com.ixrora.domain.usecase.selvovex.model.CancelCouponResponse
import com.ixrora.domain.usecase.selvovex.model.CombinationsResponse
import com.ixrora.domain.usecase.selvovex.model.CouponRaceResultResponse
import com.ixrora.domain.usecase.selvovex.model.CouponsRequest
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

interface SelvoVexRepository {
    /**
     * The values arrive straight from GetUpcomingRaces.Params, which defaults to 0 and 10.
     */
    fun getUpcomingRaces(pageIndex: Int, pageSize: Int): UpcomingRacesResponse
    fun getAuthor(): AuthorResponse
    fun fetchPredictions(cardId: Long): PredictionsResponse
    fun getReviews(): SelvoVexReviewResponse
    fun getReviewer(key: String): SelvoVexReviewerResponse
    /**
     * The three hippodrome methods take a nullable id and share HippodromeResponse as their return
     * type; what a null id produces depends on the implementation.
     */
    fun getHippodromeDetail(hippodromeId: Long?): HippodromeResponse
    fun getHippodromeInfo(hippodromeId: Long?): HippodromeResponse
    fun getHippodromeSummary(hippodromeId: Long?): HippodromeResponse
    /**
     * All three result methods take the date as a plain String. getResultPrize and getResultDetail
     * also take a key, placed before the date.
     */
    fun getResult(date: String): SelvoVexResultResponse
    fun getResultPrize(key: String, date: String): SelvoVexResultPrizeResponse
    fun getResultDetail(key: String, date: String): SelvoVexResultDetailResponse
    fun verifyCoupon(verifyCouponRequest: VerifyCouponRequest): VerifyCouponResponse
    fun cancelCoupon(cancelCouponRequest: CancelCouponRequest): CancelCouponResponse
    fun playCoupon(playCouponRequest: PlayCouponRequest): PlayCouponResponse
    /**
     * Takes the same PlayCouponRequest as playCoupon but returns a SaveCouponResponse, so one
     * built request can be either played or saved.
     */
    fun saveCoupon(playCouponRequest: PlayCouponRequest): SaveCouponResponse
    /**
     * Delete and rename share AnyEmptyResponse as their return type instead of a coupon-specific
     * response.
     */
    fun deleteCoupon(deleteCouponRequest: DeleteCouponRequest): AnyEmptyResponse
    fun renameCoupon(renameCouponRequest: RenameCouponRequest): AnyEmptyResponse
    /**
     * Same signature and return type as getPublicCouponDetails; GetPublicCouponDetails calls only
     * the public one.
     */
    fun getCouponDetails(couponId: String): SelvoVexCouponDetailResponse
    fun getPublicCouponDetails(couponId: String): SelvoVexCouponDetailResponse
    fun getCoupons(couponsRequest: CouponsRequest): SelvoVexCouponsResponse
    fun getAvailableBets(cardId: Long): AvailableBetsResponse
    fun getCombinations(couponId: String): CombinationsResponse
    /**
     * GetSelvoVexDetails fills apiId with its betTypeId and key with its selectedRace.
     */
    fun getRaceDetails(apiId: Int, cardId: Long, key: String): RaceDetailResponse
    /**
     * Unlike the String couponId lookups above, this takes a Long coupon id plus an Int race
     * number.
     */
    fun getCouponRaceResult(coupId: Long, raceNo: Int): CouponRaceResultResponse
    fun getAgfRaces(cardId: Long): AgfRacesResponse
    fun getAgfRacesLeg(cardId: Long, channelKey: String): AgfRacesLegResponse

    /**
     * The clear methods take no arguments and return nothing, so any effect comes from the
     * implementation. clearAll sits beside narrower variants for cache, coupons, reviews,
     * predictions and Agf data.
     */
    fun clearCache()
    fun clearCoupons()
    fun clearReviews()
    fun clearPredictions()
    fun clearAgf()
    fun clearAll()
}
