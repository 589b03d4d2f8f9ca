/*
 * Forwards a RenameCouponRequest to SelvoVexRepository.renameCoupon and returns that call's
 * AnyEmptyResponse. The post-execution thread and the true flag go unchanged to ApiUseCase.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.RenameCouponRequest
import javax.inject.Inject
import com.ixrora.domain.remote.AnyEmptyResponse

class RenameCoupon @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<AnyEmptyResponse, RenameCoupon.Params>(postExecutionThread, true) {
    override fun run(params: Params): AnyEmptyResponse = repository.renameCoupon(params.request)
    data class Params(val request: RenameCouponRequest) {
        companion object
    }
}
