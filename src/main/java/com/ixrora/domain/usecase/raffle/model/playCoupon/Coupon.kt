/*
 * One play entry: which draw to play and how many coupons, with count sent as a string.
 */
package com.ixrora.domain.usecase.raffle.model.playCoupon

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("count") val count: String,
    @SerializedName("drawId") val drawId: String
)
