package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetHorseAGFResult @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<GetHorseAGFResult.Params, SelvoVexLegGPL>(
    threadExecutor = postExecutionThread, isApiCall = true
) {

    data class Params(
        @SerializedName("cardId")
        val cardId: CardId,

        @SerializedName("selectedRace")
        val selectedRaces: String
    )

    public override fun run(params: Params): ApiResult<SelvoVexLegGPL> {
        return repository.getAgfRacesLeg(params.cardId, params.selectedRaces)
    }
}
