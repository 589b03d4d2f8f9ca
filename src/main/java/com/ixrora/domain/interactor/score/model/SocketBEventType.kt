/*
 * Names game periods and breaks that arrive as JSON strings, and gives each one a numeric id.
 */
package com.ixrora.domain.interactor.score.model

import com.google.gson.annotations.SerializedName

/**
 * Ids run 0 to 7 for periods in play and 11 to 15 for breaks and start or end states, with NONE at
 * -1; Gson decodes an unmatched string to null, not NONE.
 */
enum class SocketBEventType(val id: Int) {
    @SerializedName("PRE_GAME")
    PRE_GAME(0),
    @SerializedName("FIRST_HALF")
    FIRST_HALF(1),
    @SerializedName("SECOND_HALF")
    SECOND_HALF(2),
    @SerializedName("FIRST_QUARTER")
    FIRST_QUARTER(3),
    @SerializedName("SECOND_QUARTER")
    SECOND_QUARTER(4),
    @SerializedName("THIRD_QUARTER")
    THIRD_QUARTER(5),
    @SerializedName("FOURTH_QUARTER")
    FOURTH_QUARTER(6),
    @SerializedName("OVERTIME")
    OVERTIME(7),
    @SerializedName("Q1_BREAK")
    Q1_BREAK(11),
    @SerializedName("HALF_TIME_BREAK")
    HALF_TIME_BREAK(12),
    @SerializedName("Q2_BREAK")
    Q2_BREAK(13),
    @SerializedName("OVER_TIME_TO_BE_PLAYED")
    OVER_TIME_TO_BE_PLAYED(14),
    @SerializedName("POST_GAME")
    POST_GAME(15),
    @SerializedName("NONE")
    NONE(-1),
}
