package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.EmailVerifyRequest
import javax.inject.Inject

class VerifyEmailCode @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase(postExecutionThread, true) {

    override fun run(`object`: Any?): Any? {
        return userRepository.verifyEmail((`object` as EmailVerifyRequest))
    }
}
