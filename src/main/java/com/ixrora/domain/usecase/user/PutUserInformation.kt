package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.UserInformationRequest
import javax.inject.Inject

/**
 * Put user's information.
 */
class PutUserInformation @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<Boolean, PutUserInformation.Params>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: Params): ApiCharacteristics<Boolean> {
        return userRepository.getUserInformationFiltered(params.userInformationRequest)
    }

    data class Params(val userInformationRequest: UserInformationRequest) {
        companion object
    }

}
