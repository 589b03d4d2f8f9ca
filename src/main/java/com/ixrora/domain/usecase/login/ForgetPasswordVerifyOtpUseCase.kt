package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.ForgetPasswordVerifyOtpRequest
import javax.inject.Inject

/**
 * Sifremi unuttum OTP dogrulama
 */
class ForgetPasswordVerifyOtpUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase(postExecutionThread, true) {

    override fun run(params: Any?): Any {
        return loginRepository.verifyForgetPasswordOtp(params as ForgetPasswordVerifyOtpRequest)
    }
}
