/*
 * Gson model for one outcome whose odd has changed.
 */
package com.ixrora.domain.usecase.betslip.model.play

import com.google.gson.annotations.SerializedName

/**
 * The outcome is located by eventId, marketId and marketOutcomeNo. Both odds are stored, and
 * increase flags the direction.
 */
data class OddChangeInfo(
        @SerializedName("marketId")
        val marketId: Int,

        @SerializedName("eventId")
        val eventId : Long,

        @SerializedName("marketOutcomeNo")
        val marketOutcomeNo: Int,

        @SerializedName("previousOdd")
        val previousOdd: Double,

        @SerializedName("currentOdd")
        val currentOdd: Double,

        @SerializedName("increase")
        val increase: Boolean
)
