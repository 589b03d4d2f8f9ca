package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

/**
 * Gets the user's information.
 */
class GetUserInformation @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<UserInformation, Void?>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: Void?): ApiCharacteristics<UserInformation> {
        return userRepository.userInformation
    }
}
