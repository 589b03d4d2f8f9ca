/*
 * Wraps a coupon detail body with an optional error payload and a nullable success flag,
 * Serializable as one object.
 */
package com.ixrora.domain.usecase.raffle.model.coupons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RaffleCouponDetailResponse(
    @SerializedName("body")
    val body: RaffleCouponDetailBody,
    @SerializedName("error")
    val error: Any? = null,
    @SerializedName("success")
    var success: Boolean? = null
) : Serializable
