/*
 * Wraps CouponsRepository.getMultiChangedOdds in an ApiUseCase: run passes the coupon id and then
 * the market id from Params and returns the repository's CouponMultiChangedOddResponse unchanged.
 */
package com.ixrora.domain.usecase.coupons

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.coupons.model.response.CouponMultiChangedOddResponse
import javax.inject.Inject

class GetMultiChangedOdds @Inject constructor(
    private val repository: CouponsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CouponMultiChangedOddResponse, GetMultiChangedOdds.Params>(postExecutionThread, true) {

    override fun run(params: Params): CouponMultiChangedOddResponse {
        return repository.getMultiChangedOdds(params.couponId, params.marketId)
    }

    data class Params(val couponId: String, val marketId: Int)

}
