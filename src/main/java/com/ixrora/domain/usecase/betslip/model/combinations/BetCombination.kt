/*
 * Gson model for a single bet combination, with JSON keys bound explicitly through
 * @SerializedName.
 */
package com.ixrora.domain.usecase.betslip.model.combinations

import com.ixrora.domain.usecase.betslip.model.Bet
import com.google.gson.annotations.SerializedName

/**
 * Gson reads each property from the JSON key named in its annotation. Only isPlayed and
 * closedCombinationEvents are nullable, so those two keys may be absent.
 */
data class BetCombination(

        @SerializedName("bets")
        val bets: List<Bet>,

        @SerializedName("expectedWinAmount")
        val expectedWinAmount: Double,

        @SerializedName("multiCount")
        val multiCount: Int,

        @SerializedName("multiExpectedWinAmount")
        val multiExpectedWinAmount: Double,

        @SerializedName("totalOdd")
        val totalOdd: Double,

        @SerializedName("isPlayed")
        val isPlayed: Boolean?,

        @SerializedName("closedCombinationEvents")
        val closedCombinationEvents: ArrayList<String>?,
)
