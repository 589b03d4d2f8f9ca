/*
 * Holds one recommended coupon entry as Gson reads it from JSON, with each property bound to the
 * JSON key of the same name.
 */
package com.ixrora.domain.usecase.writersbet.model.detail

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload gives null rather than an error,
 * and callers must handle null for every field, including odds and amounts.
 */
data class RecommendedCoupon(
    @SerializedName("label")
    val label: String?,
    @SerializedName("marketId")
    val marketId: Int?,
    @SerializedName("marketName")
    val marketName: String?,
    @SerializedName("marketOutcomeId")
    val marketOutcomeId: Int?,
    @SerializedName("fixedOddsWeb")
    val fixedOddsWeb: Double?,
    @SerializedName("currentOddsWeb")
    val currentOddsWeb: Double?,
    @SerializedName("cost")
    val cost: Double?,
    @SerializedName("expectedWinAmount")
    val expectedWinAmount: Double?,
    @SerializedName("recommendedMarket")
    val recommendedMarket: String?,
    @SerializedName("probability")
    val probability: String?,
    @SerializedName("requestedMultiCouponCount")
    val requestedMultiCouponCount: Int?,
    @SerializedName("multiplier")
    val multiplier: Double?,
)
