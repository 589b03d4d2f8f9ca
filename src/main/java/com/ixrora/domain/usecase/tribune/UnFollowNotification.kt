/*
 * Runs the repository's unfollowUser for the user id in Params and returns its
 * TribuneWatchUnwatchUserResponse through the ApiUseCase base class.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.response.TribuneWatchUnwatchUserResponse

import javax.inject.Inject

open class UnFollowNotification @Inject constructor(
    private val repository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) :
    ApiUseCase<TribuneWatchUnwatchUserResponse, UnFollowNotification.Params>(postExecutionThread, true) {
    override fun run(params: Params): TribuneWatchUnwatchUserResponse {
        return repository.unfollowUser(params.userId)
    }

    /**
     * The empty companion object adds no members; it gives Params.Companion a name that extension
     * functions can be declared on.
     */
    data class Params(val userId: Long) {
        companion object
    }

}
