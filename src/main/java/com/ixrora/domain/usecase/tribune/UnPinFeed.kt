/*
 * Passes a caller-built TribunePinFeedRequest to the repository's unpinFeed and returns the plain
 * BaseResponse through the ApiUseCase base class.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribunePinFeedRequest
import javax.inject.Inject

open class UnPinFeed @Inject constructor(
    private val repository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) :
    ApiUseCase<BaseResponse, UnPinFeed.Params>(postExecutionThread, true) {
    override fun run(params: Params): BaseResponse {
        return repository.unpinFeed(params.pinFeedRequest)
    }

    /**
     * Params wraps the request unchanged, so the caller fills in all its fields; the same request
     * type also goes to the repository's pinFeed.
     */
    data class Params(val pinFeedRequest: TribunePinFeedRequest) {
        companion object
    }
}
