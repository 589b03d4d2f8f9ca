/*
 * Fetches profile feeds through TribuneRepository.getProfileFeeds and returns the
 * TribuneProfileFeedsResponse as is.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneProfileFeedsResponse

class GetUserProfileFeeds @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TribuneProfileFeedsResponse, TribuneFeedsRequest?>(postExecutionThread, true) {

    override fun run(params: TribuneFeedsRequest?): TribuneProfileFeedsResponse {
        // Null is handled as in GetUserProfile: when no request is given, a default
        // TribuneFeedsRequest() is sent, so a caller can run this without building one.
        return tribuneRepository.getProfileFeeds(params ?: TribuneFeedsRequest())
    }
}
