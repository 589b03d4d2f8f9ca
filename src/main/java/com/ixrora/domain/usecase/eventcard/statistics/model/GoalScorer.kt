/*
 * Pairs a scorer's name with a goal tally kept as a String.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

class GoalScorer(
    @SerializedName("name") val name: String,
    @SerializedName("goalsScored") val goalsScored: String
)
