/*
 * Fetches play ratios for one event, using the Int passed to run as the event id and handing it
 * directly to PoolsRepository.getPlayRatios.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.pools.model.PoolsPlayRatiosResponse

import javax.inject.Inject

class GetPoolsPlayRatios @Inject constructor(
    private val poolsRepository: PoolsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PoolsPlayRatiosResponse, Int>(postExecutionThread, true) {

    /**
     * There is no range check on eventId, so zero or negative ids reach the repository as given.
     */
    override fun run(eventId: Int): PoolsPlayRatiosResponse = poolsRepository.getPlayRatios(eventId)
}
