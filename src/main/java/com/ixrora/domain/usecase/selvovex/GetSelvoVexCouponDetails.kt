package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetSelvoVexCouponDetails @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<GetSelvoVexCouponDetails.Params, SelvoVexCouponWithTotalKupon>(
    threadExecutor = postExecutionThread, isApiCall = true
) {
    data class Params(
        @SerializedName("couponId")
        val couponId: String
    )

    public override fun run(params: Params): ApiResult<SelvoVexCouponWithTotalKupon> {
        return repository.getCouponDetails(params.couponId)
    }
}
