package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetAuthorDetails @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<GetAuthorDetails.Params, ReviewerGPL>(postExecutionThread, isApiCall = true) {
    override fun run(params: Params): ApiResult<ReviewerGPL> {
        return repository.getReviewer(params.slug)
    }

    data class Params(
        @SerializedName("slug")
        val slug: String
    )
}
