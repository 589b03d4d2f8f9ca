/*
 * Implements CouponsRemote by calling CouponsService directly in each method. Listing summaries is
 * the one method with logic. It builds a CouponSummaryRequest in the companion helper and posts it
 * to either the outright or the regular summaries endpoint, depending on the section number.
 */
package com.ixrora.data.repository.coupons.remote

import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponSummaryRequest
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.coupons.model.response.CouponDataResponse
import com.ixrora.domain.usecase.coupons.model.response.CouponMultiChangedOddResponse
import com.ixrora.domain.usecase.coupons.model.response.CouponSummaryListResponse
import com.ixrora.domain.usecase.coupons.model.response.TjkCouponDataResponse
import javax.inject.Inject

class CouponsRemoteImpl @Inject constructor(private val service: CouponsService) : CouponsRemote {

    override fun getCouponData(generalId: String): CouponDataResponse {
        return service.fetchCouponData(generalId)
    }

    override fun getBetCombinations(couponId: String): BetCombinationResponse {
        return service.fetchBetCombinations(couponId)
    }

    override fun getChangedOdds(couponId: String, marketId: Int): CouponMultiChangedOddResponse {
        return service.fetchChangedOdds(couponId, marketId)
    }

    override fun getTjkCouponData(generalId: String): TjkCouponDataResponse {
        return service.fetchTjkCouponData(generalId)
    }

    override fun getCouponSummaries(
        couponSection: Int,
        couponType: CouponsSectionType,
        couponStatus: CouponStatusType,
        page: Int,
        filtered: Boolean,
        startDate: Long,
        endDate: Long
    ): CouponSummaryListResponse {

        // Only the value 1 picks the outright endpoint. For example, couponSection 1 posts to
        // iddaa/coupons/outright, while 0 or 2 posts to iddaa/coupons. Both branches build the
        // request body the same way.
        return if (couponSection == 1) {
            service.fetchOutrightSummaries(
                createSummaryRequest(
                    page,
                    couponStatus,
                    filtered,
                    startDate,
                    endDate
                )
            )
        } else {
            service.fetchSummaries(
                createSummaryRequest(
                    page,
                    couponStatus,
                    filtered,
                    startDate,
                    endDate
                )
            )
        }
    }

    companion object {

        /**
         * Builds the summary request body. The caller's filtered flag is passed in here as
         * paidOutStatus.
         */
        private fun createSummaryRequest(
            page: Int,
            status: CouponStatusType,
            paidOutStatus: Boolean,
            startDate: Long,
            endDate: Long
        ): CouponSummaryRequest {

            // Arguments to CouponSummaryRequest are positional. The status is sent as a
            // one-element list holding status.name, and the dates and page pass through unchanged.
            // The constants 10 and createdDate, together with the fixed booleans, are the same on
            // every request.
            return CouponSummaryRequest(
                true,
                mutableListOf(status.name),
                startDate,
                page,
                10,
                "createdDate",
                endDate,
                paidOutStatus,
                true,
                false
            )
        }
    }
}
