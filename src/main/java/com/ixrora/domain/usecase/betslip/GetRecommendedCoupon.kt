/*
 * Fetches the recommended coupon for one coupon id by passing Params.couponId straight to
 * BetSlipRepository.getRecommendedCoupon and returning its RecommendedResponse unchanged.
 */
package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.betslip.model.RecommendedResponse

class GetRecommendedCoupon
@Inject constructor(private val repository: BetSlipRepository,
                    postExecutionThread: PostExecutionThread) :
    ApiUseCase<RecommendedResponse, GetRecommendedCoupon.Params>(postExecutionThread, true) {

    override fun run(input: Params): RecommendedResponse {
        return repository.getRecommendedCoupon(input.couponId)
    }

    // couponId is a String to match the repository signature, unlike the numeric ids taken by
    // removeCoupon and updateSelections.
    data class Params(val couponId: String)
}
