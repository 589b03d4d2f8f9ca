/*
 * Gson wrapper for the play ratio list under playRatioList.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class PoolsPlayRatiosResponse(
    @SerializedName("playRatioList")
    val playRatioList: List<PlayRatio>
)
