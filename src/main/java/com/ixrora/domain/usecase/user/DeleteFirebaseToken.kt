/*
 * Asks the repository to delete a Firebase token described by a DeleteFirebaseTokenRequest and
 * returns a plain BaseResponse. Like the other ApiUseCase classes in this package, it passes true
 * as the second base-class argument.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.DeleteFirebaseTokenRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class DeleteFirebaseToken @Inject constructor(
    private val userRepository: UserRepository, postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, DeleteFirebaseToken.Params>(postExecutionThread, true) {

    data class Params(val request: DeleteFirebaseTokenRequest) {
        companion object
    }

    /**
     * The request is passed through unchanged.
     */
    override fun run(params: Params): BaseResponse {
        return userRepository.deleteFirebaseToken(params.request)
    }
}
