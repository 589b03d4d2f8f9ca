/*
 * Forwards a request to SelvoVexRepository.saveCoupon and returns the SaveCouponResponse
 * unchanged. ApiUseCase receives the post-execution thread and the true flag.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.PlayCouponRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.SaveCouponResponse

class SaveCoupon @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<SaveCouponResponse, SaveCoupon.Params>(postExecutionThread, true) {
    override fun run(params: Params): SaveCouponResponse = repository.saveCoupon(params.request)
    /**
     * Params holds a PlayCouponRequest, the same type PlayCoupon takes, so one built request can
     * feed either use case.
     */
    data class Params(val request: PlayCouponRequest) {
        companion object
    }
}
