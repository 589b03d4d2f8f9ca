/*
 * Forwards a VerifyCouponRequest to SelvoVexRepository.verifyCoupon and returns its
 * VerifyCouponResponse unchanged.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.VerifyCouponRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.VerifyCouponResponse

class VerifyCoupon @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<VerifyCouponResponse, VerifyCoupon.Params>(postExecutionThread, true) {
    override fun run(params: Params): VerifyCouponResponse = repository.verifyCoupon(params.request)
    data class Params(val request: VerifyCouponRequest) {
        // The empty companion object lets code elsewhere attach extension functions to
        // Params.Companion.
        companion object
    }
}
