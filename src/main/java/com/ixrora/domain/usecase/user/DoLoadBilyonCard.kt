/*
 * Sends a BilyoncardRequest to the repository through getBilyoncard and returns its
 * BilyoncardResponse. run only forwards the request and adds no logic of its own.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.usecase.user.response.BilyoncardResponse
import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.BilyoncardRequest
import javax.inject.Inject

class DoLoadBilyonCard @Inject constructor(
    private val userRepository: UserRepository, postExecutionThread: PostExecutionThread
) : ApiUseCase<BilyoncardResponse, DoLoadBilyonCard.Params>(
    postExecutionThread,
    true
) {

    /**
     * Params holds a single request, so callers build the full BilyoncardRequest before running.
     */
    data class Params(val request: BilyoncardRequest) {
        companion object
    }

    override fun run(params: Params): BilyoncardResponse {
        return userRepository.getBilyoncard(params.request)
    }
}
