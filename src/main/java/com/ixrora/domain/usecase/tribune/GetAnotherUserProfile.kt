/*
 * A use case that loads another user's profile by numeric id together with a feed request: run
 * puts a default TribuneFeedsRequest in place of a null Params.request, then calls
 * TribuneRepository.getAnotherUser with the id and that request.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneAnotherUserResponse

class GetAnotherUserProfile @Inject constructor(private val repository: TribuneRepository,
                                                postExecutionThread: PostExecutionThread) :
        ApiUseCase<TribuneAnotherUserResponse, GetAnotherUserProfile.Params>(postExecutionThread, true) {

    override fun run(`object`: Params): TribuneAnotherUserResponse =
            with(`object`) {
                // A null request is replaced by TribuneFeedsRequest.createDefault(), built fresh
                // on every call, so the repository never gets null.
                val tribuneFeedsRequest = request ?: TribuneFeedsRequest.createDefault()
                repository.getAnotherUser(userId, tribuneFeedsRequest)
            }

    data class Params(val userId: Long,
                      val request: TribuneFeedsRequest?) {
        companion object
    }
}
