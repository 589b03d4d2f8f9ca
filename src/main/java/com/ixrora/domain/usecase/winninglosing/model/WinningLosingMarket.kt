/*
 * Gson model naming one selection by market, outcome number and event; all three fields are
 * non-null.
 */
package com.ixrora.domain.usecase.winninglosing.model

import com.google.gson.annotations.SerializedName

data class WinningLosingMarket(
    @SerializedName("marketId")
    val marketId: Int,
    @SerializedName("outcomeNo")
    val outcomeNo: Int,
    @SerializedName("eventId")
    val eventId: Long
)
