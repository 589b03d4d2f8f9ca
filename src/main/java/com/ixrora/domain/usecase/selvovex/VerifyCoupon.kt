package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.VerifyCouponRequest
import javax.inject.Inject

class VerifyCoupon @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<VerifyCoupon.Params, Any>(postExecutionThread, true) {
    override fun run(params: Params) = repository.verifyCoupon(request = params.request)
    data class Params(val request: VerifyCouponRequest) {
        companion object
    }
}
