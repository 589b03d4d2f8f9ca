/*
 * Forwards an UpdatePhoneRequest as is to UserRepository.updatePhone and returns the BaseResponse.
 * It runs through ApiUseCase with the PostExecutionThread supplied by injection.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.UpdatePhoneRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class UpdatePhone @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<BaseResponse, UpdatePhoneRequest>(postExecutionThread, true) {

    override fun run(`object`: UpdatePhoneRequest): BaseResponse {
        return `object`.let { userRepository.updatePhone(it) }
    }
}
