/*
 * Run takes a numeric user id and an optional TribuneFeedsRequest, puts
 * TribuneFeedsRequest.createDefault() in place of a null request, and returns the
 * TribuneFeedsResponse from TribuneRepository.getUserFeeds.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse

/**
 * Use case for getting another user's feeds.
 */
class GetFeedAnotherUser @Inject constructor(private val repository: TribuneRepository,
                                             postExecutionThread: PostExecutionThread) :
        ApiUseCase<TribuneFeedsResponse, GetFeedAnotherUser.Params>(postExecutionThread, true) {

    override fun run(`object`: Params): TribuneFeedsResponse =
            with(`object`) {
                // The default is built fresh on each call, while a non-null request is passed on
                // unchanged, because this class does not modify the request a caller gives it.
                repository.getUserFeeds(userId, request ?: TribuneFeedsRequest.createDefault())
            }

    data class Params(val userId: Long,
                      val request: TribuneFeedsRequest?) {
        companion object
    }
}
