/*
 * Looks up one announcement by id. Params carries the id, and run passes it to
 * UserRepository.getAnnouncementDetail and returns that response as is.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.AnnouncementDetailResponse

class SetReadAnnouncement @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<AnnouncementDetailResponse, SetReadAnnouncement.Params>(postExecutionThread, true) {

    data class Params(val announcementId: Int) {
        companion object
    }

    /**
     * Nothing is written here. The id goes straight to the repository with no range or null
     * handling, because Params holds a plain Int.
     */
    override fun run(`object`: Params): AnnouncementDetailResponse {
        return `object`.let { userRepository.getAnnouncementDetail(announcementId = it.announcementId) }
    }
}
