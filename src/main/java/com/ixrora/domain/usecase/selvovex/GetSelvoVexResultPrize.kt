/*
 * Fetches prize results for a key on a date, handing both strings to the repository's
 * getResultPrize and returning its response unchanged.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultPrizeResponse
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetSelvoVexResultPrize @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<SelvoVexResultPrizeResponse, GetSelvoVexResultPrize.Params>(postExecutionThread, true) {

    override fun run(params: Params): SelvoVexResultPrizeResponse {
        // Key goes before date. GetSelvoVexResultPrizeDetail has Params of the same shape but
        // calls getResultDetail, so the same values can reach either method.
        return repository.getResultPrize(params.key, params.date)
    }

    data class Params(
        @SerializedName("key") val key: String,
        @SerializedName("date") val date: String
    )
}
