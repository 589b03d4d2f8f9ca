/*
 * Holds user settings parsed by Gson; the four public fields are nullable so absent keys read as
 * null, while acceptedGiftInfoPolicy is private.
 */
package com.ixrora.domain.usecase.user.response

import com.google.gson.annotations.SerializedName

data class UserSettingsResponse(
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("teamId")
    val teamId: Long?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("acceptedGiftInfoPolicy")
    private val acceptedGiftInfoPolicy: Boolean
)
