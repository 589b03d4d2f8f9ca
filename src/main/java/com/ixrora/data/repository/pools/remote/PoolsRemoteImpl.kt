/*
 * Fulfils PoolsRemote by handing each method to the matching PoolsService call and returning the
 * decoded response unchanged. Most methods pass their arguments straight on. Three of them adapt
 * the arguments instead, either by reordering paging values or by adding fixed query values that
 * the interface does not expose to callers.
 */
package com.ixrora.data.repository.pools.remote

import com.ixrora.domain.usecase.coupons.model.response.CouponDataResponse
import com.ixrora.domain.usecase.pools.model.DrawListHistoryResponse
import com.ixrora.domain.usecase.pools.model.PoolsActiveDrawInfoResponse
import com.ixrora.domain.usecase.pools.model.PoolsCouponsResponse
import com.ixrora.domain.usecase.pools.model.PoolsEventResponse
import com.ixrora.domain.usecase.pools.model.PoolsPlayRatiosResponse
import com.ixrora.domain.usecase.pools.model.PoolsPlayRequest
import com.ixrora.domain.usecase.pools.model.PoolsPlayResponse
import com.ixrora.domain.usecase.pools.model.PoolsResultResponse
import com.ixrora.domain.usecase.pools.model.PoolsSaveRequest
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelRequest
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import com.ixrora.domain.usecase.pools.model.winningdetail.PoolsEarningResponse

import javax.inject.Inject

/**
 * The injected PoolsService is the only dependency and the class keeps no other state, so calls do
 * not affect each other.
 */
class PoolsRemoteImpl @Inject constructor(private val poolsService: PoolsService) : PoolsRemote {
    override fun saveCoupon(poolsSaveRequest: PoolsSaveRequest): PoolsPlayResponse {
        return poolsService.saveCoupon(poolsSaveRequest)
    }

    override fun getActiveDrawInfo(): PoolsActiveDrawInfoResponse {
        return poolsService.getActiveDrawInfo()
    }

    override fun playCoupon(poolsPlayRequest: PoolsPlayRequest): PoolsPlayResponse {
        return poolsService.playCoupon(poolsPlayRequest)
    }

    override fun getActiveEvents(): PoolsEventResponse {
        return poolsService.getActiveEvents()
    }

    override fun cancelCoupon(poolsCancelRequest: PoolsCancelRequest): PoolsCancelResponse {
        return poolsService.cancelCoupon(poolsCancelRequest)
    }

    override fun getPlayRatios(gcNo: Int): PoolsPlayRatiosResponse {
        return poolsService.getPlayRatios(gcNo)
    }

    /**
     * The service declares status before offset, so the two arguments are swapped here. Their
     * types differ, so passing them in the wrong order would not compile.
     */
    override fun getCoupons(offset: Int, status: String): PoolsCouponsResponse {
        return poolsService.getCouponsByStatus(status, offset)
    }

    override fun getCouponDetail(couponId: String): SelbeToDetailResponseWrapped {
        return poolsService.getCouponDetail(couponId)
    }

    override fun getCouponEarnings(couponId: String): PoolsEarningResponse {
        return poolsService.getCouponEarnings(couponId)
    }

    /**
     * Sends the fixed string "4" as the gameNo query parameter along with the caller's gcNo, so
     * callers cannot choose a different gameNo.
     */
    override fun getResult(gcNo: Int): PoolsResultResponse {
        return poolsService.getResult("4", gcNo)
    }

    override fun getCouponData(generalId: String): CouponDataResponse {
        return poolsService.getCouponData(generalId)
    }

    /**
     * Always sends offset 0 and pageSize 20, so every call asks for the same first page of history
     * and no later page can be reached through this method.
     */
    override fun getDrawListHistory(): DrawListHistoryResponse {
        return poolsService.getDrawListHistory(0,20)
    }
}
