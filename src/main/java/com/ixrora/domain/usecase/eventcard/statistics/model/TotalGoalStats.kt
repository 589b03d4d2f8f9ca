/*
 * Holds the goal statistics of the home and away sides, parsed from JSON by Gson. For each side
 * there are four total-goal bands, named 0_1, 2_3, 4_6 and 7P, and each band has a count and a
 * percentage, both whole numbers. The class also carries bet-type labels and an emptyMessage.
 * emptyMessage is the only nullable field, so it is the only value that may be absent here.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

data class TotalGoalStats(
    @SerializedName("awayTotalGoal0_1") val awayTotalGoal0_1: Int,
    @SerializedName("awayTotalGoal0_1Percentage") val awayTotalGoal0_1Percentage: Int,
    @SerializedName("awayTotalGoal2_3") val awayTotalGoal2_3: Int,
    @SerializedName("awayTotalGoal2_3Percentage") val awayTotalGoal2_3Percentage: Int,
    @SerializedName("awayTotalGoal4_6") val awayTotalGoal4_6: Int,
    @SerializedName("awayTotalGoal4_6Percentage") val awayTotalGoal4_6Percentage: Int,
    @SerializedName("awayTotalGoal7P") val awayTotalGoal7P: Int,
    @SerializedName("awayTotalGoal7PPercentage") val awayTotalGoal7PPercentage: Int,
    @SerializedName("betTypeName") val betTypeName: String,
    @SerializedName("betTypeShortName") val betTypeShortName: String,
    @SerializedName("betTypeTotalGoalTitle") val betTypeTotalGoalTitle: String,
    @SerializedName("homeTotalGoal0_1") val homeTotalGoal0_1: Int,
    @SerializedName("homeTotalGoal0_1Percentage") val homeTotalGoal0_1Percentage: Int,
    @SerializedName("homeTotalGoal2_3") val homeTotalGoal2_3: Int,
    @SerializedName("homeTotalGoal2_3Percentage") val homeTotalGoal2_3Percentage: Int,
    @SerializedName("homeTotalGoal4_6") val homeTotalGoal4_6: Int,
    @SerializedName("homeTotalGoal4_6Percentage") val homeTotalGoal4_6Percentage: Int,
    @SerializedName("homeTotalGoal7P") val homeTotalGoal7P: Int,
    @SerializedName("homeTotalGoal7PPercentage") val homeTotalGoal7PPercentage: Int,
    @SerializedName("emptyMessage") val emptyMessage: String?
)
