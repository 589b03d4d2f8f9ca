/*
 * One accepted coupon from a play reply: its barcode, its coupon id and a status flag as returned.
 */
package com.ixrora.domain.usecase.raffle.model.playCoupon

import com.google.gson.annotations.SerializedName

data class SuccessCoupon(
    @SerializedName("barcode") val barcode: String,
    @SerializedName("couponId") val couponId: String,
    @SerializedName("status") val status: Boolean
)
