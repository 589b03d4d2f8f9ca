package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject

class GetUserProfile @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TribuneFeedsRequest?, TribuneResponse<TribuneUserProfileResponse>>(postExecutionThread, true) {

    override fun interact(params: TribuneFeedsRequest?): Observable<TribuneResponse<TribuneUserProfileResponse>> {
        return tribuneRepository.getUserProfile(params ?: TribuneFeedsRequest())
    }
}
