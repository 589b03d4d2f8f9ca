/*
 * Injectable ApiUseCase that loads a CaptchaResponse from LoginRepository.getCaptcha.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.login.model.CaptchaResponse

/**
 * Fetches a captcha
 */
class GetCaptcha @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CaptchaResponse, Void?>(postExecutionThread, true) {

    /**
     * params is typed Void? and never read, so callers pass null. The repository call itself takes
     * no arguments.
     */
    override fun run(params: Void?): CaptchaResponse {
        return loginRepository.getCaptcha()
    }
}
