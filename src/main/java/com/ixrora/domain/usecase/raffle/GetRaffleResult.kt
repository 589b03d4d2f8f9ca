package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.raffle.model.result.GetRaffleResultResponse
import javax.inject.Inject

class GetRaffleResult @Inject constructor(
    private val repository: RaffleRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Void, GetRaffleResultResponse>(postExecutionThread, true) {

    override fun createCall(params: Void?) = repository.getRaffleResult()
}
