/*
 * Fetches the detail of a single raffle from RaffleRepository by the raffleId held in Params.
 */
package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.raffle.model.RaffleDetailResponse
import javax.inject.Inject

class GetRaffleDetail @Inject constructor(
    private val repository: RaffleRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<RaffleDetailResponse, GetRaffleDetail.Params>(postExecutionThread, true) {

    /**
     * raffleId is passed through without validation, and the repository's response is returned
     * as-is.
     */
    override fun run(params: Params): RaffleDetailResponse = repository.getRaffleDetail(params.raffleId)

    data class Params(val raffleId: String) {
        companion object
    }
}
