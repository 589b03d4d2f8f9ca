/*
 * Gson model for one list of events under the JSON key "events", which is null when the key is
 * absent.
 */
package com.ixrora.domain.usecase.eventcard.leagueevents.model

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.google.gson.annotations.SerializedName

data class LeagueEventList(

    @SerializedName("events")
    val events: List<EventResponse>?

) : BaseResponse()
