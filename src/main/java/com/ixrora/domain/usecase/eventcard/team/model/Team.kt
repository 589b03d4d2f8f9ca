/*
 * Models a team response that Gson fills through the SerializedName keys, holding identity, coach,
 * fixtures, squad, favourite flag and widgets on top of BaseResponse.
 */
package com.ixrora.domain.usecase.eventcard.team.model

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.eventcard.model.BroadageWidget
import com.google.gson.annotations.SerializedName

/**
 * Team response
 *
 * @property teamId
 * @property name
 * @property coachName
 * @property avatarUrl
 * @property fixtures
 * @property squad
 */
data class Team(
        @SerializedName("teamId")
        val teamId: Long,
        @SerializedName("seasons")
        val _seasons: List<Season>?,
        @SerializedName("name")
        val name: String,
        @SerializedName("coachName")
        val coachName: String,
        @SerializedName("avatarUrl")
        val avatarUrl: String?,
        @SerializedName("fixtures")
        val fixtures: List<Fixture>?,
        @SerializedName("squad")
        val squad: List<Player>?,
        @SerializedName("isFavourite")
        val isFavourite: Boolean,
        @SerializedName("widgets")
        val widgets: BroadageWidget?
) : BaseResponse() {
    /**
     * Each read returns a new list copied from _seasons, so changes to the returned list never
     * reach the parsed one. A missing seasons key gives null.
     */
    val seasons: List<Season>?
        get() = _seasons?.toList()
}
