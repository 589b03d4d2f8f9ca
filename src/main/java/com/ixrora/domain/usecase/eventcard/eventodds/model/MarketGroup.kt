package com.ixrora.domain.usecase.eventcard.eventodds.model

import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.google.gson.annotations.SerializedName

data class MarketGroup(
    @SerializedName("n") val name: String? = null,
    @SerializedName("c") val code: String? = null,
    @SerializedName("mt") val marketType: Int? = null,
    @SerializedName("mst") val marketSubType: Int? = null,
    @SerializedName("sov") val specialValue: String? = null,
    @SerializedName("mrt") val marketRowType: Int? = null,
    @SerializedName("mbs") val mbs: Int = 0,
    @SerializedName("hh") val handicapHome: String? = null,
    @SerializedName("ha") val handicapAway: String? = null,
    @SerializedName("ts") val totalScore: String? = null,
    @SerializedName("mcor") val matchCardOrder: Double? = null,
    @SerializedName("hmi") val hasMarketInfo: Boolean? = null,
    @SerializedName("tags") val tags: ArrayList<String>? = null,
    @SerializedName("odds") val odds: ArrayList<OddResponse> = arrayListOf()
)
