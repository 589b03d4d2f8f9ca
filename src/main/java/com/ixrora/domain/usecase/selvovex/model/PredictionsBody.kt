/*
 * Holds the crn number and the PredictionLeg list read from keys crn and ll.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class PredictionsBody(
    @field:SerializedName("crn")
    var crn: Int,
    @field:SerializedName("ll")
    var predictionLegs: List<PredictionLeg>
)
