package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.model.BankAccount
import javax.inject.Inject

class AddBankAccount @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<AddBankAccount.Params, Observable<Response<Void>>>(postExecutionThread, updateFavorites = true) {

    data class Params(val bankAccount: BankAccount) {
        companion object
    }

    override fun run(params: Params): Observable<Response<Void>> {
        return userRepository.saveBankAccount(params.bankAccount)
    }
}
