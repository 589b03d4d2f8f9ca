/*
 * Deletes a bank account. The caller wraps a DeleteBankAccountRequest in Params, and run forwards
 * it to the repository. It returns the shared BaseResponse type rather than a dedicated response
 * class.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.DeleteBankAccountRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class DeleteBankAccount @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, DeleteBankAccount.Params>(postExecutionThread, true) {

    data class Params(val deleteBankAccountRequest: DeleteBankAccountRequest) {
        companion object
    }

    /**
     * There is no check on the request here, so an empty or unknown account is left to the
     * repository.
     */
    override fun run(params: Params): BaseResponse {
        return userRepository.deleteBankAccount(params.deleteBankAccountRequest)
    }
}
