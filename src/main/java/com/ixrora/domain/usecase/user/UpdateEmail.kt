/*
 * Forwards an UpdateEmailRequest unchanged to UserRepository.updateEmail and returns its
 * BaseResponse. Here let only names the argument it and adds no check.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.UpdateEmailRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class UpdateEmail @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<BaseResponse, UpdateEmailRequest>(postExecutionThread, true) {

    override fun run(`object`: UpdateEmailRequest): BaseResponse {
        return `object`.let { userRepository.updateEmail(it) }
    }
}
