/*
 * Retrieves pools events through PoolsRepository.getPoolsEvents as a no-input ApiUseCase, since
 * its Nothing? parameter makes null the only valid argument.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.pools.model.PoolsEventResponse

import javax.inject.Inject

class GetPoolsEvents @Inject
constructor(
  private val poolsRepository: PoolsRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<PoolsEventResponse, Nothing?>(postExecutionThread, true) {

  // The unused params exists only to satisfy the signature of run.
  override fun run(params: Nothing?): PoolsEventResponse {
    return poolsRepository.getPoolsEvents()
  }
}
