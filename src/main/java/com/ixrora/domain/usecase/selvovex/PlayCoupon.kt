package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.PlayCouponRequest
import javax.inject.Inject

class PlayCoupon @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PlayCoupon.Params, Any>(postExecutionThread, true) {
    override fun run(params: Params) = repository.playCoupon(request = params.request)
    data class Params(val request: PlayCouponRequest) {
        companion object
    }
}
