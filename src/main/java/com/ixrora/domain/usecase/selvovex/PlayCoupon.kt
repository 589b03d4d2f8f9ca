/*
 * Forwards a PlayCouponRequest to SelvoVexRepository.playCoupon and returns the PlayCouponResponse
 * it gets back unchanged. The constructor passes the post-execution thread and the true flag
 * straight to ApiUseCase.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.PlayCouponRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.PlayCouponResponse

class PlayCoupon @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PlayCouponResponse, PlayCoupon.Params>(postExecutionThread, true) {
    override fun run(params: Params): PlayCouponResponse = repository.playCoupon(params.request)
    data class Params(val request: PlayCouponRequest) {
        companion object
    }
}
