/*
 * Checks an email code by passing an EmailVerifyRequest to UserRepository.verifyEmail and
 * returning its BaseResponse. It pairs with SendEmailCode, which calls sendEmailCode on the same
 * repository.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.EmailVerifyRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class VerifyEmailCode @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<BaseResponse, EmailVerifyRequest>(postExecutionThread, true) {

    override fun run(`object`: EmailVerifyRequest): BaseResponse {
        return userRepository.verifyEmail(`object`)
    }
}
