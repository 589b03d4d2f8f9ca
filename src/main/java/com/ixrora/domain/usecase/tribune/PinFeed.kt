/*
 * Forwards a prebuilt TribunePinFeedRequest to TribuneRepository.pinFeed and returns its
 * BaseResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribunePinFeedRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class PinFeed @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, PinFeed.Params>(postExecutionThread, true) {

    override fun run(params: Params): BaseResponse {
        return tribuneRepository.pinFeed(params.pinFeedRequest)
    }

    /**
     * The caller builds the whole request, and Params only wraps it, so it reaches the repository
     * unchanged and this class adds nothing to it or checks nothing in it.
     */
    data class Params(val pinFeedRequest: TribunePinFeedRequest) {
        companion object
    }
}
