/*
 * Gson model of a prize result holding three lists, bet results, winner payouts and race videos,
 * under the keys rl, wpl and rvl.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class SelvoVexResultPrizeBody(

    @SerializedName("rl")
    val resultList: List<BetResult>,

    @SerializedName("wpl")
    val winnerPayout: List<WinnerPayout>,

    @SerializedName("rvl")
    val raceVideo: List<RaceVideo>
)
