/*
 * Injectable ApiUseCase that submits a ForgetPasswordChanceV2Request to
 * LoginRepository.changeForgetPasswordChanceV2 and returns its message-only
 * ForgetPasswordChanceV2Response.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

/**
 * mernis sifre degisim
 */
class ForgetPasswordChanceV2UseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<ForgetPasswordChanceV2Response, ForgetPasswordChanceV2Request>(postExecutionThread, true) {

    /**
     * Pure pass-through: no field is checked or altered before the repository call.
     */
    override fun run(params: ForgetPasswordChanceV2Request): ForgetPasswordChanceV2Response {
        return loginRepository.changeForgetPasswordChanceV2(params)
    }
}
