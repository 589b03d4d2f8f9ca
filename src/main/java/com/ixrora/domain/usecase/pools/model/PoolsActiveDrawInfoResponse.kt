/*
 * Reports an enabled flag and a nullable Long end date for the active draw.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class PoolsActiveDrawInfoResponse(
    @SerializedName("endDate")
    val endDate: Long?,
    @SerializedName("enabled")
    val enabled: Boolean
)
