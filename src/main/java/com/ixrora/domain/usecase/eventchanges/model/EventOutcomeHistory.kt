/*
 * One event's outcome history: its id, last update time as a string and its list of market odds
 * entries.
 */
package com.ixrora.domain.usecase.eventchanges.model

import com.google.gson.annotations.SerializedName

data class EventOutcomeHistory(
    @SerializedName("eventId") val eventId: Long?,
    @SerializedName("latestUpdate") val latestUpdate: String?,
    @SerializedName("markets") val markets: List<EventOddChangeModel>?,
)
