/*
 * Saves a bank account for the user. The Params wrapper carries the BankAccount, and run hands it
 * straight to the repository and returns the repository's response unchanged.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.model.BankAccount
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.AddBankAccountResponse

class AddBankAccount @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<AddBankAccountResponse, AddBankAccount.Params>(postExecutionThread, true) {

    data class Params(val bankAccount: BankAccount) {
        /**
         * The companion object is empty; its only effect is that extension functions can be
         * declared on Params.Companion.
         */
        companion object
    }

    override fun run(params: Params): AddBankAccountResponse {
        return userRepository.saveBankAccount(params.bankAccount)
    }
}
