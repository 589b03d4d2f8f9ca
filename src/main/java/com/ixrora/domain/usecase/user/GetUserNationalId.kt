/*
 * Returns the user's national id by delegating to UserRepository.getUserNationalId. It is wrapped
 * in the same ApiUseCase setup as the other user use cases: injected PostExecutionThread, flag
 * true.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.usecase.user.response.UserNationalIdResponse
import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

/**
 * Get national id of the user.
 */
class GetUserNationalId @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<UserNationalIdResponse, Void?>(postExecutionThread, true) {

    /**
     * The Void? argument is ignored; the only value a caller can supply is null.
     */
    override fun run(params: Void?): UserNationalIdResponse {
        return userRepository.getUserNationalId()
    }
}
