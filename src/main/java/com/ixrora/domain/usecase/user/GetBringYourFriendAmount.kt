/*
 * Gets the referral amount through the coroutine UseCase base, which receives the dispatcher
 * selected by the IoDispatcher qualifier. run is a suspend function that ignores its Any argument,
 * so the empty Params object is one value callers can pass.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.di.IoDispatcher
import com.ixrora.domain.internal.UseCase
import com.ixrora.domain.usecase.user.response.BringYourFriendAmountResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

open class GetBringYourFriendAmount @Inject constructor(
    private val repository: UserRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Any, BringYourFriendAmountResponse>(dispatcher) {

    object Params

    /**
     * Because the input type is Any, the compiler accepts any argument here.
     */
    override suspend fun run(params: Any): BringYourFriendAmountResponse {
        return repository.getBringYourFriendAmount()
    }
}
