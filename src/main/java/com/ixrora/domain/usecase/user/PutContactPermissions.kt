/*
 * Updates the user's contact permissions. It passes the ContactPermissions model from Params to
 * UserRepository.updateContactPermissions and returns the ContactPermissionsResponse. Execution
 * goes through the ApiUseCase base with the injected PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.model.ContactPermissions
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse

/**
 * Put contact permissions.
 */
class PutContactPermissions @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<ContactPermissionsResponse, PutContactPermissions.Params>(postExecutionThread, true) {

    override fun run(params: Params): ContactPermissionsResponse {
        return userRepository.updateContactPermissions(params.permissions)
    }

    /**
     * Params carries the domain model, not a separate request object. The repository receives that
     * model unchanged.
     */
    data class Params(val permissions: ContactPermissions) {
        companion object
    }
}
