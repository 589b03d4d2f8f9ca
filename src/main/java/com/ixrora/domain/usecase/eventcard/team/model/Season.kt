package com.ixrora.domain.usecase.eventcard.team.model

import com.google.gson.annotations.SerializedName

/**
 * Season
 *
 * @property id
 * @property name
 * @property displayName
 */
data class Season(
        @SerializedName("seasonId")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("displayName")
        val displayName: String
)
