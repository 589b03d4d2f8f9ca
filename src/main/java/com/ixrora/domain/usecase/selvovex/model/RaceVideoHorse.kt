package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

/**
 * Yarış videosunda yer alan atlar için kullanılan obje
 */
data class RaceVideoHorse(
    @SerializedName("hn")
    val horseNo: String,
    @SerializedName("hrn")
    val horseName: String,
    @SerializedName("jn")
    val jockeyName: String,
    @SerializedName("w")
    val winner: String? = null
)
