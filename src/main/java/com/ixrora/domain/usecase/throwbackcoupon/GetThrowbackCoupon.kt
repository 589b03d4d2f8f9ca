/*
 * Declares an ApiUseCase whose result type is ThrowbackCouponResponse and whose input is a single
 * coupon, given through Params.
 */
package com.ixrora.domain.usecase.throwbackcoupon

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse
import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import javax.inject.Inject

open class GetThrowbackCoupon @Inject constructor() : ApiUseCase<ThrowbackCouponResponse, GetThrowbackCoupon.Params>(TODO(), true) {

    /**
     * Params holds the coupon id, which Gson writes under the key "couponId".
     */
    data class Params(
            @SerializedName("couponId")
            val couponId: String
    )

    final override fun run(params: Params): ThrowbackCouponResponse {
        TODO("Not yet implemented")
    }
}
