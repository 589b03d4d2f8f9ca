/*
 * Retrieves contact permissions from the repository with no input. The Void? parameter admits only
 * null, and run returns the ContactPermissionsResponse without changing it.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse

class GetContactPermissions @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<ContactPermissionsResponse, Void?>(postExecutionThread, true) {

    override fun run(params: Void?): ContactPermissionsResponse {
        return userRepository.getContactPermissions()
    }
}
