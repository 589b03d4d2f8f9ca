package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.RemoveFeedDescriptionRequest
import javax.inject.Inject

class RemoveFeedDescription @Inject constructor(
    private val tribuneRepository: TribuneRepository, postExecutionThread: PostExecutionThread
) : ApiUseCase<RemoveFeedDescription.Params, TribuneResponse<Void?>?>(postExecutionThread, true) {
    override fun interact(params: Params): Observable<TribuneResponse<Void?>?> {
        return tribuneRepository.removeFeedDescription(params.removeFeedDescriptionRequest);
    }

    data class Params(val removeFeedDescriptionRequest:RemoveFeedDescriptionRequest) {
        companion object
    }
}
