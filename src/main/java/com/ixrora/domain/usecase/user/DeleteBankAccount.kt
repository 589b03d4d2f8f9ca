package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.DeleteBankAccountRequest
import javax.inject.Inject

class DeleteBankAccount @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<DeleteBankAccount.Params, Observable<Response<Void>>>(postExecutionThread, true) {

    data class Params(val deleteBankAccountRequest: DeleteBankAccountRequest) {
        companion object
    }

    override fun run(params: Params): Observable<Response<Void>> {
        return userRepository.deleteBankAccount(params.deleteBankAccountRequest)
    }
}
