/*
 * Gson-mapped summary of one draw the user played, Serializable: the draw's two ids, name and date
 * string as received, plus coupons played and won.
 */
package com.ixrora.domain.usecase.raffle.model.coupons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both counts are plain Ints, so wonCount is a number to show rather than a flag.
 */
data class UserPlayedCoupon(
    @SerializedName("drawId") val drawId: String,
    @SerializedName("externalDrawId") val externalDrawId: String,
    @SerializedName("drawName") val drawName: String,
    @SerializedName("drawDate") val drawDate: String,
    @SerializedName("couponCount") val couponCount: Int,
    @SerializedName("wonCount") val wonCount: Int
) : Serializable
