/*
 * Loads the top feeds by passing a TribuneFeedsRequest to the repository's getTopFeeds and
 * returning the response as is.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse

class GetFeedEvents @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneFeedsResponse, TribuneFeedsRequest?>(postExecutionThread, true) {

    /**
     * A null request is replaced with TribuneFeedsRequest.createDefault(), so a caller can pass
     * null and get the default query.
     */
    override fun run(params: TribuneFeedsRequest?): TribuneFeedsResponse = repository.getTopFeeds(params ?: TribuneFeedsRequest.createDefault())
}
