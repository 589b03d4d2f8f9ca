/*
 * Carries the home and away live stat lists, either of which may be null.
 */
package com.ixrora.domain.usecase.eventcard.header.model

import com.google.gson.annotations.SerializedName

data class LiveStatsResponse(
    @SerializedName("homeStats") val homeStats: List<LiveStat>?,
    @SerializedName("awayStats") val awayStats: List<LiveStat>?
)
