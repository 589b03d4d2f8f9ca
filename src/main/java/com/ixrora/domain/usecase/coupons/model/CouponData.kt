/*
 * Holds a coupon's identifier and its ticket identifier, mapped from JSON by Gson.
 */
package com.ixrora.domain.usecase.coupons.model

import com.google.gson.annotations.SerializedName

data class CouponData(
    @SerializedName("couponId")
    val couponId : String,
    @SerializedName("ticketId")
    val ticketId: String
)
