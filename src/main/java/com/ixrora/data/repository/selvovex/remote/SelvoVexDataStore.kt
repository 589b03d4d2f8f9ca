/*
 * Declares the data source contract that SelvoVexDataRepository forwards to: twenty-six calls
 * covering predictions, hippodromes, races, results, reviews, authors and coupon actions. Each
 * method returns its response object directly, not through a callback or stream in the signature,
 * and the repository hands that object to its own callers as it is. Coupon write actions take a
 * request object, while lookups take ids, keys, dates or paging values.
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

internal interface SelvoVexDataStore {
    fun fetchPredictions(id: Long): PredictionsResponse
    /**
     * fetchHippodrome, fetchHippodromeByDate and fetchHippodromeById share the nullable id and the
     * return type, but SelvoVexRemote sends each to a different service call.
     */
    fun fetchHippodrome(id: Long?): HippodromeResponse
    fun fetchHippodromeByDate(id: Long?): HippodromeResponse
    fun fetchResultPrizes(key: String, date: String): SelvoVexResultPrizeResponse
    /**
     * Page index and size are passed through as raw values, and no range is checked at this level.
     */
    fun fetchUpcomingRaces(pageIndex: Int, pageSize: Int): UpcomingRacesResponse
    fun verifyCoupon(request: VerifyCouponRequest): VerifyCouponResponse
    /**
     * The parameter order here is hippodrome, coupon, race, and the remote implementation reorders
     * them for its service.
     */
    fun fetchRaceDetail(hippodromeId: Int, couponId: Long, selectedRace: String): RaceDetailResponse
    fun fetchAuthor(): AuthorResponse
    fun fetchAgfRaces(id: Long): AgfRacesResponse
    fun cancelCoupon(request: CancelCouponRequest): CancelCouponResponse
    fun fetchReviewer(slug: String): SelvoVexReviewerResponse
    fun fetchAgfRacesLeg(id: Long, selectedRace: String): AgfRacesLegResponse
    fun playCoupon(request: PlayCouponRequest): PlayCouponResponse
    /**
     * Saving takes the same PlayCouponRequest as playing but returns a separate response type.
     */
    fun saveCoupon(request: PlayCouponRequest): SaveCouponResponse
    fun fetchCouponRaceResult(couponId: Long, raceNo: Int): CouponRaceResultResponse
    /**
     * Rename and delete return AnyEmptyResponse, so no coupon data comes back from them.
     */
    fun renameCoupon(request: RenameCouponRequest): AnyEmptyResponse
    fun fetchReview(): SelvoVexReviewResponse
    fun fetchResultDetail(key: String, date: String): SelvoVexResultDetailResponse
    /**
     * Coupon ids are String in these lookups but Long in fetchRaceDetail, fetchCouponRaceResult
     * and fetchAvailableBets, so callers must hold the id in the matching form.
     */
    fun fetchCombinations(couponId: String): CombinationsResponse
    fun fetchHippodromeById(id: Long?): HippodromeResponse
    fun deleteCoupon(request: DeleteCouponRequest): AnyEmptyResponse
    fun getCouponDetail(couponId: String): SelvoVexCouponDetailResponse
    fun fetchResults(date: String): SelvoVexResultResponse
    /**
     * Returns the same type as getCouponDetail, but SelvoVexRemote sends it to a different
     * endpoint.
     */
    fun getCouponInfo(couponId: String): SelvoVexCouponDetailResponse
    fun fetchCoupons(request: CouponsRequest): SelvoVexCouponsResponse
    fun fetchAvailableBets(couponId: Long): AvailableBetsResponse
}
