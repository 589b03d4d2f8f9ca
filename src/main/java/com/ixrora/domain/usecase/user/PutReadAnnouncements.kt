package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

/**
 * Put read announcements.
 */
class PutReadAnnouncements @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<Boolean, Unit>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: Unit): ApiCharacteristics<Boolean> {
        return userRepository.readAnnouncements
    }
}
