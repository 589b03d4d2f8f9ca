/*
 * Fetches referral program info from the repository. Unlike the ApiUseCase classes, it extends the
 * coroutine UseCase, whose type arguments list the input first and the result second. It hands
 * that base the IoDispatcher-qualified dispatcher.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.di.IoDispatcher
import com.ixrora.domain.internal.UseCase
import com.ixrora.domain.usecase.user.response.BringYourFriendInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

open class GetBringYourFriendInfo @Inject constructor(
    private val repository: UserRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Any, BringYourFriendInfoResponse>(dispatcher) {

    object Params

    /**
     * params is not read, and the call suspends until the repository returns.
     */
    override suspend fun run(params: Any): BringYourFriendInfoResponse {
        return repository.getBringYourFriendInfo()
    }
}
