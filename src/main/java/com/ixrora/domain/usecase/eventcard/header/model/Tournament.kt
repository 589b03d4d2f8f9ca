/*
 * Identifies a tournament by its numeric id and an optional name, as Gson maps it from JSON.
 */
package com.ixrora.domain.usecase.eventcard.header.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tournament(
    @SerializedName("tournamentId") val tournamentId: Int,
    @SerializedName("tournamentName") val tournamentName: String?
) : Serializable
