/*
 * Holds over/under statistics for the home and away sides, with a count and a whole-number
 * percentage for each side of the fields named with 25. It also carries titles, bet-type labels, a
 * nested basketballBets list and an optional emptyMessage.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds basketballBets element by element as BasketballStat objects, using that class's own
 * annotations.
 */
data class UnderOverStats(
    @SerializedName("betTypeOverTitle") val betTypeOverTitle: String,
    @SerializedName("betTypeUnderTitle") val betTypeUnderTitle: String,
    @SerializedName("away25Over") val away25Over: Int,
    @SerializedName("away25Under") val away25Under: Int,
    @SerializedName("home25Over") val home25Over: Int,
    @SerializedName("home25Under") val home25Under: Int,
    @SerializedName("away25OverPercentage") val away25OverPercentage: Int,
    @SerializedName("away25UnderPercentage") val away25UnderPercentage: Int,
    @SerializedName("home25OverPercentage") val home25OverPercentage: Int,
    @SerializedName("home25UnderPercentage") val home25UnderPercentage: Int,
    @SerializedName("betTypeName") val betTypeName: String,
    @SerializedName("betTypeShortName") val betTypeShortName: String,
    @SerializedName("basketballBets") val basketballBets: List<BasketballStat>,
    @SerializedName("emptyMessage") val emptyMessage: String?
)
