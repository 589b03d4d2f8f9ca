/*
 * Holds one team's header data as Gson maps it from JSON; it is Serializable, and rank defaults to
 * null when a caller omits it.
 */
package com.ixrora.domain.usecase.eventcard.header.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderTeam(
    @SerializedName("avatarUrl") val avatarUrl: String?,
    @SerializedName("recentForm") val recentForm: List<String>,
    @SerializedName("teamId") val teamId: Int,
    @SerializedName("handicap") val handicap: String?,
    @SerializedName("teamName") val teamName: String,
    @SerializedName("rank") val rank: String? = null,
) : Serializable
