/*
 * Wraps TribuneRepository.getMyProfile as an ApiUseCase, returning the same TribuneUserResponse
 * type that GetUser returns but from a different repository call.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse

class GetUserBrief @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TribuneUserResponse, Void?>(postExecutionThread, true) {

    /**
     * params is always null because its type is Void?.
     */
    override fun run(params: Void?): TribuneUserResponse {
        return tribuneRepository.getMyProfile()
    }
}
