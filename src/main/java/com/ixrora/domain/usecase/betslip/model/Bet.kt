/*
 * Holds one selection of a bet slip as a Gson-mapped data class, with event, market and outcome
 * ids and versions, odds, display names and a result status.
 */
package com.ixrora.domain.usecase.betslip.model

import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.google.gson.annotations.SerializedName

/**
 * The property mbc maps to the JSON key "mbs". Only winningStatus and competitionId are var.
 * Because competitionId follows the defaulted winningStatus, calls that pass arguments by position
 * must supply both.
 */
data class Bet(@SerializedName("banker") val banker: Boolean,
               @SerializedName("eventId") val eventId: Long,
               @SerializedName("eventVersion") val eventVersion: Long,
               @SerializedName("isLive") val isLive: Boolean,
               @SerializedName("marketId") val marketId: Int,
               @SerializedName("marketOutcomeNo") val marketOutcomeNo: Int,
               @SerializedName("marketVersion") val marketVersion: Long,
               @SerializedName("mbs") val mbc: Int,
               @SerializedName("odds") val odds: Double,
               @SerializedName("outright") val outright: Boolean,
               @SerializedName("sportType") val sportType: Int,
               @SerializedName("marketOutcomeName") val marketOutcomeName: String,
               @SerializedName("marketName") val marketName: String,
               @SerializedName("eventName") val eventName: String,
               @SerializedName("winningStatus") var winningStatus: WinningStatus? = null,
               @SerializedName("competitionId") var competitionId: Int)
