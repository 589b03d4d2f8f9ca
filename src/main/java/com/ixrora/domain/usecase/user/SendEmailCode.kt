package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class SendEmailCode @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase(postExecutionThread, true) {

    override fun run(`object`: Any?): Any? {
        return userRepository.sendEmailCode()
    }
}
