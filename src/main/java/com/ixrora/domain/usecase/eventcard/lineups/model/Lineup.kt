/*
 * Gson model of one player entry in a team lineup; every field is nullable, so a missing JSON key
 * leaves null.
 */
package com.ixrora.domain.usecase.eventcard.lineups.model

import com.google.gson.annotations.SerializedName

data class Lineup(
    @SerializedName("name")
    val name: String?,

    @SerializedName("pitchCoordinate")
    val pitchCoordinate: String?,

    @SerializedName("position")
    val position: String?,

    @SerializedName("shirtNumber")
    val shirtNumber: Int?
)
