/*
 * Cancels a coupon. run takes the CancelCouponRequest out of Params, passes it to
 * SelvoVexRepository.cancelCoupon and returns the CancelCouponResponse as it comes back, with no
 * mapping or checks of its own.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.CancelCouponRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.CancelCouponResponse

class CancelCoupon @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
): ApiUseCase<CancelCouponResponse, CancelCoupon.Params>(postExecutionThread, true) {

    override fun run(params: Params): CancelCouponResponse {
        return repository.cancelCoupon(params.request)
    }

    data class Params(
        val request: CancelCouponRequest
    ) {
        /**
         * The empty companion object lets extension functions be declared on Params.Companion, so
         * Params can be built through them.
         */
        companion object
    }
}
