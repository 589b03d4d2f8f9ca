/*
 * Saves a coupon by forwarding a PoolsSaveRequest to PoolsRepository.saveCoupon; the reply is a
 * PoolsPlayResponse, the same type that PlayPools returns.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.pools.model.PoolsPlayResponse
import com.ixrora.domain.usecase.pools.model.PoolsSaveRequest

import javax.inject.Inject

class SaveCoupon @Inject constructor(
    private val poolsRepository: PoolsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PoolsPlayResponse, PoolsSaveRequest>(postExecutionThread, true) {

    /**
     * Nothing is cached, so each run reaches the repository.
     */
    override fun run(params: PoolsSaveRequest): PoolsPlayResponse {
        return poolsRepository.saveCoupon(params)
    }
}
