package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetAnnouncements @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread

) : ApiUseCase<Void?, Observable<Response<List<Announcement>>>>(postExecutionThread, true) {

    override fun run(params: Void?): Observable<Response<List<Announcement>>> {
        return userRepository.getAnnouncements()
    }
}
