package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class FollowNotification @Inject constructor(private val repository: TribuneRepository,
                                              postExecutionThread: PostExecutionThread)
    : ApiUseCase(postExecutionThread, true) {

    override fun run(`object`: Any?) =
            with(`object` as Params) {
                repository.unfollowUserById(userId)
            }

    data class Params(val userId: Long) {
        companion object
    }
}
