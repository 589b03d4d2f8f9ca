/*
 * Ticket count payload: a nullable map of string keys to integer counts.
 */
package com.ixrora.domain.usecase.raffle.model.ticketCount

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("ticketCounts")
    val ticketCounts: Map<String, Int>?
)
