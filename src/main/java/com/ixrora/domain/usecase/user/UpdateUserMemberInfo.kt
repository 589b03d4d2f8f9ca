/*
 * Sends an UpdateMemberInfoRequest to UserRepository.updateMemberInfo and returns whatever it
 * gives back. The result type is Any?, so callers must cast or check it themselves, including for
 * null.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.UpdateMemberInfoRequest
import javax.inject.Inject

class UpdateUserMemberInfo @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<Any?, UpdateMemberInfoRequest>(postExecutionThread, true) {

    override fun run(`object`: UpdateMemberInfoRequest): Any? {
        return `object`.let { userRepository.updateMemberInfo(it) }
    }
}
