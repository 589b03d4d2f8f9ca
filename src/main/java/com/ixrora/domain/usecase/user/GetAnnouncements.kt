/*
 * Loads the announcements from the repository with no input. The Void? parameter can only be null,
 * and run ignores it.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.AnnouncementResponse

class GetAnnouncements @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread

) : ApiUseCase<AnnouncementResponse, Void?>(postExecutionThread, true) {

    override fun run(params: Void?): AnnouncementResponse {
        return userRepository.getAnnouncements()
    }
}
