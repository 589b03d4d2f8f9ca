/*
 * Returns the announcement seen state from the repository's getAnnouncementSeenState. It shares
 * the AnnouncementSeenResponse type with GetReadAnnouncements, which calls
 * getAnnouncementSeenCount instead. Its Unit input is never read.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.usecase.user.response.AnnouncementSeenResponse
import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetSeenAnnouncements @Inject constructor(
    private val userRepository: UserRepository, postExecutionThread: PostExecutionThread
) : ApiUseCase<AnnouncementSeenResponse, Unit>(postExecutionThread, true) {

    override fun run(params: Unit): AnnouncementSeenResponse {
        return userRepository.getAnnouncementSeenState()
    }
}
