/*
 * Looks up earnings detail for a winning coupon: the String given to run is forwarded to
 * PoolsRepository.getWinningCouponDetail as its couponId, and a PoolsEarningResponse comes back.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.pools.model.winningdetail.PoolsEarningResponse

import javax.inject.Inject

class GetPoolsWinningCouponDetail
@Inject constructor(private val poolsRepository: PoolsRepository,
                    postExecutionThread: PostExecutionThread
) : ApiUseCase<PoolsEarningResponse, String>(postExecutionThread, true) {

    // Empty or blank strings are not rejected here.
    override fun run(params: String): PoolsEarningResponse {
        return poolsRepository.getWinningCouponDetail(params)
    }
}
