/*
 * Looks up a login reference for an identity string as a suspending call to
 * UserRepository.getLoginReference. Unlike the ApiUseCase files, it extends UseCase, whose type
 * arguments put the input type first and the result second. It hands that base a
 * CoroutineDispatcher qualified with @IoDispatcher.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.di.IoDispatcher
import com.ixrora.domain.internal.UseCase
import com.ixrora.domain.usecase.user.response.LoginReferenceResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoginMemberReference @Inject constructor(
    private val repository: UserRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<LoginMemberReference.Params, LoginReferenceResponse>(dispatcher) {

    override suspend fun run(data: Params): LoginReferenceResponse {
        return repository.getLoginReference(data.identity)
    }

    /**
     * The identity string is passed through exactly as given; nothing here trims it or rejects an
     * empty one.
     */
    data class Params(val identity: String) {
        companion object
    }
}
