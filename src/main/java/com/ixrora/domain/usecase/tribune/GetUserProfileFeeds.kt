package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject

class GetUserProfileFeeds @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TribuneFeedsRequest?, TribuneResponse<TribuneUserProfileFeedsResponse>>(postExecutionThread, true) {

    override fun interact(params: TribuneFeedsRequest?): Observable<TribuneResponse<TribuneUserProfileFeedsResponse>> {
        return tribuneRepository.getProfileFeeds(params ?: TribuneFeedsRequest())
    }
}
