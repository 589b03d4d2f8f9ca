/*
 * Gathers a match card's detail as read from JSON: an event status id, a flag for hasLmt, a list
 * of feed entries, match info and lineups. Every field defaults to null except hasLmt, which
 * defaults to false.
 */
package com.ixrora.domain.usecase.eventcard.detail.model

import com.ixrora.domain.usecase.eventcard.lineups.model.LineupsTeams
import com.google.gson.annotations.SerializedName

data class MatchCardDetailResponse(
    @SerializedName("eventStatusId") val eventStatusId: String? = null,
    @SerializedName("hasLmt") val hasLmt: Boolean = false,
    @SerializedName("feeds") val feeds: List<FeedsItem>? = null,
    @SerializedName("matchInfo") val matchInfo: MatchInfoModel? = null,
    @SerializedName("lineups") val lineups: LineupsTeams? = null
)
