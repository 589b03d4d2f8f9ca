/*
 * A use case that fetches combined information for a coupon: run takes the coupon id out of Params
 * and returns the repository's MultiCouponInfoResponse unchanged.
 */
package com.ixrora.domain.usecase.coupon

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.coupon.model.response.MultiCouponInfoResponse

class GetMultiCouponInfo @Inject constructor(private val repository: CouponRepository, postExecutionThread: PostExecutionThread): ApiUseCase<MultiCouponInfoResponse, GetMultiCouponInfo.Params>(postExecutionThread, true) {

    data class Params(@SerializedName("couponId")
                      val couponId: String)

    /**
     * No checking or conversion happens here, so an empty id is passed through to the repository.
     */
    override fun run(param: Params): MultiCouponInfoResponse {
        return repository.getMultiCouponInfo(param.couponId)
    }
}
