/*
 * Sends a like or an unlike for one feed item. run forwards the feed id and like flag from Params
 * to the repository's likeFeed and returns its response.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedLikeResponse

class GetFeedLike @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneFeedLikeResponse, GetFeedLike.Params>(postExecutionThread, true) {

    /**
     * like is forwarded as given, with no check here against the item's current state.
     */
    data class Params(val feedId: String, val like: Boolean) {
        companion object {
        }
    }

    override fun run(params: Params): TribuneFeedLikeResponse {
        return repository.likeFeed(params.feedId, params.like)
    }
}
