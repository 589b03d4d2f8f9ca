/*
 * Declares the remote operations for the pools feature. PoolsDataRepository calls them through
 * PoolsRemoteDataStore, and PoolsRemoteImpl fulfils them with the Retrofit PoolsService. Every
 * method is synchronous and returns a response model directly, so an implementation must have the
 * result ready before it returns.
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

interface PoolsRemote {
    fun saveCoupon(poolsSaveRequest: PoolsSaveRequest): PoolsPlayResponse
    fun getActiveDrawInfo(): PoolsActiveDrawInfoResponse
    fun playCoupon(poolsPlayRequest: PoolsPlayRequest): PoolsPlayResponse
    fun getActiveEvents(): PoolsEventResponse
    fun cancelCoupon(poolsCancelRequest: PoolsCancelRequest): PoolsCancelResponse
    fun getPlayRatios(gcNo: Int): PoolsPlayRatiosResponse
    /**
     * The offset comes before the status here, the reverse of the service's getCouponsByStatus.
     */
    fun getCoupons(offset: Int, status: String): PoolsCouponsResponse
    fun getCouponDetail(couponId: String): SelbeToDetailResponseWrapped
    fun getCouponEarnings(couponId: String): PoolsEarningResponse
    /**
     * Takes only the gcNo, and the implementation supplies the other query value itself.
     */
    fun getResult(gcNo: Int): PoolsResultResponse
    fun getCouponData(generalId: String): CouponDataResponse
    /**
     * Takes no paging arguments, because the implementation fixes the offset and the page size.
     */
    fun getDrawListHistory() :DrawListHistoryResponse
}
