/*
 * Sends a withdraw-cancellation request to UserRepository.cancelWithdraw and returns its
 * CancelWithdrawResponse. The request arrives inside Params and runs through ApiUseCase with the
 * injected PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.CancelWithdrawRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.CancelWithdrawResponse

/**
 * Puts the cancel withdraw request.
 */
class PutCancelWithdraw @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CancelWithdrawResponse, PutCancelWithdraw.Params>(postExecutionThread, true) {

    override fun run(params: Params): CancelWithdrawResponse {
        return userRepository.cancelWithdraw(params.putCancelWithdrawRequest)
    }

    /**
     * The field is named putCancelWithdrawRequest, but its type is CancelWithdrawRequest. run
     * reads it by that name, so renaming it means changing run as well.
     */
    data class Params(val putCancelWithdrawRequest: CancelWithdrawRequest) {
        companion object
    }
}
