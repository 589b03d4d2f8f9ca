/*
 * Lists coupons by passing the caller-built CouponsRequest, wrapped in Params, unchanged to the
 * repository's getCoupons; what the list contains is decided by that request, not by this class.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.CouponsRequest
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponsResponse
import javax.inject.Inject

class GetSelvoVexCoupons @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<SelvoVexCouponsResponse, GetSelvoVexCoupons.Params>(postExecutionThread, true) {

    override fun run(params: Params): SelvoVexCouponsResponse {
        return repository.getCoupons(params.request)
    }

    data class Params(val request: CouponsRequest) {
        /**
         * The empty companion object gives other code a place to attach extension functions to
         * Params.
         */
        companion object
    }
}
