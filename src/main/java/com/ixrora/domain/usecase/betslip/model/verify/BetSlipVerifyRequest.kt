/*
 * Carries a bet slip to be verified, serialized by Gson under matching keys: the chosen bets, the
 * odds-change acceptance flags, the system sizes and the coupon count.
 */
package com.ixrora.domain.usecase.betslip.model.verify

import com.ixrora.domain.usecase.betslip.model.Bet
import com.google.gson.annotations.SerializedName

/**
 * Every field must be passed to the constructor, so callers supply lists for bets and system even
 * when they are empty.
 */
data class BetSlipVerifyRequest(
    @SerializedName("acceptHigherOdds")
    val acceptHigherOdds: Boolean,
    @SerializedName("acceptLowerOdds")
    val acceptLowerOdds: Boolean,
    @SerializedName("bets")
    val bets: List<Bet>,
    @SerializedName("channel")
    val channel: Int,
    @SerializedName("couponCount")
    val couponCount: Int,
    @SerializedName("multiplier")
    val multiplier: Int,
    @SerializedName("system")
    val system: List<Int>,
    @SerializedName("totalOdd")
    val totalOdd: Double
)
