/*
 * Identifies one selection by event, market and outcome number, the same keys as Bet but with no
 * probability.
 */
package com.ixrora.domain.usecase.betslip.model.prediction

import com.google.gson.annotations.SerializedName

data class PredictionBet(
    @SerializedName("eventId")
    val eventId: Long,
    @SerializedName("marketId")
    val marketId: Int,
    @SerializedName("outcomeNo")
    val outcomeNo: Int
)
