/*
 * Gson model of a bulletin socket message carrying the action kind, the event body or its id, the
 * last update time and a version number.
 */
package com.ixrora.domain.interactor.bulletin.model

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.google.gson.annotations.SerializedName

data class EventPayload(
    @SerializedName("mainAction") private val actionType: MainActionType?,
    @SerializedName("event") private val event: EventResponse?,
    @SerializedName("eventId") private val eventId: Long?,
    @SerializedName("lastUpdateTime") private val timestamp: Long,
    @SerializedName("version") private val version: Int
)
