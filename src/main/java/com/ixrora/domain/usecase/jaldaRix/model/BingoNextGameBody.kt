/*
 * Gson body of the next-game response, whose JSON keys map to private properties with different
 * names.
 */
package com.ixrora.domain.usecase.jaldaRix.model

import com.google.gson.annotations.SerializedName

data class BingoNextGameBody(
    @SerializedName("nextGameRemainingTime")
    private val nextGameTime: Long? = null,
    @SerializedName("nextGameRemainingTimeValue")
    private val nextGameTimeValue: String? = null,
    @SerializedName("nextGameDate")
    private val nextGameDate: String? = null
) {
    /**
     * The properties are private, so copying them into the public model is the only way to read
     * them.
     */
    fun toBingoNextGameInfo() = BingoNextGameInfo(nextGameTime, nextGameTimeValue, nextGameDate)
}
