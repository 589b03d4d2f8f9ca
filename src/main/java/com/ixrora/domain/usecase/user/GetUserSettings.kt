/*
 * Fetches the user's settings by delegating to UserRepository.getUserSettings and returning the
 * UserSettingsResponse. The call runs through the ApiUseCase base with the injected
 * PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.usecase.user.response.UserSettingsResponse
import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

/**
 * Get user's settings.
 */
class GetUserSettings @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<UserSettingsResponse, Void?>(postExecutionThread, true) {

    /**
     * No input is used; null is the only value callers can pass.
     */
    override fun run(params: Void?): UserSettingsResponse {
        return userRepository.getUserSettings()
    }
}
