package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

/**
 * Put seen announcements.
 */
class PutSeenAnnouncements @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<Boolean, Unit>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: Unit): ApiCharacteristics<Boolean> {
        return userRepository.seenAnnouncements
    }
}
