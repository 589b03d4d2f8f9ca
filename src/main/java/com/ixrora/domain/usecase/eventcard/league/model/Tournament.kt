/*
 * Gson model of a tournament's name and avatar URL, as a plain class compared by identity.
 */
package com.ixrora.domain.usecase.eventcard.league.model

import com.google.gson.annotations.SerializedName

class Tournament(
    @SerializedName("name")
    val name: String,
    @SerializedName("avatarUrl")
    val avatarUrl: String
)
