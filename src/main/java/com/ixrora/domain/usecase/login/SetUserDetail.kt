/*
 * Submits a UserDetailRequest through the repository's getUserConfirmation and returns the
 * resulting UserConfirmationResponse, wrapped as an ApiUseCase on the shared PostExecutionThread.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.UserDetailRequest
import io.reactivex.Observable
import javax.inject.Inject
import com.ixrora.domain.usecase.login.model.UserConfirmationResponse

class SetUserDetail @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<UserConfirmationResponse, UserDetailRequest>(postExecutionThread, true) {

    /**
     * The request is handed to getUserConfirmation unchanged, so the result is a confirmation
     * response rather than a plain acknowledgement.
     */
    override fun run(params: UserDetailRequest): UserConfirmationResponse {
        return loginRepository.getUserConfirmation(params)
    }

}
