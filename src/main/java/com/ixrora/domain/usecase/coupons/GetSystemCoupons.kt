/*
 * Fetches the bet combinations of one coupon through CouponsRepository.getBetCombinations and
 * returns the betslip package's BetCombinationResponse; run forwards Params.couponId unchanged and
 * adds no logic of its own.
 */
package com.ixrora.domain.usecase.coupons

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse
import javax.inject.Inject

class GetSystemCoupons @Inject constructor(
    private val repository: CouponsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BetCombinationResponse, GetSystemCoupons.Params>(postExecutionThread, true) {

    override fun run(params: Params): BetCombinationResponse {
        return repository.getBetCombinations(params.couponId)
    }

    data class Params(val couponId: String)

}
