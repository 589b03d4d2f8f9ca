/*
 * Declares the data operations that the pools use cases depend on. Every use case in this package
 * except GetSelbeToTabs calls exactly one of these methods from its run. None of the methods is
 * suspend: each returns its response directly, so callers block until the result arrives.
 */
package com.ixrora.domain.usecase.pools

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

interface PoolsRepository {

    fun getPlayRatios(eventId: Int): PoolsPlayRatiosResponse

    fun playPools(request: PoolsPlayRequest): PoolsPlayResponse

    /**
     * saveCoupon returns the same PoolsPlayResponse type as playPools, so callers can handle both
     * results alike.
     */
    fun saveCoupon(request: PoolsSaveRequest): PoolsPlayResponse

    fun cancelPools(request: PoolsCancelRequest): PoolsCancelResponse

    /**
     * GetPoolsCoupons supplies offset and status from its PoolsCouponsRequestParams.
     */
    fun getPoolsCoupons(offset: Int, status: String): PoolsCouponsResponse

    /**
     * getCouponData takes a generalId and getCouponDetail takes a couponId; GetSelbeToData and
     * GetSelbeToDetail call them respectively.
     */
    fun getCouponData(generalId: String): CouponDataResponse

    fun getCouponDetail(couponId: String): SelbeToDetailResponseWrapped

    fun getWinningCouponDetail(couponId: String): PoolsEarningResponse

    /**
     * GetPoolsResult passes its eventId here as drawId.
     */
    fun getPoolsResult(drawId: Int): PoolsResultResponse

    fun getActiveDrawInfo(): PoolsActiveDrawInfoResponse

    fun getDrawListHistory(): DrawListHistoryResponse

    fun getPoolsEvents(): PoolsEventResponse
}
