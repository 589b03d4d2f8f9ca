/*
 * Implements SelvoVexDataStore by calling SelvoVexService once per method and returning its result
 * unchanged, with no caching, retry or error handling. Most methods pass their arguments in the
 * given order; fetchRaceDetail swaps the first two, and fetchCoupons unpacks its request into
 * separate arguments. The return types are inferred from the service methods, so those must stay
 * compatible with the interface declarations.
 */
package com.ixrora.data.repository.selvovex.remote

import com.ixrora.domain.usecase.selvovex.model.CancelCouponRequest
import com.ixrora.domain.usecase.selvovex.model.CouponsRequest
import com.ixrora.domain.usecase.selvovex.model.DeleteCouponRequest
import com.ixrora.domain.usecase.selvovex.model.PlayCouponRequest
import com.ixrora.domain.usecase.selvovex.model.RenameCouponRequest
import com.ixrora.domain.usecase.selvovex.model.VerifyCouponRequest

import javax.inject.Inject

internal class SelvoVexRemote @Inject constructor(private val service: SelvoVexService)
    : SelvoVexDataStore {

    override fun fetchPredictions(id: Long) = service.getPredictions(id)

    override fun fetchHippodrome(id: Long?) = service.getHippodromes(id)

    override fun fetchHippodromeByDate(id: Long?) = service.getHippodromeProbabilities(id)

    override fun fetchResultPrizes(key: String, date: String) = service.getRaceResultPrize(key, date)

    override fun fetchUpcomingRaces(pageIndex: Int, pageSize: Int) = service.getUpcomingRaces(pageIndex, pageSize)

    override fun verifyCoupon(request: VerifyCouponRequest) = service.verifyCoupon(request)

    /**
     * The service takes the coupon id before the hippodrome id, so the arguments are reordered
     * here.
     */
    override fun fetchRaceDetail(hippodromeId: Int, couponId: Long, selectedRace: String) =
        service.getRaces(couponId, hippodromeId, selectedRace)

    override fun fetchAuthor() = service.getAuthor()

    override fun fetchAgfRaces(id: Long) = service.getAgfRaces(id)

    override fun cancelCoupon(request: CancelCouponRequest) = service.cancelCoupon(request)

    /**
     * Reviewer and review lookups both go to the service's author endpoints.
     */
    override fun fetchReviewer(slug: String) = service.getAuthorReviewer(slug)

    override fun fetchAgfRacesLeg(id: Long, selectedRace: String) = service.getAgfRacesLeg(id, selectedRace)

    override fun playCoupon(request: PlayCouponRequest) = service.playCoupon(request)

    override fun saveCoupon(request: PlayCouponRequest) = service.saveCoupon(request)

    override fun fetchCouponRaceResult(couponId: Long, raceNo: Int) = service.getCouponRaceResult(couponId, raceNo)

    override fun renameCoupon(request: RenameCouponRequest) = service.renameCoupon(request)

    override fun fetchReview() = service.getAuthorComments()

    override fun fetchResultDetail(key: String, date: String) = service.getRaceResultDetail(key, date)

    override fun fetchCombinations(couponId: String) = service.getCombinations(couponId)

    /**
     * This uses the AGF hippodrome call, unlike fetchHippodrome and fetchHippodromeByDate.
     */
    override fun fetchHippodromeById(id: Long?) = service.getAgfHippodromes(id)

    override fun deleteCoupon(request: DeleteCouponRequest) = service.deleteCoupon(request)

    override fun getCouponDetail(couponId: String) = service.getCouponDetail(couponId)

    override fun fetchResults(date: String) = service.getRaceResults(date)

    /**
     * Returns the same type as getCouponDetail, but the instant coupon detail call serves it.
     */
    override fun getCouponInfo(couponId: String) = service.getInstantCouponDetail(couponId)

    /**
     * with(request) exposes the request's fields, which are passed as status, page index, page
     * size, start date and end date, in that order.
     */
    override fun fetchCoupons(request: CouponsRequest) = with(request){
        service.getCoupons(status, pageIndex, pageSize, startDate, endDate)
    }

    override fun fetchAvailableBets(couponId: Long) = service.getAvailableBets(couponId)
}
