package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.CancelCouponRequest
import javax.inject.Inject

class CancelCoupon @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
): ApiUseCase<CancelCoupon.Params, CancelCouponAcceptanceResult>(postExecutionThread, isApiCall = true) {

    override fun run(params: Params): ApiResult<CancelCouponAcceptanceResult> {
        return repository.cancelCoupon(params.request)
    }

    data class Params(
        val request: CancelCouponRequest
    ) {
        companion object
    }
}
