/*
 * Holds one highlight moment as Gson reads it from JSON: uuid, game time, title, event type, score
 * and side. Each field is nullable, so a missing key leaves that field null.
 */
package com.ixrora.domain.usecase.eventcard.highlights.model

import com.ixrora.domain.usecase.coupon.model.HandicapSideType
import com.google.gson.annotations.SerializedName

data class PerformHighlight(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("gameTime") val gameTime: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("eventType") val eventType: HighlightsEventType?,
    @SerializedName("score") val score: String?,
    @SerializedName("side") val side: HandicapSideType?
)
