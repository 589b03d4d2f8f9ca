/*
 * Pairs selections with a system list of Ints; bets is written under the JSON key selections.
 */
package com.ixrora.domain.usecase.betslip.model.prediction

import com.google.gson.annotations.SerializedName

data class PredictionRequest(
    @SerializedName("selections")
    val bets: List<PredictionBet>,
    @SerializedName("system")
    val system: List<Int>
)
