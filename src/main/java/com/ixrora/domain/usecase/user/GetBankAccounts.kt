package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.model.BankAccount
import javax.inject.Inject

class GetBankAccounts @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Void?, Observable<Response<List<BankAccount>>>>(postExecutionThread, true) {

    override fun run(params: Void?): Observable<Response<List<BankAccount>>> {
        return userRepository.getBankAccount()
    }
}
