/*
 * Gson-mapped error entry of a response; the JSON extras key fills backingExtras, which ApiError
 * exposes as extras.
 */
package com.ixrora.domain.remote

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("domain") val domain: String,
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String = "null",
    @SerializedName("location") val location: String?,
    @SerializedName("locationType") val locationType: String?,
    @SerializedName("extras") val backingExtras: Any? = null
)
