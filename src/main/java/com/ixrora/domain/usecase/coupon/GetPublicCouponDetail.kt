/*
 * Built the same way as GetCouponDetail but routed to getPublicCouponDetail; because both return
 * CouponDetailResponse, callers can't tell the two sources apart by type.
 */
package com.ixrora.domain.usecase.coupon

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.coupon.model.response.CouponDetailResponse

class GetPublicCouponDetail @Inject constructor(private val repository: CouponRepository, postExecutionThread: PostExecutionThread): ApiUseCase<CouponDetailResponse, GetPublicCouponDetail.Params>(postExecutionThread, true) {
    data class Params(@SerializedName("couponId")
                      val couponId: String)

    /**
     * Only the repository method called here differs from GetCouponDetail.run.
     */
    override fun run(param: Params): CouponDetailResponse {
        return repository.getPublicCouponDetail(param.couponId)
    }
}
