package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.response.BalanceResponse
import javax.inject.Inject

/**
 * Reads the user's balance from the repository. It needs no input, so callers pass null as the
 * Void? parameter, which run never reads.
 */
class GetBalance @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread

) : ApiUseCase<BalanceResponse, Void?>(postExecutionThread, true) {

    override fun run(params: Void?): BalanceResponse {
        return userRepository.getBalance()
    }
}
