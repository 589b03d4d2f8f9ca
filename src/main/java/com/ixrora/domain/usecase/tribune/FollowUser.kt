/*
 * A use case whose Params pair a user id with a follow flag; run passes both to
 * TribuneRepository.followUser and returns its response, so the request's meaning is set by the
 * repository and not decided here.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneFollowUserResponse

class FollowUser @Inject constructor(private val repository: TribuneRepository,
                                     postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneFollowUserResponse, FollowUser.Params>(postExecutionThread, true) {

    override fun run(`object`: Params): TribuneFollowUserResponse =
            with(`object`) {
                repository.followUser(userId, follow)
            }

    data class Params(val userId: Long, val follow: Boolean) {
        companion object
    }
}
