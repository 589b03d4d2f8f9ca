/*
 * Fetches results for a single date by passing the date string from Params to the repository's
 * getResult, with no parsing or format check here, so the string must already be in the form the
 * repository expects.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultResponse
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetSelvoVexResult @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<SelvoVexResultResponse, GetSelvoVexResult.Params>(postExecutionThread, true) {

    override fun run(params: Params): SelvoVexResultResponse {
        return repository.getResult(params.date)
    }

    data class Params(@SerializedName("date") val date: String)
}
