/*
 * Sends an edited BankAccount to UserRepository.updateBankAccount and returns the repository's
 * AddBankAccountResponse. The account is wrapped in Params so that the ApiUseCase receives a
 * single input object.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.model.BankAccount
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.AddBankAccountResponse

class UpdateBankAccount @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<AddBankAccountResponse, UpdateBankAccount.Params>(postExecutionThread, true) {

    data class Params(val bankAccount: BankAccount) {
        companion object
    }

    /**
     * Calls updateBankAccount, not saveBankAccount. Both take a BankAccount and return the same
     * type, so the compiler cannot tell them apart.
     */
    override fun run(`object`: Params): AddBankAccountResponse {
        return `object`.let { userRepository.updateBankAccount(bankAccount = it.bankAccount) }
    }
}
