/*
 * Holds the events list from the response; the list defaults to empty when Gson uses the
 * no-argument constructor.
 */
package com.ixrora.domain.usecase.home.model

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.google.gson.annotations.SerializedName

data class PersonalPopularEventResponse(
    @SerializedName("events")
    val events: List<EventResponse> = emptyList()
)
