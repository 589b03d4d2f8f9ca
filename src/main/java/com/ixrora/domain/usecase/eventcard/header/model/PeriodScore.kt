/*
 * Holds one period's score with its type and title, and renders it as text with the home score
 * first.
 */
package com.ixrora.domain.usecase.eventcard.header.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PeriodScore(
    @SerializedName("awayScore") val awayScore: Int,
    @SerializedName("homeScore") val homeScore: Int,
    @SerializedName("scoreName") val scoreType: ScoreType,
    @SerializedName("title") val title: String,
) : Serializable {
    fun getSpacedScore(): String {
        return "$homeScore - $awayScore"
    }

    /**
     * Home 2 and away 1 give "2-1" here and "2 - 1" from getSpacedScore.
     */
    fun getCompactScore(): String {
        return "$homeScore-$awayScore"
    }
}
