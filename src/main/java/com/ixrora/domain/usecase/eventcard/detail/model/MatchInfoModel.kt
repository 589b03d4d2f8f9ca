/*
 * Holds match details that Gson reads under the annotated JSON keys. Every field is nullable, so
 * missing details stay null, except neutral, which defaults to false when the object is built in
 * Kotlin.
 */
package com.ixrora.domain.usecase.eventcard.detail.model

import com.google.gson.annotations.SerializedName

data class MatchInfoModel(
    @SerializedName("firstLeg") val firstLeg: String? = null,
    @SerializedName("matchDate") val matchDate: String? = null,
    @SerializedName("neutral") val neutral: Boolean? = false,
    @SerializedName("referee") val referee: String? = null,
    @SerializedName("tournament") val tournament: TournamentModel? = null,
    @SerializedName("tvInfo") val tvInfo: String? = null,
    @SerializedName("venue") val venue: String? = null,
    @SerializedName("weather") val weather: WeatherModel? = null
)
