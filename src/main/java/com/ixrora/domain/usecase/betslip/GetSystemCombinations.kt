/*
 * Requests the system bet combinations for a bet slip by forwarding Params.verifyRequest to
 * BetSlipRepository.getSystemCombinations and returning the BetCombinationResponse as is.
 */
package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse

class GetSystemCombinations
@Inject constructor(private val repository: BetSlipRepository,
                    postExecutionThread: PostExecutionThread) :
    ApiUseCase<BetCombinationResponse, GetSystemCombinations.Params>(postExecutionThread, true) {

    override fun run(input: Params): BetCombinationResponse {
        return repository.getSystemCombinations(input.verifyRequest)
    }

    // Wraps the same BetSlipVerifyRequest type used by VerifyBetslip and VerifyTribuneCoupon, so
    // one request can drive both verification and the combination lookup.
    data class Params(val verifyRequest: BetSlipVerifyRequest) {
        companion object
    }
}
