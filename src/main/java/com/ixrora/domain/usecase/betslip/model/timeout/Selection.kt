/*
 * Describes one betting selection as Gson reads or writes it. It holds event, market and outcome
 * identifiers with their version numbers, plus odds, handicap, limits and live or hidden flags,
 * each bound to a JSON key of the same name.
 */
package com.ixrora.domain.usecase.betslip.model.timeout

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively rather than through the constructor. A key absent from the
 * JSON therefore leaves a String field at null, despite its non-null type, and leaves numbers or
 * flags at zero or false.
 */
data class Selection(
    @SerializedName("banker")
    val banker: Boolean,
    @SerializedName("eventDate")
    val eventDate: Long,
    @SerializedName("eventDateString")
    val eventDateString: String,
    @SerializedName("eventId")
    val eventId: Long,
    @SerializedName("eventName")
    val eventName: String,
    @SerializedName("eventVersion")
    val eventVersion: Long,
    @SerializedName("handicap")
    val handicap: Int,
    @SerializedName("isIxroraTvHidden")
    val isIxroraTvHidden: Boolean,
    @SerializedName("isLive")
    val isLive: Boolean,
    @SerializedName("limitName")
    val limitName: String,
    @SerializedName("marketId")
    val marketId: Long,
    @SerializedName("marketName")
    val marketName: String,
    @SerializedName("marketOutcomeName")
    val marketOutcomeName: String,
    @SerializedName("marketOutcomeNo")
    val marketOutcomeNo: Int,
    @SerializedName("marketVersion")
    val marketVersion: Long,
    @SerializedName("odds")
    val odds: Double,
    @SerializedName("sportType")
    val sportType: Int,
    @SerializedName("totalLimit")
    val totalLimit: Double
)
