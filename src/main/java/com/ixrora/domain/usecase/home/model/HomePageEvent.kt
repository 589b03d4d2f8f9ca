/*
 * Gson model of a home-page match: team names, logo URLs and the underlying event; the Kotlin
 * names differ from the JSON keys, so properties can be renamed only while their SerializedName
 * values stay fixed.
 */
package com.ixrora.domain.usecase.home.model

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.google.gson.annotations.SerializedName

data class HomePageEvent(
    @SerializedName("homeLogo")
    private val homeTeamUrl: String,
    @SerializedName("awayLogo")
    private val awayTeamUrl: String,
    @SerializedName("home")
    private val homeTeamName: String,
    @SerializedName("away")
    private val awayTeamName: String,
    @SerializedName("event")
    private val event: EventResponse
)
