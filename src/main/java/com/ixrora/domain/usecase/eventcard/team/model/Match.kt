package com.ixrora.domain.usecase.eventcard.team.model

import com.google.gson.annotations.SerializedName

/**
 * Match
 *
 * @property date
 * @property homeTeam
 * @property awayTeam
 * @property score
 * @property homeTeamScore
 * @property awayTeamScore
 * @property result
 */
data class Match(
        @SerializedName("matchDate")
        val date: String,
        @SerializedName("homeTeam")
        val homeTeam: String,
        @SerializedName("awayTeam")
        val awayTeam: String,
        @SerializedName("score")
        val score: String,
        @SerializedName("homeTeamScore")
        val homeTeamScore: String,
        @SerializedName("awayTeamScore")
        val awayTeamScore: String,
        @SerializedName("result")
        val result: String
)
