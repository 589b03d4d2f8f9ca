/*
 * Gson model holding a response's live and pre-match event lists, with JSON keys mapped to
 * different Kotlin names.
 */
package com.ixrora.domain.usecase.eventcard.leagueevents.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class LeagueEventResponse(
    @SerializedName("bultenVersion")
    val bulletinVersion: Long?,

    @SerializedName("count")
    val eventCounts: Int?,

    @SerializedName("liveGameList")
    val liveEvents: LeagueEventList?,

    @SerializedName("preGameList")
    val preEvents: LeagueEventList?
) : BaseResponse() {

    /**
     * A missing wrapper, a missing list and an empty list all give false.
     */
    fun hasLiveEvents() = liveEvents?.events?.isNotEmpty() == true

    fun hasPreEvents() = preEvents?.events?.isNotEmpty() == true

    /**
     * Null when there are no pre-match events or the first one has no league name.
     */
    fun getFirstPreEventName() = preEvents?.events?.firstOrNull()?.leagueName
}
