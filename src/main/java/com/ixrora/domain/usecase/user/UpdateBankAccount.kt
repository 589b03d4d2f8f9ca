package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.model.BankAccount
import javax.inject.Inject

class UpdateBankAccount @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase(postExecutionThread, true) {

    data class Params(val bankAccount: BankAccount) {
        companion object
    }

    override fun run(`object`: Any?): Any? {
        return (`object` as Params).let { userRepository.addBankAccount(bankAccount = it.bankAccount) }
    }
}
