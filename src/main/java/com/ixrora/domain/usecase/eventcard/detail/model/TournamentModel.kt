/*
 * Tournament name and icon URL, both declared as non-null String.
 */
package com.ixrora.domain.usecase.eventcard.detail.model

import com.google.gson.annotations.SerializedName

data class TournamentModel(
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("name") val name: String
)
