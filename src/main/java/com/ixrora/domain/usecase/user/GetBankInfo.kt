/*
 * Looks up bank details for an IBAN. Params carries the IBAN string, and run passes it unchanged
 * to the repository. The result is a Bank model returned directly rather than a response wrapper.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.user.model.Bank

class GetBankInfo @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Bank, GetBankInfo.Params>(postExecutionThread, true) {

    data class Params(val iban: String) {
        companion object
    }

    override fun run(params: Params): Bank {
        return userRepository.getBank(params.iban)
    }
}
