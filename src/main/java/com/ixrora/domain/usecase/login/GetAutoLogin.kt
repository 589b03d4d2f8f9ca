/*
 * Fetches a UserDetail through LoginRepository.getAutoLogin as an injectable ApiUseCase.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.login.model.UserDetail

class GetAutoLogin @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<UserDetail, Boolean>(postExecutionThread, true) {

    /**
     * params is passed as the repository's shouldDeleteUser flag; this class adds no logic of its
     * own.
     */
    override fun run(params: Boolean): UserDetail {
        return loginRepository.getAutoLogin(params)
    }
}
