/*
 * Registers a push token with the backend. The FirebaseTokenRequest inside Params goes to
 * UserRepository.registerFirebaseToken, and the generic BaseResponse comes back. It runs through
 * ApiUseCase with the injected PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.FirebaseTokenRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class PutFirebaseToken @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, PutFirebaseToken.Params>(postExecutionThread, true) {

    override fun run(params: Params): BaseResponse {
        return userRepository.registerFirebaseToken(params.tokenRequest)
    }

    /**
     * The single field tokenRequest is forwarded as is; run builds nothing else around it.
     */
    data class Params(val tokenRequest: FirebaseTokenRequest) {
        companion object
    }
}
