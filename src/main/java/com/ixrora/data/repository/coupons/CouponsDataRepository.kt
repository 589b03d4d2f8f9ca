/*
 * Coupons repository in which every method reaches CouponsRemote through
 * dataStoreFactory.remoteDataStore.remote and returns its response unchanged. The factory exposes
 * only a remote store, so all data here comes from the network calls in CouponsRemoteImpl and
 * nothing is cached. Exceptions from those calls are not caught at this level.
 */
package com.ixrora.data.repository.coupons

import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse
import com.ixrora.domain.usecase.coupons.CouponsRepository
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.coupons.model.response.CouponDataResponse
import com.ixrora.domain.usecase.coupons.model.response.CouponMultiChangedOddResponse
import com.ixrora.domain.usecase.coupons.model.response.CouponSummaryListResponse
import com.ixrora.domain.usecase.coupons.model.response.TjkCouponDataResponse
import javax.inject.Inject

class CouponsDataRepository @Inject constructor(private val dataStoreFactory: CouponsDataStoreFactory) : CouponsRepository {

    override fun getCouponData(generalId: String): CouponDataResponse {
        return dataStoreFactory.remoteDataStore.remote.getCouponData(generalId)
    }

    override fun getBetCombinations(couponId: String): BetCombinationResponse {
        return dataStoreFactory.remoteDataStore.remote.getBetCombinations(couponId)
    }

    /**
     * marketId is passed on as the marketId query value of iddaa/coupons/changed-odds.
     */
    override fun getMultiChangedOdds(couponId: String, marketId: Int): CouponMultiChangedOddResponse {
        return dataStoreFactory.remoteDataStore.remote.getChangedOdds(couponId, marketId)
    }

    override fun getTjkCouponData(generalId: String): TjkCouponDataResponse {
        return dataStoreFactory.remoteDataStore.remote.getTjkCouponData(generalId)
    }

    override fun getCouponsSummaryList(
        sectionType: Int,
        couponsSection: CouponsSectionType,
        couponStatus: CouponStatusType,
        filter: String?,
        page: Int,
        filtered: Boolean,
        startDate: Long,
        endDate: Long
    ): CouponSummaryListResponse {
        // Arguments are positional. sectionType decides the endpoint in CouponsRemoteImpl, where 1
        // selects the outright summaries. page fills the fourth parameter, which CouponsRemote
        // names filter but CouponsRemoteImpl reads as the page.
        return dataStoreFactory.remoteDataStore.remote.getCouponSummaries(
            sectionType, couponsSection, couponStatus, page,
            filtered, startDate, endDate
        )
    }
}
