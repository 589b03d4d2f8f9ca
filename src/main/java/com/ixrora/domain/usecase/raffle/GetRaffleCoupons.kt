/*
 * Fetches raffle coupons from RaffleRepository using a RaffleCouponsRequest that the caller builds
 * and wraps in Params.
 */
package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponsRequest
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponsResponse
import javax.inject.Inject

class GetRaffleCoupons @Inject constructor(
    private val repository: RaffleRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<RaffleCouponsResponse, GetRaffleCoupons.Params>(postExecutionThread, true) {

    /**
     * The request is unwrapped from Params and handed over unchanged; this class adds no checks or
     * defaults.
     */
    override fun run(params: Params): RaffleCouponsResponse = repository.getCoupons(params.raffleCouponRequest)

    data class Params(val raffleCouponRequest: RaffleCouponsRequest) {
        companion object
    }
}
