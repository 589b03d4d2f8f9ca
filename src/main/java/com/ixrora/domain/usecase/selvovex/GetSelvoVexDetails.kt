/*
 * Fetches race details for a card by forwarding the bet type id, card id and selected race string
 * to the repository's getRaceDetails and returning its response as is.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.RaceDetailResponse
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetSelvoVexDetails @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<RaceDetailResponse, GetSelvoVexDetails.Params>(postExecutionThread, true) {

    override fun run(params: Params): RaceDetailResponse {
        // Argument order matters: the repository names these apiId, cardId and key, so betTypeId
        // is sent as apiId and selectedRace as key.
        return repository.getRaceDetails(params.betTypeId, params.cardId, params.selectedRace)
    }

    data class Params(
        @SerializedName("betTypeId") val betTypeId: Int,
        @SerializedName("cardId") val cardId: Long,
        @SerializedName("selectedRace") val selectedRace: String
    )
}
