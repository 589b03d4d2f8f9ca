/*
 * Loads the referred friends through the coroutine UseCase base with the IoDispatcher-qualified
 * dispatcher. run suspends on the repository call and ignores its Any argument.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.di.IoDispatcher
import com.ixrora.domain.internal.UseCase
import com.ixrora.domain.usecase.user.response.ReferredFriendsResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

open class GetReferredFriends @Inject constructor(
    private val repository: UserRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Any, ReferredFriendsResponse>(dispatcher) {

    /**
     * Params is an empty object that callers can pass as the Any input.
     */
    object Params

    override suspend fun run(params: Any): ReferredFriendsResponse {
        return repository.getReferredFriends()
    }
}
