/*
 * Fetches a user name through TribuneRepository.getUserName and returns the UserNameResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.UserNameResponse

class MaskUserName @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<UserNameResponse, MaskUserName.Params>(postExecutionThread, true) {

    override fun run(params: Params): UserNameResponse {
        return tribuneRepository.getUserName()
    }

    /**
     * maskUserNameRequest defaults to null, so Params() with no arguments builds a valid instance
     * that carries no request.
     */
    data class Params(val maskUserNameRequest: MaskUserNameRequest? = null) {
        companion object
    }
}
