/*
 * One absent player as read by Gson: the reason, the player's identity and record, all kept as
 * text; only position may be null, and returnDate has a default for Kotlin callers.
 */
package com.ixrora.domain.usecase.eventcard.missingplayers.model

import com.google.gson.annotations.SerializedName

data class MissingPlayer(
    @SerializedName("missingType") val missingType: MissingType,
    @SerializedName("name") val name: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("position") val position: String?,
    @SerializedName("totalPlayed") val totalPlayed: String,
    @SerializedName("lineUp") val lineUp: String,
    @SerializedName("returnDate") val returnDate: String = "",
    @SerializedName("scored") val scored: String
)
