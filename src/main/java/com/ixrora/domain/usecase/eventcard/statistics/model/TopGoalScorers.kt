/*
 * Pairs the home and away teams' TeamTopGoalScorers, which Gson reads from homeTopGoalScorers and
 * awayTopGoalScorers.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

data class TopGoalScorers(
    @SerializedName("homeTopGoalScorers")
    val homeTopGoalScorers: TeamTopGoalScorers,
    @SerializedName("awayTopGoalScorers")
    val awayTopGoalScorers: TeamTopGoalScorers,
)
