/*
 * Use case that forwards a ChangeFeedDescriptionRequest unchanged to
 * TribuneRepository.changeFeedDescription and returns its FeedDescriptionResponse. The request is
 * built entirely by the caller and wrapped in Params. run calls the repository directly and
 * returns its value, and ApiUseCase handles that result with the supplied postExecutionThread.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.ChangeFeedDescriptionRequest
import io.reactivex.Flowable
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.FeedDescriptionResponse

class ChangeFeedDescription @Inject constructor(val tribuneRepository : TribuneRepository, postExecutionThread : PostExecutionThread)
    : ApiUseCase<FeedDescriptionResponse, ChangeFeedDescription.Params>(postExecutionThread, true) {

    override fun run(params: Params): FeedDescriptionResponse {
        // No validation or mapping happens here, so any field checks must happen before Params is
        // built.
        return tribuneRepository.changeFeedDescription(params.changeFeedDescriptionRequest)
    }

    data class Params(val changeFeedDescriptionRequest : ChangeFeedDescriptionRequest) {
        companion object
    }
}
