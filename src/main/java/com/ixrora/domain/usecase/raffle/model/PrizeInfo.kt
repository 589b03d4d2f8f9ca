/*
 * Holds the ticket sales and prize totals for one draw; Gson reads them into Body.prizeInfo, which
 * may be null.
 */
package com.ixrora.domain.usecase.raffle.model

import com.google.gson.annotations.SerializedName

/**
 * Ticket counts come both as Int (totalTicket, remainingTicket) and as Long (remainingTicketCount,
 * numberOfTicket, soldTicketCount), and nothing here keeps the two sets consistent.
 */
data class PrizeInfo(
    @SerializedName("remainingTicket") val remainingTicket: Int,
    @SerializedName("rolledOver") val rolledOver: Int,
    @SerializedName("rolledOverAmount") val rolledOverAmount: Double,
    @SerializedName("soldOut") val soldOut: Boolean,
    @SerializedName("soldTicketPercentage") val soldTicketPercentage: Double,
    @SerializedName("totalPrize") val totalPrize: Double,
    @SerializedName("totalTicket") val totalTicket: Int,
    @SerializedName("remainingTicketCount") val remainingTicketCount: Long,
    @SerializedName("numberOfTicket") val numberOfTicket: Long,
    @SerializedName("soldTicketCount") val soldTicketCount: Long
)
