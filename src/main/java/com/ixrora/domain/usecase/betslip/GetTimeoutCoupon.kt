/*
 * Loads a coupon by its String id through BetSlipRepository.getTimeoutCoupon and returns the
 * BetCouponResponse unchanged, adding no logic of its own.
 */
package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.betslip.model.timeout.BetCouponResponse

class GetTimeoutCoupon
@Inject constructor(private val repository: BetSlipRepository,
                    postExecutionThread: PostExecutionThread) :
    ApiUseCase<BetCouponResponse, GetTimeoutCoupon.Params>(postExecutionThread, true) {

    override fun run(input: Params): BetCouponResponse {
        return repository.getTimeoutCoupon(input.couponId)
    }

    // The id stays a String here, while removeCoupon takes a Long.
    data class Params(val couponId: String)
}
