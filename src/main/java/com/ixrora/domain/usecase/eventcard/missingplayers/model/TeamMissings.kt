/*
 * One team's name with its missing players, plus two optional text fields that may be null in the
 * payload.
 */
package com.ixrora.domain.usecase.eventcard.missingplayers.model

import com.google.gson.annotations.SerializedName

data class TeamMissings(
    @SerializedName("name") val name: String,
    @SerializedName("players") val players: List<MissingPlayer>,
    @SerializedName("emptyMessage") val emptyMessage: String?,
    @SerializedName("emptyBoldText") val emptyBoldText: String?
)
