/*
 * Holds one played match as Gson reads it from JSON, with each serialized key matching its
 * property name. Every score, including the half-time and overtime ones, is kept as a String, so
 * any arithmetic or comparison needs parsing first.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

/**
 * Only markedTeamResult is declared nullable; htScore is stored alongside the separate htHomeScore
 * and htAwayScore values.
 */
data class MatchStats(
    @SerializedName("awayTeamId")
    val awayTeamId: String,
    @SerializedName("awayTeamName")
    val awayTeamName: String,
    @SerializedName("awayTeamScore")
    val awayTeamScore: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("homeTeamId")
    val homeTeamId: String,
    @SerializedName("homeTeamName")
    val homeTeamName: String,
    @SerializedName("homeTeamScore")
    val homeTeamScore: String,
    @SerializedName("htScore")
    val htScore: String,
    @SerializedName("htHomeScore")
    val htHomeScore: String,
    @SerializedName("htAwayScore")
    val htAwayScore: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("otScore")
    val otScore: String,
    @SerializedName("score")
    val score: String,
    @SerializedName("tournamentName")
    val tournamentName: String,
    @SerializedName("tournamentShortName")
    val tournamentShortName: String,
    @SerializedName("markedTeamResult")
    val markedTeamResult: String?,
)
