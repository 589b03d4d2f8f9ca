package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class SetReadAnnouncement @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase(postExecutionThread, true) {

    data class Params(val announcementId: Int) {
        companion object
    }

    override fun run(`object`: Any?): Any? {
        return (`object` as Params).let { userRepository.getAnnouncementDetail(announcementId = it.announcementId) }
    }
}
