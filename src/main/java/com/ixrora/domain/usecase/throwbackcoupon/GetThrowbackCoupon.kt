package com.ixrora.domain.usecase.throwbackcoupon

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse
import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import javax.inject.Inject

open class GetThrowbackCoupon @Inject constructor() : ApiUseCase<GetThrowbackCoupon.Params, ThrowbackCouponResponse>() {

    data class Params(
            @SerializedName("couponId")
            val couponId: String
    )

    final override fun run(params: Params): Single<ThrowbackCouponResponse> {
        TODO("Not yet implemented")
    }
}
