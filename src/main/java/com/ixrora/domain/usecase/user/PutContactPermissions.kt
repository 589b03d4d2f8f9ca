package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.model.ContactPermissions
import javax.inject.Inject

/**
 * Put contact permissions.
 */
class PutContactPermissions @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Boolean, PutContactPermissions.Params>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: Params): ApiCharacteristics<Boolean> {
        return userRepository.updateContactPermissions(params.permissions)
    }

    data class Params(val permissions: ContactPermissions) {
        companion object
    }
}
