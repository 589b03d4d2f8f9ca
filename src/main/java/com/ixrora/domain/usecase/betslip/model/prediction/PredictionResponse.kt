package com.ixrora.domain.usecase.betslip.model.prediction

import com.google.gson.annotations.SerializedName

data class PredictionResponse(
    // The selections use the betslip model's Bet, not this package's Bet
    @SerializedName("predictaSelections")
    val predictaSelections: List<com.ixrora.domain.usecase.betslip.model.Bet>,
    @SerializedName("system")
    val system: List<Int>,
    @SerializedName("calculatedProbability")
    var calculatedProbability: Double
)
