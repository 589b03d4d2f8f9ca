/*
 * Loads a coupon's details by its string id through the repository's getPublicCouponDetails rather
 * than getCouponDetails, which has the same signature and response type; run only forwards the id
 * and returns the result.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetPublicCouponDetails @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<SelvoVexCouponDetailResponse, GetPublicCouponDetails.Params>(postExecutionThread, true) {

    override fun run(params: Params): SelvoVexCouponDetailResponse {
        return repository.getPublicCouponDetails(params.couponId)
    }

    /**
     * The id is a String here, while the repository's getCouponRaceResult takes a Long coupon id.
     */
    data class Params(@SerializedName("couponId") val couponId: String)
}
