/*
 * Gson-mapped envelope of a play reply, pairing the result Body with an Error and a success flag
 * that may be null.
 */
package com.ixrora.domain.usecase.raffle.model.playCoupon

import com.google.gson.annotations.SerializedName

data class PlayCouponResponse(
    @SerializedName("body") val body: Body,
    @SerializedName("error") val error: Error,
    @SerializedName("success") var success: Boolean? = null
)
