/*
 * Per-event entry in the live score reply, holding the match status, a list of scores and a
 * current score. The event is identified by both a string eventId and a numeric sbsEventId.
 */
package com.ixrora.domain.usecase.livescore.scores.model

import com.ixrora.domain.usecase.livescore.model.content.MatchStatusType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScoreResponse(
    @SerializedName("eventId") private val eventId: String? = null,
    @SerializedName("matchStatus") val matchStatus: MatchStatusType? = null,
    @SerializedName("scores") val scores: List<Score>? = null,
    @SerializedName("currentScore") var currentScore: Score?,
    @SerializedName("sbsEventId") val sbsEventId: Long?,
    @SerializedName("sportType") private val sportType: String? = null
) : Serializable
