/*
 * Holds one event's three ratios within a cycle; keys count_0, count_1 and count_2 fill home, draw
 * and away respectively.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class PlayRatio(
    @SerializedName("count_0")
    val homeTeamRatio: Double,
    @SerializedName("count_1")
    val drawRatio: Double,
    @SerializedName("count_2")
    val awayTeamRatio: Double,
    @SerializedName("eventNo")
    val eventNo: Int,
    @SerializedName("gcNo")
    val gcNo: Int
)
