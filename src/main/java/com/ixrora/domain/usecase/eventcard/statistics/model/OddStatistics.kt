/*
 * Groups three EventStats sets (between the teams, general, and home-and-away) with an optional
 * emptyMessage, all read from JSON by Gson.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

data class OddStatistics(
    @SerializedName("betweenStats")
    val betweenStats: EventStats,
    @SerializedName("generalStats")
    val generalStats: EventStats,
    @SerializedName("homeAwayStats")
    val homeAwayStats: EventStats,
    @SerializedName("emptyMessage")
    val emptyMessage: String?,
)
