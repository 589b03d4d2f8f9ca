/*
 * Injectable ApiUseCase that forwards a ForgotPassCheckRequest to LoginRepository.forgotPassCheck
 * and returns the typed ForgotPassCheckResponse.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.ForgotPassCheckRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.login.model.ForgotPassCheckResponse

class ForgotPassCheck @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<ForgotPassCheckResponse, ForgotPassCheckRequest>(postExecutionThread, true) {

    /**
     * A single delegating call; this class keeps no state of its own between runs.
     */
    override fun run(params: ForgotPassCheckRequest): ForgotPassCheckResponse {
        return loginRepository.forgotPassCheck(params)
    }
}
