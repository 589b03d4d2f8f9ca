/*
 * A use case that loads a coupon's detail: run takes the coupon id out of Params and returns the
 * repository's CouponDetailResponse unchanged.
 */
package com.ixrora.domain.usecase.coupon

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.coupon.model.response.CouponDetailResponse

class GetCouponDetail @Inject constructor(private val repository: CouponRepository, postExecutionThread: PostExecutionThread): ApiUseCase<CouponDetailResponse, GetCouponDetail.Params>(postExecutionThread, true) {
    /**
     * Unlike DeleteSavedCoupon, the id is wrapped in Params, and SerializedName sets its Gson key
     * to couponId.
     */
    data class Params(@SerializedName("couponId")
                      val couponId: String)

    override fun run(param: Params): CouponDetailResponse {
        return repository.getCouponDetail(param.couponId)
    }
}
