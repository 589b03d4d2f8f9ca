/*
 * Carries first-half won, drawn and lost figures for the home and away teams, each as a raw count
 * and a separate percentage, plus the titles that label those three outcomes.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

/**
 * Counts and percentages arrive as separate Int fields, so nothing here derives one from the other
 * or checks that a team's three percentages add to 100. basketballBets holds BasketballStat
 * entries, and emptyMessage may be null.
 */
data class FirstHalfStats(
    @SerializedName("betTypeDrawTitle") val betTypeDrawTitle: String,
    @SerializedName("betTypeLostTitle") val betTypeLostTitle: String,
    @SerializedName("betTypeWonTitle") val betTypeWonTitle: String,
    @SerializedName("awayFirstHalfDraw") val awayFirstHalfDraw: Int,
    @SerializedName("awayFirstHalfLost") val awayFirstHalfLost: Int,
    @SerializedName("awayFirstHalfWon") val awayFirstHalfWon: Int,
    @SerializedName("homeFirstHalfDraw") val homeFirstHalfDraw: Int,
    @SerializedName("homeFirstHalfLost") val homeFirstHalfLost: Int,
    @SerializedName("homeFirstHalfWon") val homeFirstHalfWon: Int,
    @SerializedName("awayFirstHalfDrawPercentage") val awayFirstHalfDrawPercentage: Int,
    @SerializedName("awayFirstHalfLostPercentage") val awayFirstHalfLostPercentage: Int,
    @SerializedName("awayFirstHalfWonPercentage") val awayFirstHalfWonPercentage: Int,
    @SerializedName("homeFirstHalfDrawPercentage") val homeFirstHalfDrawPercentage: Int,
    @SerializedName("homeFirstHalfLostPercentage") val homeFirstHalfLostPercentage: Int,
    @SerializedName("homeFirstHalfWonPercentage") val homeFirstHalfWonPercentage: Int,
    @SerializedName("betTypeName") val betTypeName: String,
    @SerializedName("betTypeShortName") val betTypeShortName: String,
    @SerializedName("basketballBets") val basketballBets: List<BasketballStat>,
    @SerializedName("emptyMessage") val emptyMessage: String?
)
