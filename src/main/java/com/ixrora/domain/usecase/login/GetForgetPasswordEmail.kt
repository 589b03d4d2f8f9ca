/*
 * Starts forgot-password by email: forwards a ForgetPasswordRequest to
 * LoginRepository.getForgetPasswordEmail and returns its ForgetPasswordResponse.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.ForgetPasswordRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.login.model.ForgetPasswordResponse

/**
 * Email ile sifremi unuttum
 */
class GetForgetPasswordEmail @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<ForgetPasswordResponse, ForgetPasswordRequest>(postExecutionThread, true) {

    /**
     * Shares request and response types with GetForgetPasswordSms; the two differ only in which
     * repository method they call.
     */
    override fun run(params: ForgetPasswordRequest): ForgetPasswordResponse {
        return loginRepository.getForgetPasswordEmail(params)
    }
}
