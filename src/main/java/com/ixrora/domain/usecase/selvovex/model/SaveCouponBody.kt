/*
 * Gson-mapped body carrying the identifier of a saved coupon.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class SaveCouponBody(
    @SerializedName("couponId")
    val couponId: String
)
