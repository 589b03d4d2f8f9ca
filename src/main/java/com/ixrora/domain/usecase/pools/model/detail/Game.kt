/*
 * Holds one match entry, with teams, selection, result, winner and live state, as parsed by Gson.
 */
package com.ixrora.domain.usecase.pools.model.detail

import com.google.gson.annotations.SerializedName

/**
 * Scores, matchStatus, playing and eventId are nullable; the score defaults apply only when built
 * in Kotlin, not when Gson fills the fields.
 */
data class Game(
    @SerializedName("awayScore")
    val awayScore: Int? = null,
    @SerializedName("awayTeam")
    val awayTeam: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("eventNumber")
    val eventNumber: Int,
    @SerializedName("homeScore")
    val homeScore: Int? = null,
    @SerializedName("homeTeam")
    val homeTeam: String,
    @SerializedName("matchDate")
    val matchDate: Long,
    @SerializedName("result")
    val result: String,
    @SerializedName("selection")
    val selection: String,
    @SerializedName("winner")
    val winner: String,
    @SerializedName("matchStatus")
    val matchStatus: String?,
    @SerializedName("playing")
    val playing: Boolean?,
    @SerializedName("eventId")
    val eventId: Long?,
)
