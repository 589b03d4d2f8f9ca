/*
 * Use case that submits a RegisterRequest through RegisterRepository.register. It returns a
 * LoginResponse, so a successful registration produces the same response type that the login flow
 * uses.
 */
package com.ixrora.domain.usecase.register

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.LoginResponse
import com.ixrora.domain.usecase.register.model.RegisterRequest
import javax.inject.Inject

class GetRegister @Inject constructor(val registerRepository: RegisterRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<LoginResponse, RegisterRequest>(postExecutionThread, true) {
    public override fun run(params: RegisterRequest): LoginResponse {
        return this.registerRepository.register(params)
    }
}
