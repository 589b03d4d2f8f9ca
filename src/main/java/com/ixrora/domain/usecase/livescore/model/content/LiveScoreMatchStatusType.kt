/*
 * Lists match states that Gson reads from upper-case JSON strings such as "PLAYING".
 */
package com.ixrora.domain.usecase.livescore.model.content

import com.google.gson.annotations.SerializedName

enum class LiveScoreMatchStatusType {

    /**
     * Each serialized name equals its constant name, unlike MatchStatusType, which expects
     * capitalised words.
     */
    @SerializedName("FIXTURE")
    FIXTURE,

    @SerializedName("PLAYING")
    PLAYING,

    @SerializedName("PLAYED")
    PLAYED,

    @SerializedName("CANCELLED")
    CANCELLED,

    @SerializedName("POSTPONED")
    POSTPONED,

    @SerializedName("SUSPENDED")
    SUSPENDED,

    @SerializedName("AWARDED")
    AWARDED
}
