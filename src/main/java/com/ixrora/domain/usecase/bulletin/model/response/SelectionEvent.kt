/*
 * Holds one betting event as Gson reads it from short JSON keys. toEventResponse turns it into an
 * EventResponse. Its var fields can be changed after parsing.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.google.gson.annotations.SerializedName

/**
 * eventType and streamChannel may be null; the converter derives a missing eventType from the
 * sport type and replaces a missing streamChannel with an empty string.
 */
data class SelectionEvent(
    @SerializedName("bf")
    val bettingPhase: Int,
    @SerializedName("bs")
    var bettingStatus: Int,
    @SerializedName("il")
    val isLiveEventInt: Int,
    @SerializedName("esd")
    val eventStartDate: String? = null,
    @SerializedName("et")
    val eventType: Int? = null,
    @SerializedName("st")
    val sportType: Int,
    @SerializedName("ev")
    var eventVersion: Long,
    @SerializedName("hls")
    var liveStream: Int,
    @SerializedName("chnl")
    var streamChannel: String?,
    @SerializedName("id")
    val eventId: Long,
    @SerializedName("lgn")
    val leagueName: String? = null,
    @SerializedName("strd")
    val startDate: String? = null,
    @SerializedName("strt")
    val startTime: String? = "",
    @SerializedName("en")
    val eventName: String? = null,
    @SerializedName("cid")
    var competitionId: Int = 0,
    @SerializedName("odd")
    val odd: OddResponse?
)
