/*
 * Gson model reporting a coupon's changed total odd.
 */
package com.ixrora.domain.usecase.betslip.model.play

import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. The JSON key "isIncrease" is read into the Int property increase, and
 * totalOdd is kept as a String.
 */
data class ChangedTotalOddsCount(
    @SerializedName("isIncrease")
    val increase: Int?,
    @SerializedName("playedCount")
    val playedCount: Int?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("status")
    val status: CouponStatusType?,
    @SerializedName("totalOdd")
    val totalOdd: String?
)
