/*
 * Request body carrying draw ids as strings, while Result.drawId is an integer.
 */
package com.ixrora.domain.usecase.raffle.model.ticketCount

import com.google.gson.annotations.SerializedName

data class TicketCountRequest(
    @SerializedName("drawIds")
    val drawIds: List<String>
)
