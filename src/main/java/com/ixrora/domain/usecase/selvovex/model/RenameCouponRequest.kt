/*
 * Gson-mapped payload pairing a coupon identifier with the new name to give it.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class RenameCouponRequest(
    @SerializedName("couponId")
    val couponId: String,
    @SerializedName("name")
    val name: String
)
