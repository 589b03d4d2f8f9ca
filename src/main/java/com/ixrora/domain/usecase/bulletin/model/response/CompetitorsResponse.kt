/*
 * Carries the home and away team names as Gson parses them; either may be null.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompetitorsResponse(
    @SerializedName("homeTeamName")
    val homeTeamName: String?,
    @SerializedName("awayTeamName")
    val awayTeamName: String?,
) : Serializable
