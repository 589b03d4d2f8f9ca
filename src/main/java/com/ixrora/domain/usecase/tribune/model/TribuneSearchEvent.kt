/*
 * Holds one event result from a tribune search, with a nullable league.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

/**
 * Equality in this data class also compares the private team fields.
 */
data class TribuneSearchEvent(

    @SerializedName("awayTeam")
    private val awayTeam: String,

    @SerializedName("eventName")
    val eventName: String,

    @SerializedName("homeTeam")
    private val homeTeam: String,

    @SerializedName("eventId")
    val eventId: Int,

    @SerializedName("league")
    val league: League?

)
