/*
 * Names the kinds of highlight moment in a match. Gson maps each constant from a JSON string equal
 * to its own name, so any other string matches no constant.
 */
package com.ixrora.domain.usecase.eventcard.highlights.model

import com.google.gson.annotations.SerializedName

enum class HighlightsEventType {
    @SerializedName("GOAL")
    GOAL,

    @SerializedName("CANCEL_GOAL")
    CANCEL_GOAL,

    @SerializedName("SHOT_ON_TARGET")
    SHOT_ON_TARGET,

    @SerializedName("SHOT_WOODWORK")
    SHOT_WOODWORK,

    @SerializedName("RED_CARD")
    RED_CARD,

    @SerializedName("BREAKAWAY")
    BREAKAWAY,

    @SerializedName("PENALTY_GOAL")
    PENALTY_GOAL
}
