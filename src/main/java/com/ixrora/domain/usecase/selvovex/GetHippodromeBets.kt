package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetHippodromeBets @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<GetHippodromeBets.Params, SelvoVexHippodromeBetGPL>(
    threadExecutor = postExecutionThread, isApiCall = true
) {
    data class Params(
        @SerializedName("cardId")
        val cardId: CardId
    )

    public override fun run(params: Params): ApiResult<SelvoVexHippodromeBetGPL> {
        return repository.getAvailableBets(params.cardId)
    }
}
