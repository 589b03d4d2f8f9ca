/*
 * Fetches the pools result for one Int id through PoolsRepository.getPoolsResult and returns it
 * unchanged.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.pools.model.PoolsResultResponse

import javax.inject.Inject

class GetPoolsResult @Inject constructor(
    private val poolsRepository: PoolsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PoolsResultResponse, Int>(postExecutionThread, true) {

    /**
     * The value is named eventId here but fills the repository's drawId parameter, so the same
     * number is passed under both names.
     */
    override fun run(eventId: Int): PoolsResultResponse = poolsRepository.getPoolsResult(eventId)
}
