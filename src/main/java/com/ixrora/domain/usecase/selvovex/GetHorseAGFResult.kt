/*
 * Fetches AGF data for chosen races of a card. run passes cardId and the selectedRaces string from
 * Params, in that order, to SelvoVexRepository.getAgfRacesLeg and returns the AgfRacesLegResponse
 * unchanged.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.AgfRacesLegResponse

class GetHorseAGFResult @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<AgfRacesLegResponse, GetHorseAGFResult.Params>(postExecutionThread, true) {

    data class Params(
        @SerializedName("cardId")
        val cardId: Long,

        @SerializedName("selectedRace")
        val selectedRaces: String
    )

    public override fun run(params: Params): AgfRacesLegResponse {
        return repository.getAgfRacesLeg(params.cardId, params.selectedRaces)
    }
}
