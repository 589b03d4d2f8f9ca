/*
 * Holds one event's statistics as Gson maps them from JSON. Each block of figures sits in its own
 * nested model, with the two team names alongside.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

/**
 * Only emptyMessage is declared nullable. The five nested stats objects and both team names are
 * typed non-null.
 */
data class EventStats(
    @SerializedName("emptyMessage") val emptyMessage: String?,
    @SerializedName("statisticType") val statisticType: String,
    @SerializedName("bothTeamsToScoreStats") val bothTeamsToScoreStats: BothTeamsToScoreStats,
    @SerializedName("firstHalfStats") val firstHalfStats: FirstHalfStats,
    @SerializedName("totalGoalStats") val totalGoalStats: TotalGoalStats,
    @SerializedName("matchResultStats") val matchResultStats: MatchResultStats,
    @SerializedName("underOverStats") val underOverStats: UnderOverStats,
    @SerializedName("homeTeamName") val homeTeamName: String,
    @SerializedName("awayTeamName") val awayTeamName: String
)
