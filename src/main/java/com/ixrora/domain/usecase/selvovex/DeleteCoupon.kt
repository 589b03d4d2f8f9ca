package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.DeleteCouponRequest
import javax.inject.Inject

class DeleteCoupon @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<DeleteCoupon.Params, DeleteCouponAcceptanceResult>(postExecutionThread, isApiCall = true) {
    override fun run(params: Params): ApiResult<DeleteCouponAcceptanceResult> {
        return repository.deleteCoupon(params.request)
    }

    data class Params(
        val request: DeleteCouponRequest
    ) {
        companion object
    }
}
