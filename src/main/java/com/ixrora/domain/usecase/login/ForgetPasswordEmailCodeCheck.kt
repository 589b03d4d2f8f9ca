package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

/**
 * Email ile sifremi unuttum kod kontrolu
 */
class ForgetPasswordEmailCodeCheck @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase(postExecutionThread, true) {

    override fun run(params: Any?): Any {
        return loginRepository.verifyForgetPasswordEmailCode(params as String)
    }
}
