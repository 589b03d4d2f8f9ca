/*
 * Fetches one coupon's details. run passes the couponId string from Params to
 * SelvoVexRepository.getCouponDetails and returns the SelvoVexCouponDetailResponse unchanged, with
 * no mapping.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse

class GetSelvoVexCouponDetails @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<SelvoVexCouponDetailResponse, GetSelvoVexCouponDetails.Params>(postExecutionThread, true) {
    data class Params(
        @SerializedName("couponId")
        val couponId: String
    )

    public override fun run(params: Params): SelvoVexCouponDetailResponse {
        return repository.getCouponDetails(params.couponId)
    }
}
