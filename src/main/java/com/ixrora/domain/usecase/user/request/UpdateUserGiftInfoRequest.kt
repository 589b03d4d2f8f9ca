/*
 * Gson-mapped body for gift details.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers name only the details they set.
 */
data class UpdateUserGiftInfoRequest(
    @SerializedName("address") private val address: String? = null,
    @SerializedName("gender") private val gender: String? = null,
    @SerializedName("size") private val size: String? = null,
    @SerializedName("teamId") private val teamId: Long? = null
)
