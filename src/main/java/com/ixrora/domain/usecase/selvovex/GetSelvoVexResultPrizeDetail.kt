/*
 * Fetches the detailed result for a key and date through the repository's getResultDetail. run
 * adds no handling of its own, so any exception the repository throws leaves run as is.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultDetailResponse
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetSelvoVexResultPrizeDetail @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<SelvoVexResultDetailResponse, GetSelvoVexResultPrizeDetail.Params>(postExecutionThread, true) {

    override fun run(params: Params): SelvoVexResultDetailResponse {
        // Key is passed first and date second, matching getResultDetail's parameter order.
        return repository.getResultDetail(params.key, params.date)
    }

    data class Params(
        @SerializedName("key") val key: String,
        @SerializedName("date") val date: String
    )
}
