/*
 * Lists the available bets for a card. run passes cardId from Params to
 * SelvoVexRepository.getAvailableBets and returns the AvailableBetsResponse unchanged.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.AvailableBetsResponse

class GetHippodromeBets @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<AvailableBetsResponse, GetHippodromeBets.Params>(postExecutionThread, true) {
    data class Params(
        @SerializedName("cardId")
        val cardId: Long
    )

    public override fun run(params: Params): AvailableBetsResponse {
        return repository.getAvailableBets(params.cardId)
    }
}
