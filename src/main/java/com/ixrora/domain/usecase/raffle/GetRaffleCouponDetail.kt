package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponDetailResponse
import javax.inject.Inject

class GetRaffleCouponDetail @Inject constructor(
    private val repository: RaffleRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<GetRaffleCouponDetail.Params, RaffleCouponDetailResponse>(postExecutionThread, true) {

    override fun createCall(params: Params) = repository.getCouponDetail(params.drawId)

    data class Params(val drawId: String) {
        companion object
    }
}
