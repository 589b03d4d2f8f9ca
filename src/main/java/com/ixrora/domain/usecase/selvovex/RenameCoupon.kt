package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.RenameCouponRequest
import javax.inject.Inject

class RenameCoupon @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<RenameCoupon.Params, Any>(postExecutionThread, true) {
    override fun run(params: Params) = repository.renameCoupon(request = params.request)
    data class Params(val request: RenameCouponRequest) {
        companion object
    }
}
