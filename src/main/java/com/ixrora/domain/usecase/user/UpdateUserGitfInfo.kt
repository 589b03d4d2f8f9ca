/*
 * Passes an UpdateUserGiftInfoRequest straight to UserRepository.updateUserGiftInfo and returns
 * its BaseResponse. The class is spelled UpdateUserGitfInfo, so it must be injected and referenced
 * by that exact name.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.UpdateUserGiftInfoRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class UpdateUserGitfInfo @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<BaseResponse, UpdateUserGiftInfoRequest>(postExecutionThread, true) {

    override fun run(`object`: UpdateUserGiftInfoRequest): BaseResponse {
        return `object`.let { userRepository.updateUserGiftInfo(it) }
    }
}
