package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.ForgetPasswordChangeViaEmailRequest
import javax.inject.Inject

/**
 * Email yoluyla ise sifremi unuttum
 */
class ForgetPasswordChangeViaEmail @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase(postExecutionThread, true) {

    override fun run(params: Any?): Any {
        return loginRepository.changeForgetPasswordViaEmail(params as ForgetPasswordChangeViaEmailRequest)
    }

    companion object
}
