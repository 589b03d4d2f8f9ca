/*
 * Declares an ApiUseCase whose result type is ThrowbackCouponResponse for one day, chosen through
 * optional day-of-month and month values in Params.
 */
package com.ixrora.domain.usecase.throwbackcoupon

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse
import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import javax.inject.Inject

open class GetTodayThrowbackCoupon @Inject constructor() : ApiUseCase<ThrowbackCouponResponse, GetTodayThrowbackCoupon.Params>(TODO(), true) {

    /**
     * Both fields default to null, so Params() can be built with neither of them set.
     */
    data class Params(
            @SerializedName("dayOfMonth") val dayOfMonth: Int? = null,
            @SerializedName("month") val month: Int? = null,
    )

    final override fun run(params: Params): ThrowbackCouponResponse {
        TODO("Not yet implemented")
    }
}
