/*
 * Pairs the home and away team lineups read from the JSON keys "home" and "away".
 */
package com.ixrora.domain.usecase.eventcard.lineups.model

import com.google.gson.annotations.SerializedName

data class LineupsTeams(
    @SerializedName("away")
    val away: LineupTeam,

    @SerializedName("home")
    val home: LineupTeam
)
