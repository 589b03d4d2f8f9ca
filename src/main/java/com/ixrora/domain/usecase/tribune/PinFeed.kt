package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribunePinFeedRequest
import javax.inject.Inject

class PinFeed @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PinFeed.Params, TribuneResponse<*>>(postExecutionThread, true) {

    override fun interact(params: Params): Observable<TribuneResponse<*>> {
        return tribuneRepository.pinFeed(params.pinFeedRequest)
    }

    data class Params(val pinFeedRequest: TribunePinFeedRequest) {
        companion object
    }
}
