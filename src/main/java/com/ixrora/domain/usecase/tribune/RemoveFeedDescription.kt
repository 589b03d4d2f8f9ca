/*
 * Sends a RemoveFeedDescriptionRequest to TribuneRepository.removeFeedDescription and returns the
 * FeedDescriptionResponse it yields.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.RemoveFeedDescriptionRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.FeedDescriptionResponse

class RemoveFeedDescription @Inject constructor(
    private val tribuneRepository: TribuneRepository, postExecutionThread: PostExecutionThread
) : ApiUseCase<FeedDescriptionResponse, RemoveFeedDescription.Params>(postExecutionThread, true) {
    override fun run(params: Params): FeedDescriptionResponse {
        // The request is passed on exactly as the caller built it, with no change or check in this
        // class.
        return tribuneRepository.removeFeedDescription(params.removeFeedDescriptionRequest);
    }

    /**
     * The single field is required, so a Params cannot exist without a request.
     */
    data class Params(val removeFeedDescriptionRequest:RemoveFeedDescriptionRequest) {
        companion object
    }
}
