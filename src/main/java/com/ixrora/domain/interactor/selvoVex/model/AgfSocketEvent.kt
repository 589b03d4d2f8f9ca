/*
 * Gson-mapped root of an AGF socket message, holding its card events.
 */
package com.ixrora.domain.interactor.selvoVex.model

import com.google.gson.annotations.SerializedName

data class AgfSocketEvent(
        @SerializedName("cardEventList") val cardEventList: List<CardEvent>
)
