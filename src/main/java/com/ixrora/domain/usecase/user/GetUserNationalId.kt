package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

/**
 * Get national id of the user.
 */
class GetUserNationalId @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<String, Void?>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: Void?): ApiCharacteristics<String> {
        return userRepository.userNationalId
    }
}
