/*
 * Carries the identifiers and gender returned after a personal-information update, parsed by Gson.
 */
package com.ixrora.domain.usecase.user.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two responses compare equal when all five fields match.
 */
data class UpdatePersonalInfoResponse(
    @SerializedName("basketballId")
    val basketballId: Int,
    @SerializedName("cityId")
    val cityId: Int,
    @SerializedName("footballId")
    val footballId: Int,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("sportId")
    val sportId: Int
)
