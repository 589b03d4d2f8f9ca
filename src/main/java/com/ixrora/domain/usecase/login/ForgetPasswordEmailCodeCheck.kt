/*
 * Checks a forgot-password email code through LoginRepository.verifyForgetPasswordEmailCode. The
 * parameter is the code string itself and the result is a plain BaseResponse.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

/**
 * Email ile sifremi unuttum kod kontrolu
 */
class ForgetPasswordEmailCodeCheck @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, String>(postExecutionThread, true) {

    /**
     * No local check on the code; any verification outcome comes from the repository.
     */
    override fun run(params: String): BaseResponse {
        return loginRepository.verifyForgetPasswordEmailCode(params)
    }
}
