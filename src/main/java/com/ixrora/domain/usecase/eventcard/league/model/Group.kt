/*
 * Gson model for a named group of teams, with its own logo URL.
 */
package com.ixrora.domain.usecase.eventcard.league.model

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("name") val name: String,
    @SerializedName("teams") val teams: List<Team>,
    @SerializedName("logoUrl") val logoUrl: String
)
