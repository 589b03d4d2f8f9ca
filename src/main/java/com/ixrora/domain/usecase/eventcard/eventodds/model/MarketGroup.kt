/*
 * Describes one betting market as read from JSON: names and codes, type and row-type integers,
 * handicap and total strings, card order, tags and its odds. Every field is nullable except mbs,
 * which defaults to zero, and odds, which starts empty.
 */
package com.ixrora.domain.usecase.eventcard.eventodds.model

import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and keep these
 * defaults for absent keys; an explicit JSON null for odds still replaces the empty list.
 */
data class MarketGroup(
    @SerializedName("name") val name: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("marketType") val marketType: Int? = null,
    @SerializedName("marketSubType") val marketSubType: Int? = null,
    @SerializedName("specialValue") val specialValue: String? = null,
    @SerializedName("marketRowType") val marketRowType: Int? = null,
    @SerializedName("mbs") val mbs: Int = 0,
    @SerializedName("handicapHome") val handicapHome: String? = null,
    @SerializedName("handicapAway") val handicapAway: String? = null,
    @SerializedName("totalScore") val totalScore: String? = null,
    @SerializedName("matchCardOrder") val matchCardOrder: Double? = null,
    @SerializedName("hasMarketInfo") val hasMarketInfo: Boolean? = null,
    @SerializedName("tags") val tags: ArrayList<String>? = null,
    @SerializedName("odds") val odds: ArrayList<OddResponse> = arrayListOf()
)
