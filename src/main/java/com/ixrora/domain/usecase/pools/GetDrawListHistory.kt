/*
 * Fetches the draw list history from PoolsRepository with no input, because the Nothing? parameter
 * type lets callers pass only null.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.pools.model.DrawListHistoryResponse

import javax.inject.Inject

class GetDrawListHistory @Inject constructor(
    private val poolsRepository: PoolsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<DrawListHistoryResponse, Nothing?>(postExecutionThread, true) {

    /**
     * params is ignored, since the repository call takes no arguments.
     */
    override fun run(params: Nothing?): DrawListHistoryResponse {
        return poolsRepository.getDrawListHistory()
    }
}
