/*
 * Fetches AGF race data for a card. run passes cardId from Params to
 * SelvoVexRepository.getAgfRaces and returns the AgfRacesResponse unchanged. GetHorseAGFResult
 * also sends a selected-races string.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.AgfRacesResponse

class GetSelvoVexAGF @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<AgfRacesResponse, GetSelvoVexAGF.Params>(postExecutionThread, true) {

    data class Params(
        @SerializedName("cardId")
        val cardId: Long
    )

    public override fun run(params: Params): AgfRacesResponse {
        return repository.getAgfRaces(params.cardId)
    }
}
