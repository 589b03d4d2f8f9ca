/*
 * Loads information about the active draw through PoolsRepository.getActiveDrawInfo without any
 * input, because Nothing? admits only null and so no request object is needed.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.pools.model.PoolsActiveDrawInfoResponse

import javax.inject.Inject

class GetPoolsActiveDrawInfo
@Inject constructor(
        private val poolsRepository: PoolsRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<PoolsActiveDrawInfoResponse, Nothing?>(postExecutionThread, true) {

    // The result is returned exactly as the repository gives it.
    override fun run(params: Nothing?): PoolsActiveDrawInfoResponse {
        return poolsRepository.getActiveDrawInfo()
    }
}
