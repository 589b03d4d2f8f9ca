/*
 * Unblocks a user by turning the user id in Params into a TribuneBlockRequest and passing it to
 * the repository's unblockUser, returning the TribuneBlockUserResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneBlockRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneBlockUserResponse
import javax.inject.Inject

open class UnBlockUser @Inject constructor(
    private val repository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) :
    ApiUseCase<TribuneBlockUserResponse, UnBlockUser.Params>(postExecutionThread, true) {
    override fun run(params: Params): TribuneBlockUserResponse {
        return repository.unblockUser(TribuneBlockRequest(userId = params.userId, block = true))
    }

    /**
     * userId is the only input; the rest of the request is fixed inside run.
     */
    data class Params(val userId: Long) {
        companion object
    }
}
