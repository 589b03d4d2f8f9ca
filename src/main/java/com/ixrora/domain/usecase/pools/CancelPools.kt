/*
 * Cancels pools entries by passing a PoolsCancelRequest straight to PoolsRepository.cancelPools
 * and returning its PoolsCancelResponse unchanged, as the run step of an ApiUseCase built with the
 * injected PostExecutionThread.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelRequest
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelResponse

import javax.inject.Inject

class CancelPools @Inject constructor(
    private val poolsRepository: PoolsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PoolsCancelResponse, PoolsCancelRequest>(postExecutionThread, true) {

    /**
     * No checks are added here, and no exception is caught, so repository errors leave run as
     * thrown.
     */
    override fun run(params: PoolsCancelRequest): PoolsCancelResponse {
        return poolsRepository.cancelPools(params)
    }
}
