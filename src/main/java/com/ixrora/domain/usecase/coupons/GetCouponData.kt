/*
 * Wraps CouponsRepository.getCouponData in an ApiUseCase: the base class gets the
 * PostExecutionThread and a true flag from the constructor, and run forwards the generalId from
 * Params unchanged.
 */
package com.ixrora.domain.usecase.coupons

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.coupons.model.response.CouponDataResponse
import javax.inject.Inject

class GetCouponData @Inject constructor(
    private val repository: CouponsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CouponDataResponse, GetCouponData.Params>(postExecutionThread, true) {

    override fun run(params: Params): CouponDataResponse {
        return repository.getCouponData(params.generalId)
    }

    data class Params(val generalId: String)

}
