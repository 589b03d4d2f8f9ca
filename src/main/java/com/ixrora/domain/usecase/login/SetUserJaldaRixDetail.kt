/*
 * Fetches the current user's UserConfirmationResponse from the repository's
 * getCurrentUserConfirmation, taking no input, as an ApiUseCase on the shared PostExecutionThread.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.usecase.login.model.UserConfirmationResponse
import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import io.reactivex.Observable
import javax.inject.Inject

class SetUserJaldaRixDetail @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<UserConfirmationResponse, Void?>(postExecutionThread, true) {
    /**
     * The Void? parameter is never read; the repository decides which user is current.
     */
    override fun run(parameter: Void?): UserConfirmationResponse {
        return loginRepository.getCurrentUserConfirmation()
    }
}
