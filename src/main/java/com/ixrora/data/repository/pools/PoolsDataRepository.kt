/*
 * Implements the domain PoolsRepository by passing every call straight to the PoolsRemote inside
 * the injected factory's remote data store, with no caching, mapping or error handling. Each
 * method reaches the remote through the same chain, dataStoreFactory.remoteDataStore.remote, and
 * returns its result unchanged. The calling thread therefore waits until the remote returns, and
 * anything the remote throws reaches the caller. Several names change along the way: playPools
 * calls playCoupon, getPoolsEvents calls getActiveEvents, getWinningCouponDetail calls
 * getCouponEarnings and getPoolsResult calls getResult.
 */
package com.ixrora.data.repository.pools

import com.ixrora.data.repository.pools.remote.PoolsRemoteDataStore
import com.ixrora.domain.usecase.coupons.model.response.CouponDataResponse
import com.ixrora.domain.usecase.pools.PoolsRepository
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
 * The factory exposes only a remote store, so there is no local source to fall back to. Changing
 * the PoolsRemote binding changes where every method here gets its data.
 */
class PoolsDataRepository @Inject constructor(val dataStoreFactory: PoolsDataStoreFactory) : PoolsRepository {

    override fun saveCoupon(poolsSaveRequest: PoolsSaveRequest): PoolsPlayResponse =
        dataStoreFactory.remoteDataStore.remote.saveCoupon(poolsSaveRequest)

    override fun getActiveDrawInfo(): PoolsActiveDrawInfoResponse =
        dataStoreFactory.remoteDataStore.remote.getActiveDrawInfo()

    override fun playPools(poolsPlayRequest: PoolsPlayRequest): PoolsPlayResponse =
        dataStoreFactory.remoteDataStore.remote.playCoupon(poolsPlayRequest)

    override fun getPoolsEvents(): PoolsEventResponse =
        dataStoreFactory.remoteDataStore.remote.getActiveEvents()

    override fun cancelPools(poolsCancelRequest: PoolsCancelRequest): PoolsCancelResponse =
        dataStoreFactory.remoteDataStore.remote.cancelCoupon(poolsCancelRequest)

    override fun getPlayRatios(gcNo: Int): PoolsPlayRatiosResponse =
        dataStoreFactory.remoteDataStore.remote.getPlayRatios(gcNo)

    /**
     * Arguments stay in the order offset then status here, and PoolsRemoteImpl reorders them for
     * the service.
     */
    override fun getPoolsCoupons(offset: Int, status: String): PoolsCouponsResponse =
        dataStoreFactory.remoteDataStore.remote.getCoupons(offset, status)

    override fun getCouponDetail(couponId: String): SelbeToDetailResponseWrapped =
        dataStoreFactory.remoteDataStore.remote.getCouponDetail(couponId)

    override fun getWinningCouponDetail(couponId: String): PoolsEarningResponse =
        dataStoreFactory.remoteDataStore.remote.getCouponEarnings(couponId)

    override fun getPoolsResult(gcNo: Int): PoolsResultResponse =
        dataStoreFactory.remoteDataStore.remote.getResult(gcNo)

    override fun getCouponData(generalId: String): CouponDataResponse =
        dataStoreFactory.remoteDataStore.remote.getCouponData(generalId)

    override fun getDrawListHistory(): DrawListHistoryResponse =
        dataStoreFactory.remoteDataStore.remote.getDrawListHistory()

}
