/*
 * Verifies a bet slip by forwarding Params.verifyRequest to BetSlipRepository.verifyBetslip and
 * returning its BetSlipVerifyResponse unchanged.
 */
package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyResponse

class VerifyBetslip
@Inject constructor(private val repository: BetSlipRepository,
                    postExecutionThread: PostExecutionThread) :
    ApiUseCase<BetSlipVerifyResponse, VerifyBetslip.Params>(postExecutionThread, false) {

    override fun run(input: Params): BetSlipVerifyResponse {
        return repository.verifyBetslip(input.verifyRequest)
    }

    data class Params(val verifyRequest: BetSlipVerifyRequest) {
        companion object
    }
}
