/*
 * Plays a coupon through RaffleRepository.playCoupon, sending the RafflePlayCouponRequest held in
 * Params and returning the PlayCouponResponse.
 */
package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.raffle.model.playCoupon.PlayCouponResponse
import com.ixrora.domain.usecase.raffle.model.playCoupon.RafflePlayCouponRequest
import javax.inject.Inject

class GetRafflePlayCoupon @Inject constructor(
    private val repository: RaffleRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PlayCouponResponse, GetRafflePlayCoupon.Params>(postExecutionThread, true) {

    /**
     * The request is forwarded without checks, so any validation of its fields rests with the
     * caller or the repository.
     */
    override fun run(params: Params): PlayCouponResponse = repository.playCoupon(params.rafflePlayCouponRequest)

    data class Params(val rafflePlayCouponRequest: RafflePlayCouponRequest) {
        companion object
    }
}
