/*
 * Declares the data source the coupon use cases in this package call: coupon detail, TJK coupon
 * detail, bet combinations, changed odds for one market, and a paged summary list. Each method
 * returns its response directly, with no callback or wrapper type.
 */
package com.ixrora.domain.usecase.coupons

import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.coupons.model.response.CouponDataResponse
import com.ixrora.domain.usecase.coupons.model.response.CouponMultiChangedOddResponse
import com.ixrora.domain.usecase.coupons.model.response.CouponSummaryListResponse
import com.ixrora.domain.usecase.coupons.model.response.TjkCouponDataResponse

interface CouponsRepository {
    fun getCouponData(generalId: String): CouponDataResponse

    fun getBetCombinations(couponId: String): BetCombinationResponse

    fun getMultiChangedOdds(couponId:String, marketId: Int): CouponMultiChangedOddResponse

    fun getTjkCouponData(generalId: String): TjkCouponDataResponse

    /**
     * page and hideDetails have defaults, but endDate and startDate follow them without defaults,
     * so a caller that skips the defaults must name those two.
     */
    fun getCouponsSummaryList(
        uvType: Int,
        couponsSection: CouponsSectionType,
        couponStatus: CouponStatusType,
        value: String?,
        page: Int = 0,
        hideDetails: Boolean = true,
        endDate: Long,
        startDate: Long
    ): CouponSummaryListResponse
}
