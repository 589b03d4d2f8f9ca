/*
 * Lists the same match states as LiveScoreMatchStatusType, but Gson maps them from capitalised
 * strings such as "Played".
 */
package com.ixrora.domain.usecase.livescore.model.content

import com.google.gson.annotations.SerializedName

enum class MatchStatusType {
    /**
     * Gson's enum handling leaves the field null when a value such as "PLAYED" matches no name.
     */
    @SerializedName("Fixture")
    FIXTURE,

    @SerializedName("Playing")
    PLAYING,

    @SerializedName("Played")
    PLAYED,

    @SerializedName("Cancelled")
    CANCELLED,

    @SerializedName("Postponed")
    POSTPONED,

    @SerializedName("Suspended")
    SUSPENDED,

    @SerializedName("Awarded")
    AWARDED
}
