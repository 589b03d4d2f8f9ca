/*
 * Wraps CouponsRepository.getTjkCouponData in an ApiUseCase, yielding a TjkCouponDataResponse
 * rather than the CouponDataResponse of GetCouponData; run passes Params.generalId through as
 * given.
 */
package com.ixrora.domain.usecase.coupons

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.coupons.model.response.TjkCouponDataResponse
import javax.inject.Inject

class GetCouponDataWithCouponID @Inject constructor(
    private val repository: CouponsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TjkCouponDataResponse, GetCouponDataWithCouponID.Params>(postExecutionThread, true) {

    override fun run(params: Params): TjkCouponDataResponse {
        return repository.getTjkCouponData(params.generalId)
    }

    data class Params(val generalId: String)

}
