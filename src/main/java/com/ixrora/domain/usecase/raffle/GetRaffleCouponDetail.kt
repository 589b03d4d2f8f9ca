/*
 * Fetches one coupon's detail from RaffleRepository, keyed by the draw id carried in Params.
 */
package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponDetailResponse
import javax.inject.Inject

class GetRaffleCouponDetail @Inject constructor(
    private val repository: RaffleRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<RaffleCouponDetailResponse, GetRaffleCouponDetail.Params>(postExecutionThread, true) {

    /**
     * drawId is forwarded as-is, with no blank or format check here.
     */
    override fun run(params: Params): RaffleCouponDetailResponse = repository.getCouponDetail(params.drawId)

    data class Params(val drawId: String) {
        // The empty companion gives Params a receiver that companion extension functions can
        // target.
        companion object
    }
}
