/*
 * Saves the user's occupation by passing a PutOccupationRequest to UserRepository.putOccupation
 * and returning the BaseResponse. It runs through ApiUseCase with the injected PostExecutionThread
 * and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.PutOccupationRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

/**
 * Puts the user's occupation.
 */
class PutOccupation @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, PutOccupationRequest>(postExecutionThread, true) {

    /**
     * The request type itself is the params type, with no Params wrapper, so callers hand the
     * PutOccupationRequest in directly.
     */
    override fun run(params: PutOccupationRequest): BaseResponse {
        return userRepository.putOccupation(params)
    }
}
