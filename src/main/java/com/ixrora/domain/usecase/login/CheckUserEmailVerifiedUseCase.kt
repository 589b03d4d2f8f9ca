/*
 * Asks LoginRepository whether an email address is verified, exposed as an injectable ApiUseCase
 * whose parameter is the raw email string.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

/**
 * User email validation service
 */
class CheckUserEmailVerifiedUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CheckUserEmailVerifiedResponse, String>(postExecutionThread, true) {

    /**
     * params goes straight through as the repository's email argument, with no trimming or format
     * check here.
     */
    override fun run(params: String): CheckUserEmailVerifiedResponse {
        return loginRepository.checkUserEmailVerified(params)
    }
}
