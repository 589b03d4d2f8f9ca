/*
 * Gson-parsed report of one match's missing players, with one TeamMissings per side; sportType is
 * nullable and can be reassigned after parsing.
 */
package com.ixrora.domain.usecase.eventcard.missingplayers.model

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.google.gson.annotations.SerializedName

data class MatchMissings(
    @SerializedName("homeTeam") val homeTeam: TeamMissings,
    @SerializedName("awayTeam") val awayTeam: TeamMissings,
    @SerializedName("sportType") var sportType: SportType?
) : BaseResponse()
