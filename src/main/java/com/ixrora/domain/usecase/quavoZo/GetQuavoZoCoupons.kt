/*
 * Wraps a paged coupon lookup as an ApiUseCase: the page number and status packed into Params go
 * straight to QuavoZoRepository.fetchCoupons, and its response is returned unchanged.
 */
package com.ixrora.domain.usecase.quavoZo

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoCouponsResponse
import javax.inject.Inject

class GetQuavoZoCoupons @Inject
constructor(
    private val quavoZoRepository: QuavoZoRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<QuavoZoCouponsResponse, GetQuavoZoCoupons.Params>(postExecutionThread, true) {

    override fun run(params: Params): QuavoZoCouponsResponse {
        return quavoZoRepository.fetchCoupons(params.pageNumber, params.status)
    }

    // The empty companion object lets other code declare extension functions on Params.Companion.
    data class Params(val pageNumber: Int, val status: String) {
        companion object
    }
}
