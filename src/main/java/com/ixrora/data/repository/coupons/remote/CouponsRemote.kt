/*
 * Contract for remote coupon calls, implemented by CouponsRemoteImpl over CouponsService and
 * called by CouponsDataRepository. Ids are passed as strings exactly as the caller gives them.
 */
package com.ixrora.data.repository.coupons.remote

import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.coupons.model.response.CouponDataResponse
import com.ixrora.domain.usecase.coupons.model.response.CouponMultiChangedOddResponse
import com.ixrora.domain.usecase.coupons.model.response.CouponSummaryListResponse
import com.ixrora.domain.usecase.coupons.model.response.TjkCouponDataResponse

interface CouponsRemote {

    fun getBetCombinations(couponId: String): BetCombinationResponse

    fun getChangedOdds(couponId: String, marketId: Int): CouponMultiChangedOddResponse

    fun getCouponData(generalId: String): CouponDataResponse

    /**
     * The fourth parameter is named filter here but page in CouponsRemoteImpl. Callers pass it by
     * position, and it reaches the request as the page number.
     */
    fun getCouponSummaries(
        couponSection: Int,
        couponType: CouponsSectionType,
        couponStatus: CouponStatusType,
        filter: Int,
        filtered: Boolean,
        startDate: Long,
        endDate: Long
    ): CouponSummaryListResponse

    fun getTjkCouponData(generalId: String): TjkCouponDataResponse

}
