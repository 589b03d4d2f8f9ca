/*
 * Fetches the raffle result from RaffleRepository as an ApiUseCase built with the supplied
 * PostExecutionThread.
 */
package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.raffle.model.result.GetRaffleResultResponse
import javax.inject.Inject

class GetRaffleResult @Inject constructor(
    private val repository: RaffleRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<GetRaffleResultResponse, Void?>(postExecutionThread, true) {

    /**
     * Needs no input; the null params is ignored.
     */
    override fun run(params: Void?): GetRaffleResultResponse = repository.getRaffleResult()
}
