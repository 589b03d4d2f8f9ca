/*
 * Ticket count response envelope: the body payload, an optional typed error and a mutable success
 * flag.
 */
package com.ixrora.domain.usecase.raffle.model.ticketCount

import com.google.gson.annotations.SerializedName

data class RaffleUserTicketCountResponse(
    @SerializedName("body")
    val body: Body,
    @SerializedName("error")
    val error: Error? = null,
    @SerializedName("success")
    var success: Boolean? = null
)
