package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.UpdateEmailRequest
import javax.inject.Inject

class UpdateEmail @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase(postExecutionThread, true) {

    override fun run(`object`: Any?): Any? {
        return (`object` as UpdateEmailRequest).let { userRepository.updateEmail(it) }
    }
}
