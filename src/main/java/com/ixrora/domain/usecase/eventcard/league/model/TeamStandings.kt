/*
 * Gson model of a standings response holding teams, groups or both; either list may be null.
 */
package com.ixrora.domain.usecase.eventcard.league.model

import com.google.gson.annotations.SerializedName

data class TeamStandings(
    @SerializedName("teams")
    val teams: List<Team>?,
    @SerializedName("groups")
    val groups: List<Group>?
)
