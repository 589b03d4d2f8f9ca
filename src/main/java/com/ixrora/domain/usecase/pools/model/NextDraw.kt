/*
 * Holds the upcoming draw's numeric id and its draw, sell-start and sell-stop dates, kept as
 * unparsed strings.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class NextDraw(
    @SerializedName("drawDate")
    val drawDate: String,
    @SerializedName("drawId")
    val drawId: Int,
    @SerializedName("sellStartDate")
    val sellStartDate: String,
    @SerializedName("sellStopDate")
    val sellStopDate: String
)
