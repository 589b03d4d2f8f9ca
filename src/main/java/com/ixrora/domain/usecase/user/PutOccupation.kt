package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.PutOccupationRequest
import javax.inject.Inject

/**
 * Puts the user's occupation.
 */
class PutOccupation @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Boolean, PutOccupationRequest>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: PutOccupationRequest): ApiCharacteristics<Boolean> {
        return userRepository.putOccupation(params)
    }
}
