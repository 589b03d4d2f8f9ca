/*
 * Loads hippodrome data for an optional date through SelvoVexRepository.getHippodromeSummary and
 * returns the HippodromeResponse unchanged. Only the repository method sets it apart from
 * GetHippodromes.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.HippodromeResponse

class GetHippodromesForAgf @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<HippodromeResponse, GetHippodromesForAgf.Params>(postExecutionThread, true) {

    data class Params(
        @SerializedName("date")
        val date: Long? = null
    )

    public override fun run(params: Params): HippodromeResponse {
        return repository.getHippodromeSummary(params.date)
    }
}
