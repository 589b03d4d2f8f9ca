/*
 * Fetches predictions for one card: run hands the card id from Params straight to the repository's
 * fetchPredictions and returns that response unchanged, with no mapping or checks of its own.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.PredictionsResponse
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetPredictions @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PredictionsResponse, GetPredictions.Params>(postExecutionThread, true) {

    override fun run(params: Params): PredictionsResponse {
        return repository.fetchPredictions(params.cardId)
    }

    /**
     * The SerializedName key equals the property name, so Gson writes this field as cardId.
     */
    data class Params(@SerializedName("cardId") val cardId: Long)
}
