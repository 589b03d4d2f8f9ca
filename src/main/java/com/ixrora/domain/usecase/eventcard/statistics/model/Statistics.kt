/*
 * Combines each team's recent form, the matches between them, the odds statistics and the top goal
 * scorers into one object that Gson fills from JSON, and extends BaseResponse.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class Statistics(
    @SerializedName("awayTeamForms")
    val awayTeamForms: MatchGroup,
    @SerializedName("homeTeamForms")
    val homeTeamForms: MatchGroup,
    @SerializedName("matchesBetween")
    val matchesBetween: MatchGroup,
    @SerializedName("oddStatistics")
    val oddStatistics: OddStatistics,
    @SerializedName("topGoalScorers")
    val topGoalScorers: TopGoalScorers,
) : BaseResponse()
