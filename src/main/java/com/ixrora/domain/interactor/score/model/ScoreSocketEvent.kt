/*
 * Holds one score update decoded by Gson from JSON, with each property bound to its JSON key
 * through SerializedName; ScoreChanges passes it unchanged from publisher to subscribers.
 * Properties marked private are held but cannot be read outside the class.
 */
package com.ixrora.domain.interactor.score.model

import com.ixrora.domain.usecase.livescore.model.content.MatchStatusType
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields absent from the JSON with JVM defaults, not Kotlin ones, so a missing non-null
 * Int such as home reads as 0 while a missing Int? such as homePenalty stays null.
 */
data class ScoreSocketEvent(
    @SerializedName("sbsEventId") val sbsEventId: Long,
    @SerializedName("matchStatus") private val matchStatus: MatchStatusType?,
    @SerializedName("periodType") val periodType: String?,
    @SerializedName("matchLengthMin") private val matchLengthMin: Int,
    @SerializedName("matchLengthSec") private val matchLengthSec: Int,
    @SerializedName("periodTimeMin") private val periodTimeMin: Int,
    @SerializedName("periodTimeSec") private val periodTimeSec: Int,
    @SerializedName("currentPeriodHome") val currentPeriodHome: Int?,
    @SerializedName("currentPeriodAway") val currentPeriodAway: Int?,
    @SerializedName("totalSetScoreHome") val totalSetScoreHome: Int,
    @SerializedName("totalSetScoreAway") val totalSetScoreAway: Int,
    @SerializedName("home") val home: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("away") val away: Int,
    @SerializedName("awayExtraTime") val awayExtraTime: Int?,
    @SerializedName("homeExtraTime") val homeExtraTime: Int?,
    @SerializedName("awayPenalty") val awayPenalty: Int?,
    @SerializedName("homePenalty") val homePenalty: Int?,
)
