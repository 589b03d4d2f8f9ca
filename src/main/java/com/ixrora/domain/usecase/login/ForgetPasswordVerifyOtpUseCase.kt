/*
 * Verifies a forgot-password OTP by passing a ForgetPasswordVerifyOtpRequest to
 * LoginRepository.verifyForgetPasswordOtp, exposed as an injectable ApiUseCase returning
 * BaseResponse.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.ForgetPasswordVerifyOtpRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

/**
 * Sifremi unuttum OTP dogrulama
 */
class ForgetPasswordVerifyOtpUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, ForgetPasswordVerifyOtpRequest>(postExecutionThread, true) {

    /**
     * Returns the repository's BaseResponse unchanged; failures thrown by the repository propagate
     * to the caller of run.
     */
    override fun run(params: ForgetPasswordVerifyOtpRequest): BaseResponse {
        return loginRepository.verifyForgetPasswordOtp(params)
    }
}
