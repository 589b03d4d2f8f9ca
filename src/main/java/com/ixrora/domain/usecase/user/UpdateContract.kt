/*
 * Triggers UserRepository.updateContract with no input and returns its BaseResponse.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class UpdateContract @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<BaseResponse, Void?>(postExecutionThread, true) {

    /**
     * let is called without ?., so the block runs even when the Void? argument is null. The
     * argument is never read.
     */
    override fun run(`object`: Void?): BaseResponse {
        return `object`.let { userRepository.updateContract() }
    }
}
