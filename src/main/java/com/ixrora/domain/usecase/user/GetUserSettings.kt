package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

/**
 * Get user's settings.
 */
class GetUserSettings @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<UserSettingsInformation, Void?>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: Void?): ApiCharacteristics<UserSettingsInformation> {
        return userRepository.userSettingsInformation
    }
}
