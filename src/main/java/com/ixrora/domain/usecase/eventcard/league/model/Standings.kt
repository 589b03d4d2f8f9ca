/*
 * Gson model of a country's league tables, with color legends and separate general, home and away
 * standings.
 */
package com.ixrora.domain.usecase.eventcard.league.model

import com.google.gson.annotations.SerializedName

data class Standings(
    @SerializedName("country")
    val country: String,
    @SerializedName("legends")
    val legends: List<Legend>,
    @SerializedName("generalStandings")
    val generalStandings: TeamStandings,
    @SerializedName("standingsAtHome")
    val standingsAtHome: TeamStandings,
    @SerializedName("standingsAtAway")
    val standingsAtAway: TeamStandings
)
