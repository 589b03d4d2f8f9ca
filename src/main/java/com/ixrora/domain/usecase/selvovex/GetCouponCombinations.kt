/*
 * Loads the combinations of one coupon. run passes the couponId string from Params to
 * SelvoVexRepository.getCombinations and returns the CombinationsResponse unchanged.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.CombinationsResponse

class GetCouponCombinations @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CombinationsResponse, GetCouponCombinations.Params>(postExecutionThread, true) {
    data class Params(
        @SerializedName("couponId")
        val couponId: String
    )

    public override fun run(params: Params): CombinationsResponse {
        return repository.getCombinations(params.couponId)
    }
}
