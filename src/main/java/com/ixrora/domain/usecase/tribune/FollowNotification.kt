/*
 * A use case that takes a numeric user id in Params and returns the
 * TribuneWatchUnwatchUserResponse from repository.unfollowUserById for that id; Params carry no
 * flag, so each call makes the same kind of repository request.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneWatchUnwatchUserResponse

class FollowNotification @Inject constructor(private val repository: TribuneRepository,
                                              postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneWatchUnwatchUserResponse, FollowNotification.Params>(postExecutionThread, true) {

    override fun run(`object`: Params): TribuneWatchUnwatchUserResponse =
            with(`object`) {
                repository.unfollowUserById(userId)
            }

    data class Params(val userId: Long) {
        companion object
    }
}
