/*
 * Odd history for one outcome of one event, naming the event, market, outcome number and a
 * combined market-and-outcome label.
 */
package com.ixrora.domain.usecase.eventchanges.model

import com.google.gson.annotations.SerializedName

data class OutcomeHistory(
    @SerializedName("eventId") val eventId: Long?,
    @SerializedName("eventName") val eventName: String?,
    @SerializedName("marketId") val marketId: Int?,
    @SerializedName("outcomeNo") val outcomeNo: Int?,
    @SerializedName("marketNameAndOutcome") val marketNameAndOutcome: String?,
    @SerializedName("oddHistories") val oddHistory: List<OddChangeModel>?,
)
