/*
 * Holds one payout row. Only noWinner is declared nullable, yet Gson can still leave the other
 * fields null or false when their keys are missing.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class WinnerPayout constructor(
    @SerializedName("n")
    val name: String,
    @SerializedName("p")
    val payout: String,
    @SerializedName("c")
    val currency: String,
    @SerializedName("o")
    val official: Boolean,
    @SerializedName("nw")
    val noWinner: NoWinner?
)
