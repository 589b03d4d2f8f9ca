/*
 * Holds one selection of a coupon summary as a Gson-mapped, Serializable data class: the event,
 * the market and the chosen outcome with its odds, plus live, broadcast and result fields. Each
 * constructor property is bound to the JSON key of the same name. Only winningStatus,
 * officialResult and scoreResponse are mutable, so these three can be set after the object is
 * built.
 */
package com.ixrora.domain.usecase.coupons.model.summary

import com.ixrora.domain.usecase.bulletin.model.SpecialOddsType
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * scoreResponse is declared in the class body, not the constructor, so it takes no part in the
 * generated equals, hashCode, toString, copy or component functions. Two selections that differ
 * only in scoreResponse compare equal, and copy() leaves it null on the new instance.
 */
data class Selection(
    @SerializedName("banker")
    val banker: Boolean,
    @SerializedName("eventId")
    val eventId: Long,
    @SerializedName("eventVersion")
    val eventVersion: Long,
    @SerializedName("marketId")
    val marketId: Int,
    @SerializedName("marketName")
    val marketName: String?,
    @SerializedName("marketStatus")
    val marketStatus: Int?,
    @SerializedName("matchStatus")
    val matchStatus: String? = null,
    @SerializedName("eventName")
    val eventName: String?,
    @SerializedName("marketOutcomeName")
    val marketOutcomeName: String?,
    @SerializedName("marketOutcomeNo")
    val marketOutcomeNo: Int,
    @SerializedName("marketVersion")
    val marketVersion: Long,
    @SerializedName("mbs")
    val mbs: Int,
    @SerializedName("odds")
    val odds: Double,
    @SerializedName("eventDate")
    val eventDate: Long,
    @SerializedName("winningStatus")
    var winningStatus: WinningStatus?,
    @SerializedName("eventDateString")
    val eventDateString: String?,
    @SerializedName("isIxroraTvHidden")
    val isIxroraTvHidden: Boolean,
    @SerializedName("sportType")
    val sportType: Int,
    @SerializedName("isLive")
    val isLive: Boolean,
    @SerializedName("hls")
    val hls: Int,
    @SerializedName("chnl")
    val chnl: String?,
    @SerializedName("bettingStatus")
    val bettingStatus: Int?,
    @SerializedName("officialResult")
    var officialResult: SGOfficialResult? = null,
    @SerializedName("specialOddsType")
    val specialOddsType: SpecialOddsType? = null,
    @SerializedName("specialOddsValue")
    val specialOddsValue: String? = null,
    @SerializedName("bettingPhase")
    val bettingPhase: Int?,
    @SerializedName("outright")
    val outright: Boolean,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("clientOdds")
    val clientOdds: Double?
) : Serializable {

    // DO NOT ADD GSON TO THIS VALUES
    var scoreResponse: ScoreResponse? = null
}
