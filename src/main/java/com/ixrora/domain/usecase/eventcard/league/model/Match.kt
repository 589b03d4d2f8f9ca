/*
 * Gson model of one match, giving the name and numeric id of each team.
 */
package com.ixrora.domain.usecase.eventcard.league.model

import com.google.gson.annotations.SerializedName

/**
 * Scores, timestamp and hour all arrive as strings, so any arithmetic or sorting must parse them
 * first.
 */
data class Match(
    @SerializedName("homeTeam")
    val homeTeam: String,
    @SerializedName("homeTeamId")
    val homeTeamId: Int,
    @SerializedName("awayTeam")
    val awayTeam: String,
    @SerializedName("awayTeamId")
    val awayTeamId: Int,
    @SerializedName("homeTeamScore")
    val homeTeamScore: String,
    @SerializedName("awayTeamScore")
    val awayTeamScore: String,
    @SerializedName("matchTimeStamp")
    val matchTimeStamp: String,
    @SerializedName("matchHour")
    val matchHour: String
)
