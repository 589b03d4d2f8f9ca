package com.ixrora.domain.usecase.eventcard.team.model

import com.google.gson.annotations.SerializedName

/**
 * Player
 *
 * @property playerId
 * @property no
 * @property fullName
 * @property position
 */
data class Player(
        @SerializedName("playerId")
        val playerId: String,
        @SerializedName("no")
        val no:String,
        @SerializedName("fullName")
        val fullName: String,
        @SerializedName("position")
        val position: String
)
