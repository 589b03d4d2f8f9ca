/*
 * Describes a draw in a coupon detail reply: ids, name, date, status, unit and total price, count,
 * and ticket results.
 */
package com.ixrora.domain.usecase.raffle.model.coupons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RaffleCouponDetailBody(
    @SerializedName("drawId") val drawId: String? = "",
    @SerializedName("externalDrawId") val externalDrawId: String? = "",
    @SerializedName("drawName") val drawName: String?,
    @SerializedName("drawDate") val drawDate: String?,
    @SerializedName("drawStatus") val drawStatus: String,
    @SerializedName("drawPrice") val drawPrice:Double = 0.0,
    @SerializedName("totalPrice") val totalPrice: Double = 0.0,
    @SerializedName("totalCount") val totalCount: Int = 0,
    @SerializedName("result") val resultMap: Map<String, CouponTicket>
) : Serializable
