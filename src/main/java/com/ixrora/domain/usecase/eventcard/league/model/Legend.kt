/*
 * Gson model for one standings legend entry, pairing a color code and its RGB form with a
 * description.
 */
package com.ixrora.domain.usecase.eventcard.league.model

import com.google.gson.annotations.SerializedName

data class Legend(
    @SerializedName("standingColorCode")
    val standingColorCode: String,
    @SerializedName("standingColorCodeRGB")
    val standingColorCodeRGB: String,
    @SerializedName("standingDescription")
    val standingDescription: String
)
