/*
 * Logout use case that passes its LogoutRequest straight to LoginRepository.logout.
 */
package com.ixrora.domain.usecase.logout

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.LoginRepository
import com.ixrora.domain.usecase.logout.model.LogoutRequest

import javax.inject.Inject

class GetLogout @Inject constructor(
    val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread,
) : ApiUseCase<Any, LogoutRequest>(postExecutionThread, true) {

    /**
     * Returns the repository result unchanged, typed as Any because ApiUseCase is parameterized
     * with Any here.
     */
    override fun run(params: LogoutRequest): Any = loginRepository.logout(params)
}
