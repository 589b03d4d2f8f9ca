/*
 * Performs login as an injectable ApiUseCase that sends a LoginRequest to LoginRepository.login
 * and returns its LoginResponse.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.LoginRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.login.model.LoginResponse

class GetLogin @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<LoginResponse, LoginRequest>(postExecutionThread, true) {

    /**
     * No local handling of credentials or errors; the repository's result or exception is passed
     * straight through.
     */
    override fun run(params: LoginRequest): LoginResponse {
        return loginRepository.login(params)
    }
}
