/*
 * Submits a withdrawal. Params bundles amount, iban and an optional accountType, and run passes
 * them in that order to UserRepository.withDraw, returning its WithDrawResponse.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.WithDrawResponse

class WithDraw @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<WithDrawResponse, WithDraw.Params>(postExecutionThread, true) {

    data class Params(val amount: Double, val iban: String, val accountType: String?) {
        companion object
    }

    /**
     * Calls withDraw, not requestWithDraw, although both have the same parameters. A null
     * accountType is passed through unchanged.
     */
    override fun run(`object`: Params): WithDrawResponse {
        return `object`.let { userRepository.withDraw(it.amount, it.iban, it.accountType) }
    }
}
