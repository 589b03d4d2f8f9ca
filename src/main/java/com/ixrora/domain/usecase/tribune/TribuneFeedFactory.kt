/*
 * Chooses one of the repository's feed-list calls from a feed type and runs it as an ApiUseCase,
 * returning its TribuneFeedsResponse. The caller packs the type and an optional request into
 * Params, and run first fills in a default request and then dispatches on the type.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse
import javax.inject.Inject

open class TribuneFeedFactory @Inject constructor(
    protected val repository: TribuneRepository,
    postExecutionThread: PostExecutionThread,
) : ApiUseCase<TribuneFeedsResponse, TribuneFeedFactory.Params>(postExecutionThread, true) {
    override fun run(params: Params): TribuneFeedsResponse {
        // A null request is replaced by TribuneFeedsRequest.createDefault(), so
        // Params.create(type, null) still reaches the repository with a request.
        val request = params.request ?: TribuneFeedsRequest.createDefault()
        return when (params.feedType) {
            TribuneFeedType.ALL -> repository.getAllFeeds(request)
            TribuneFeedType.BEST -> repository.getBestFeeds(request)
            TribuneFeedType.FOLLOWING -> repository.getFollowingFeeds(request)
            TribuneFeedType.LEADERS -> repository.getLeaderFeeds(request)
            TribuneFeedType.WON -> repository.getWonFeeds(request)
            TribuneFeedType.RATIO -> repository.getEarningFeeds(request)
            TribuneFeedType.EARNING -> repository.getEarningFeeds(request)
            else -> {
                // Any feed type without a branch above fails the use case with a plain Exception
                // instead of returning a response.
                throw Exception("Invalid TribuneFeedType.")
            }
        }
    }

    class Params(val feedType: TribuneFeedType, val request: TribuneFeedsRequest? = null) {
        companion object {
            fun create(feedType: TribuneFeedType, request: TribuneFeedsRequest?): Params {
                return Params(feedType = feedType, request = request)
            }
        }
    }

}
