package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetHippodromesForPredictions @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<GetHippodromesForPredictions.Params, List<HippodromeInfoGPL>>(
    threadExecutor = postExecutionThread, isApiCall = true
) {

    data class Params(
        @SerializedName("date")
        val date: Long? = null
    )

    public override fun run(params: Params): ApiResult<List<HippodromeInfoGPL>> {
        return repository.getHippodromeInfo(params.date)
    }
}
