package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetHippodromesForAgf @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<GetHippodromesForAgf.Params, List<HippodromeAgfSummaryGPL>>(
    threadExecutor = postExecutionThread, isApiCall = true
) {

    data class Params(
        @SerializedName("date")
        val date: Long? = null
    )

    public override fun run(params: Params): ApiResult<List<HippodromeAgfSummaryGPL>> {
        return repository.getHippodromeSummary(params.date)
    }
}
