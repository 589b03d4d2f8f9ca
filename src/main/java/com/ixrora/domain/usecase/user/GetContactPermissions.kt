package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetContactPermissions @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Void?, Observable<Response<ContactPermission?>>>(postExecutionThread, true) {

    override fun run(params: Void?): Observable<Response<ContactPermission?>> {
        return userRepository.getContactPermissions()
    }
}
