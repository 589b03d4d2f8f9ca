/*
 * Submits an email-based forgot-password change to LoginRepository.changeForgetPasswordViaEmail
 * and returns its ForgetPasswordChangeResponse. It is wrapped as an injectable ApiUseCase built
 * from the repository and a PostExecutionThread.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.ForgetPasswordChangeViaEmailRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.login.model.ForgetPasswordChangeResponse

/**
 * Email yoluyla ise sifremi unuttum
 */
class ForgetPasswordChangeViaEmail @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<ForgetPasswordChangeResponse, ForgetPasswordChangeViaEmailRequest>(postExecutionThread, true) {

    /**
     * Forwards params unchanged and returns only after the repository call returns.
     */
    override fun run(params: ForgetPasswordChangeViaEmailRequest): ForgetPasswordChangeResponse {
        return loginRepository.changeForgetPasswordViaEmail(params)
    }

    /**
     * Empty companion object; it declares no members.
     */
    companion object
}
