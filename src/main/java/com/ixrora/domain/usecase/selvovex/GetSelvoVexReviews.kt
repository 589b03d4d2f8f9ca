/*
 * Fetches the review list, which needs no input: the use case is typed with Unit as its Params and
 * run ignores the argument.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.SelvoVexReviewResponse
import javax.inject.Inject

class GetSelvoVexReviews @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<SelvoVexReviewResponse, Unit>(postExecutionThread, true) {

    override fun run(params: Unit): SelvoVexReviewResponse {
        return repository.getReviews()
    }
}
