/*
 * Holds an event's sport type code, default zero, and its nullable list of market groups.
 */
package com.ixrora.domain.usecase.eventcard.eventodds.model

import com.google.gson.annotations.SerializedName

data class EventOddResponse(
    @SerializedName("sportType") val sportType: Int = 0,
    @SerializedName("marketOddGroups") val marketOddGroups: List<MarketOddGroup>? = null
)
