/*
 * Same JSON shape as PoolsPlayRequest: column strings, a multiplier and a channel defaulting to
 * ANDROID.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class PoolsSaveRequest(
    @SerializedName("columns")
    val columns: List<String>,
    @SerializedName("multiplier")
    val multiplier: Int,
    @SerializedName("channel")
    val channel: String = "ANDROID",
)
