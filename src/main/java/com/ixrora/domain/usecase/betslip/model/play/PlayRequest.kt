/*
 * Describes the JSON body of a bet-slip play request as a data class that Gson serializes, writing
 * each constructor value under the key named in its SerializedName annotation.
 */
package com.ixrora.domain.usecase.betslip.model.play

import com.ixrora.domain.usecase.betslip.model.Bet
import com.google.gson.annotations.SerializedName

/**
 * Every property is private, so callers supply values through the constructor and Gson reads them
 * back by reflection; couponName alone has a default of null, while sourceCouponId is nullable but
 * must still be passed.
 */
data class PlayRequest(
    @SerializedName("acceptHigherOdds") private val acceptHigherOdds: Boolean,
    @SerializedName("acceptLowerOdds") private val acceptLowerOdds: Boolean,
    @SerializedName("bets") private val bets: List<Bet>,
    @SerializedName("channel") private val channel: Int,
    @SerializedName("couponCost") private val couponCost: Double,
    @SerializedName("couponCount") private val couponCount: Int,
    @SerializedName("multiplier") private val multiplier: Int,
    @SerializedName("source") private val source: String,
    @SerializedName("sourceCouponId") private val sourceCouponId: String?,
    @SerializedName("couponName") private val couponName: String? = null,
    @SerializedName("system") private val system: List<Int>,
    @SerializedName("totalOdd") private val totalOdd: Double,
    @SerializedName("expectedWinAmount") private val expectedWinAmount: Double
)
