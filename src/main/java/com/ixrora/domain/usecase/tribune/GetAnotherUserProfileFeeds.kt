/*
 * A use case whose input is an optional TribuneFeedsRequest; run passes it, or a new
 * TribuneFeedsRequest() when it is null, to repository.getMyProfileFeeds and returns the
 * TribuneProfileFeedsResponse, taking no user id.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneProfileFeedsResponse

class GetAnotherUserProfileFeeds @Inject constructor(
        private val repository: TribuneRepository,
        postExecutionThread: PostExecutionThread) :
        ApiUseCase<TribuneProfileFeedsResponse, TribuneFeedsRequest?>(postExecutionThread, true) {

    /**
     * A null input falls back to the no-argument constructor, not to createDefault() as other use
     * cases here do.
     */
    override fun run(`object`: TribuneFeedsRequest?): TribuneProfileFeedsResponse =
            repository.getMyProfileFeeds(`object` ?: TribuneFeedsRequest())
}
