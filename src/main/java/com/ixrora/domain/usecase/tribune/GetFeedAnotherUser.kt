package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject

/**
 * Use case for getting another user's feeds.
 */
class GetFeedAnotherUser @Inject constructor(private val repository: TribuneRepository,
                                             postExecutionThread: PostExecutionThread) :
        ApiUseCase(postExecutionThread, true) {

    override fun run(`object`: Any?) =
            with(`object` as Params) {
                repository.getUserFeeds(userId, request ?: TribuneFeedsRequest.createDefault())
            }

    data class Params(val userId: Long,
                      val request: TribuneFeedsRequest?) {
        companion object
    }
}
