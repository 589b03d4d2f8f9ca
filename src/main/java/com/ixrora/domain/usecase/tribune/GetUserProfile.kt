/*
 * Loads a user profile through TribuneRepository.getUserProfile, using a TribuneFeedsRequest to
 * shape the query.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse

class GetUserProfile @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TribuneUserResponse, TribuneFeedsRequest?>(postExecutionThread, true) {

    override fun run(params: TribuneFeedsRequest?): TribuneUserResponse {
        // A null params is replaced by a new TribuneFeedsRequest built with its default values, so
        // the repository never receives null.
        return tribuneRepository.getUserProfile(params ?: TribuneFeedsRequest())
    }
}
