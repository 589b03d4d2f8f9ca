/*
 * Gson model of a league response, holding standings, tournament, seasons, weekly fixture and
 * widgets, each nullable since any may be missing.
 */
package com.ixrora.domain.usecase.eventcard.league.model

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.eventcard.model.BroadageWidget
import com.ixrora.domain.usecase.eventcard.team.model.Season
import com.google.gson.annotations.SerializedName

data class League(
    @SerializedName("standings")
    val standings: Standings?,
    @SerializedName("tournament")
    val tournament: Tournament?,
    @SerializedName("availableSeasons")
    val availableSeasons: List<Season>?,
    @SerializedName("weeklyFixture")
    val weeklyFixture: WeeklyFixture?,
    @SerializedName("widgets")
    val widgets: BroadageWidget?
): BaseResponse() {
    /**
     * False if standings or generalStandings is null; otherwise true when teams or groups is
     * non-empty, so no teams plus one group gives true.
     */
    fun hasStandingsData(): Boolean = !standings?.generalStandings?.teams.isNullOrEmpty() || !standings?.generalStandings?.groups.isNullOrEmpty()
}
