/*
 * Carries one event's two teams, event number and match date as parsed by Gson; homeTeam is filled
 * from the eventDescription key, not a homeTeam key.
 */
package com.ixrora.domain.usecase.pools.model.detail

import com.google.gson.annotations.SerializedName

data class SportotoTeam(
    @SerializedName("awayTeam")
    val awayTeam: String,

    @SerializedName("eventNumber")
    val eventNumber: Int,

    @SerializedName("eventDescription")
    val homeTeam: String,

    @SerializedName("matchDate")
    val matchDate: Long
)
