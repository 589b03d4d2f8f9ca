/*
 * Request body that sends an integer rate together with a version string.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

data class UserRateDetailRequest(
    @SerializedName("rate") private val rate: Int,
    @SerializedName("version") private val version: String,
)
