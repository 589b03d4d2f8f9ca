/*
 * Gson-mapped score of one event or period: home and away values, set totals, extra-time and
 * penalty values, plus a title and time. It is Serializable, and isIncomplete reports whether
 * either main value is missing.
 */
package com.ixrora.domain.usecase.livescore.scores.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Score(
    @SerializedName("away") val away: Int?,
    @SerializedName("home") val home: Int?,
    @SerializedName("totalSetScoreHome") private val totalSetScoreHome: Int,
    @SerializedName("totalSetScoreAway") private val totalSetScoreAway: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("awayExtraTime") val awayExtratime: Int?,
    @SerializedName("homeExtraTime") val homeExtraTime: Int?,
    @SerializedName("awayPenalty") val awayPenalty: Int?,
    @SerializedName("homePenalty") val homePenalty: Int?,
    @SerializedName("highlighted") private val highlighted: Boolean? = null
) : Serializable {

    /**
     * True when home or away is null; extra-time, penalty and set totals are not checked.
     */
    val isIncomplete: Boolean
        get() = away == null || home == null
}
