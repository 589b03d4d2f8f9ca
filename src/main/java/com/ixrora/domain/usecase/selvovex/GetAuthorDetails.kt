/*
 * Fetches one reviewer's details. run passes the slug from Params to
 * SelvoVexRepository.getReviewer and returns the SelvoVexReviewerResponse unchanged, with no
 * mapping.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.SelvoVexReviewerResponse

class GetAuthorDetails @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<SelvoVexReviewerResponse, GetAuthorDetails.Params>(postExecutionThread, true) {
    override fun run(params: Params): SelvoVexReviewerResponse {
        return repository.getReviewer(params.slug)
    }

    data class Params(
        @SerializedName("slug")
        val slug: String
    )
}
