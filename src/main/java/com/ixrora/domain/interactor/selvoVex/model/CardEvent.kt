/*
 * Gson-mapped card entry within AgfSocketEvent, identified by cardId, with an optional status and
 * optional race events.
 */
package com.ixrora.domain.interactor.selvoVex.model

import com.google.gson.annotations.SerializedName

data class CardEvent(
        @SerializedName("cardId") val cardId: Long,
        @SerializedName("eventChangeStatusEnum") val eventChangeStatusEnum: String?,
        @SerializedName("eventRaceList") val eventRaceList: List<EventRace>?
) {
}
