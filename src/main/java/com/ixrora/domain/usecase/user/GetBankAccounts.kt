/*
 * Fetches the user's bank accounts through the repository's getBankAccount and returns the
 * BankAccountResponse wrapper. The Void? parameter takes only null and is not read.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.model.BankAccount
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.BankAccountResponse

class GetBankAccounts @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BankAccountResponse, Void?>(postExecutionThread, true) {

    override fun run(params: Void?): BankAccountResponse {
        return userRepository.getBankAccount()
    }
}
