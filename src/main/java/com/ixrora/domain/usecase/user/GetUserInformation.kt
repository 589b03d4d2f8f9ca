/*
 * Reads the user's information from UserRepository.getUserInformation and returns it as a
 * UserInformationResponse. The call goes through the ApiUseCase base with the injected
 * PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.usecase.user.response.UserInformationResponse
import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

/**
 * Gets the user's information.
 */
class GetUserInformation @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<UserInformationResponse, Void?>(postExecutionThread, true) {

    /**
     * params is never read. A Void? argument can only be null, so callers pass null.
     */
    override fun run(params: Void?): UserInformationResponse {
        return userRepository.getUserInformation()
    }
}
