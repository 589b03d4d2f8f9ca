/*
 * Use case that sends a verification for a filled-in RegisterForm through
 * RegisterRepository.sendVerification and returns an OTPResponse. It takes the form itself, not
 * the RegisterRequest that GetRegister submits.
 */
package com.ixrora.domain.usecase.register

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.register.model.RegisterForm
import com.ixrora.domain.usecase.user.response.OTPResponse
import javax.inject.Inject

class GetVerification @Inject constructor(val registerRepository: RegisterRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<OTPResponse, RegisterForm>(postExecutionThread, true) {
    public override fun run(params: RegisterForm): OTPResponse {
        return this.registerRepository.sendVerification(params)
    }
}
