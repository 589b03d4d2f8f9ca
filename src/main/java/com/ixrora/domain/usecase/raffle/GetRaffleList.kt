/*
 * Fetches the raffle list from RaffleRepository as an ApiUseCase built with the supplied
 * PostExecutionThread.
 */
package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.raffle.model.raffleList.RaffleListResponse
import javax.inject.Inject

class GetRaffleList @Inject constructor(
    private val repository: RaffleRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<RaffleListResponse, Void?>(postExecutionThread, true) {

    /**
     * params is Void?, so callers pass null; it is unused.
     */
    override fun run(params: Void?): RaffleListResponse = repository.getRaffleList()
}
