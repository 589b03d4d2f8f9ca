/*
 * One market outcome's odds, pairing the first odd with the latest, both kept as strings.
 */
package com.ixrora.domain.usecase.eventchanges.model

import com.google.gson.annotations.SerializedName

data class EventOddChangeModel(
    @SerializedName("marketId") val marketId: Int?,
    @SerializedName("outcomeNo") val outcomeNo: Int?,
    @SerializedName("firstOdd") val firstOdd: String?,
    @SerializedName("latestOdd") val latestOdd: String?,
)
