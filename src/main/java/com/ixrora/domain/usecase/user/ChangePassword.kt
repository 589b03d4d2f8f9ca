/*
 * Changes the user's password by passing a prebuilt ChangePasswordRequest through Params to the
 * repository. run does no validation of its own and returns the repository's
 * ChangePasswordResponse as is.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.ChangePasswordRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.ChangePasswordResponse

class ChangePassword @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<ChangePasswordResponse, ChangePassword.Params>(postExecutionThread, true) {

    data class Params(val request: ChangePasswordRequest) {
        companion object
    }

    /**
     * The request object is forwarded exactly as the caller built it.
     */
    override fun run(params: Params): ChangePasswordResponse {
        return userRepository.changePassword(params.request)
    }
}
