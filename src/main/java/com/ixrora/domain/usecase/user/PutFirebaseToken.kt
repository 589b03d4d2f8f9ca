package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.FirebaseTokenRequest
import javax.inject.Inject

class PutFirebaseToken @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Boolean, PutFirebaseToken.Params>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: Params): ApiCharacteristics<Boolean> {
        return userRepository.registerFirebaseToken(params.tokenRequest)
    }

    data class Params(val tokenRequest: FirebaseTokenRequest) {
        companion object
    }
}
