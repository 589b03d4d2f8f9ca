/*
 * Gson model pairing a week's name with its displayName, as a plain class compared by identity.
 */
package com.ixrora.domain.usecase.eventcard.league.model

import com.google.gson.annotations.SerializedName

class WeekFixtureDate(
    @SerializedName("name")
    val name: String,
    @SerializedName("displayName")
    val displayName: String
)
