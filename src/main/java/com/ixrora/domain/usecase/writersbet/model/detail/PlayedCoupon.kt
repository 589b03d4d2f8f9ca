/*
 * Describes one played coupon as read from JSON, covering its market, outcome, odds, stake and
 * expected win amount.
 */
package com.ixrora.domain.usecase.writersbet.model.detail

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON yields null; marketId is a Long while
 * marketOutcomeId is an Int, and probability arrives as a String rather than a number.
 */
data class PlayedCoupon(
    @SerializedName("label")
    val label: String?,

    @SerializedName("marketId")
    val marketId: Long?,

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

    @SerializedName("playedMarketName")
    val playedMarketName: String?,

    @SerializedName("probability")
    val probability: String?,

    @SerializedName("requestedMultiCouponCount")
    val requestedMultiCouponCount: Int?,

    @SerializedName("multiplier")
    val multiplier: Double?,

    @SerializedName("couponType")
    val couponType: String?
)
