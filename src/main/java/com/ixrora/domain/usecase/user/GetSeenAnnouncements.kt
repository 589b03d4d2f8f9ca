package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetSeenAnnouncements @Inject constructor(
    private val userRepository: UserRepository, postExecutionThread: PostExecutionThread
) : ApiUseCase<Unit, Observable<Response<Set<Long>>>>(postExecutionThread, true) {

    override fun run(params: Unit): Observable<Response<Set<Long>>> {
        return userRepository.announcementSeenState
    }
}
