/*
 * Deletes a coupon. run passes the DeleteCouponRequest held in Params to
 * SelvoVexRepository.deleteCoupon and returns the AnyEmptyResponse unchanged, so the result type
 * carries no coupon-specific data.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.DeleteCouponRequest
import javax.inject.Inject
import com.ixrora.domain.remote.AnyEmptyResponse

class DeleteCoupon @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<AnyEmptyResponse, DeleteCoupon.Params>(postExecutionThread, true) {
    override fun run(params: Params): AnyEmptyResponse {
        return repository.deleteCoupon(params.request)
    }

    data class Params(
        val request: DeleteCouponRequest
    ) {
        /**
         * The empty companion object lets extension functions be declared on Params.Companion.
         */
        companion object
    }
}
