/*
 * Holds one team's row in a league standings table, filled by Gson from JSON whose keys are fixed
 * by the @SerializedName annotations.
 */
package com.ixrora.domain.usecase.eventcard.league.model

import com.google.gson.annotations.SerializedName

/**
 * Counts such as played, won and points are strings, while goal totals are Int. Only the two
 * colour codes may be null. inMatch is the only var, so it can change after parsing.
 */
data class Team(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("position")
    val position: String,
    @SerializedName("played")
    val played: String,
    @SerializedName("won")
    val won: String,
    @SerializedName("draw")
    val draw: String,
    @SerializedName("lost")
    val lost: String,
    @SerializedName("goalsScored")
    val goalScored: Int,
    @SerializedName("goalsAgainst")
    val goalAgainst: Int,
    @SerializedName("points")
    val points: String,
    @SerializedName("wpg")
    val wpg: String,
    @SerializedName("gb")
    val gb: String,
    @SerializedName("standingColorCode")
    val standingColorCode: String?,
    @SerializedName("standingColorCodeRGB")
    val standingColorCodeRGB: String?,
    @SerializedName("inMatch")
    var inMatch: Boolean,
    @SerializedName("recentForms")
    val recentForms: List<String>
)
