/*
 * Submits a pools play by passing a PoolsPlayRequest to PoolsRepository.playPools and returning
 * the PoolsPlayResponse it produces.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.pools.model.PoolsPlayRequest
import com.ixrora.domain.usecase.pools.model.PoolsPlayResponse

import javax.inject.Inject

class PlayPools @Inject constructor(
    private val poolsRepository: PoolsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PoolsPlayResponse, PoolsPlayRequest>(postExecutionThread, true) {

    /**
     * Nothing is held between calls, so each run makes exactly one repository call.
     */
    override fun run(params: PoolsPlayRequest): PoolsPlayResponse {
        return poolsRepository.playPools(params)
    }
}
