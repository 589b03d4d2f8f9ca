/*
 * Holds one prize tier of a draw, read by Gson.
 */
package com.ixrora.domain.usecase.raffle.model

import com.google.gson.annotations.SerializedName

/**
 * prizeValue and approximatePrizeValue are Double, so sums of money can carry floating-point
 * rounding.
 */
data class PrizeDetail(
    @SerializedName("name") val name: String,
    @SerializedName("numberOfPrize") val numberOfPrize: Long,
    @SerializedName("prizeValue") val prizeValue: Double,
    @SerializedName("approximatePrizeValue") val approximatePrizeValue: Double,
)
