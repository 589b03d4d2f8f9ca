/*
 * Holds the score and live-state part of an event header as Gson fills it: period scores, live
 * stats, game and period times, stage and status. Its JSON keys match fields that
 * EventHeaderResponse declares as var, but every property here is val. eventStatusId is public and
 * has no fallback, so it is null whenever the payload omits it.
 */
package com.ixrora.domain.usecase.eventcard.header.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EventHeaderScoreResponse(
    @SerializedName("score") val scores: ArrayList<PeriodScore>? = null,
    @SerializedName("liveStatsResponse") val liveStatsResponse: LiveStatsResponse?,
    @SerializedName("currentGameTime") val currentGameTime: String?,
    @SerializedName("currentPeriodTime") val currentPeriodTime: String?,
    @SerializedName("currentGameStage") val currentGameStage: String?,
    @SerializedName("currentGameStageId") val currentGameStageId: String?,
    @SerializedName("eventStatus") val eventStatus: String?,
    @SerializedName("eventStatusId") val eventStatusId: EventStatus?
) : BaseResponse(), Serializable {
    /**
     * Compares all eight constructor fields directly without super.equals; scores and
     * liveStatsResponse rely on their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventHeaderScoreResponse) return false

        if (scores != other.scores) return false
        if (liveStatsResponse != other.liveStatsResponse) return false
        if (currentGameTime != other.currentGameTime) return false
        if (currentPeriodTime != other.currentPeriodTime) return false
        if (currentGameStage != other.currentGameStage) return false
        if (currentGameStageId != other.currentGameStageId) return false
        if (eventStatus != other.eventStatus) return false
        if (eventStatusId != other.eventStatusId) return false

        return true
    }

    /**
     * Uses the same field order as equals, with each null adding 0, so two instances that are
     * equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = scores?.hashCode() ?: 0
        result = 31 * result + (liveStatsResponse?.hashCode() ?: 0)
        result = 31 * result + (currentGameTime?.hashCode() ?: 0)
        result = 31 * result + (currentPeriodTime?.hashCode() ?: 0)
        result = 31 * result + (currentGameStage?.hashCode() ?: 0)
        result = 31 * result + (currentGameStageId?.hashCode() ?: 0)
        result = 31 * result + (eventStatus?.hashCode() ?: 0)
        result = 31 * result + (eventStatusId?.hashCode() ?: 0)
        return result
    }

    /**
     * eventStatusId prints as the enum constant name.
     */
    override fun toString(): String {
        return "EventHeaderScoreResponse(scores=$scores, liveStatsResponse=$liveStatsResponse, " +
            "currentGameTime=$currentGameTime, currentPeriodTime=$currentPeriodTime, " +
            "currentGameStage=$currentGameStage, currentGameStageId=$currentGameStageId, " +
            "eventStatus=$eventStatus, eventStatusId=$eventStatusId)"
    }
}
