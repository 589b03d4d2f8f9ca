/*
 * Sends a UserInformationRequest to UserRepository.getUserInformationFiltered and returns the
 * resulting UserInformationResponse. The result type is the same one GetUserInformation returns.
 * It runs through ApiUseCase with the injected PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.UserInformationRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.UserInformationResponse

/**
 * Put user's information.
 */
class PutUserInformation @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<UserInformationResponse, PutUserInformation.Params>(postExecutionThread, true) {

    override fun run(params: Params): UserInformationResponse {
        return userRepository.getUserInformationFiltered(params.userInformationRequest)
    }

    /**
     * The request is forwarded untouched. Any filtering depends on what the request contains and
     * on the repository method, not on this class.
     */
    data class Params(val userInformationRequest: UserInformationRequest) {
        companion object
    }

}
