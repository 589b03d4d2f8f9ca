/*
 * Gson model that points at one selection by event id, market id and outcome number.
 */
package com.ixrora.domain.usecase.eventcard.smartfacts.model

import com.google.gson.annotations.SerializedName

data class Odd(
    @SerializedName("eventId")
    val eventId: Long,
    @SerializedName("marketId")
    val marketId: Int,
    @SerializedName("outcomeNo")
    val outcomeNo: Int
)
