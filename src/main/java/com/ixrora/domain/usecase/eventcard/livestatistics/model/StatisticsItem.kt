/*
 * One statistic row: a label with home and away values held as strings, while valueType tells
 * whether those strings are integers or percentages.
 */
package com.ixrora.domain.usecase.eventcard.livestatistics.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class StatisticsItem(
    @SerializedName("homeTeamValue")
    var homeTeamValue: String,
    @SerializedName("awayTeamValue")
    var awayTeamValue: String,
    @SerializedName("valueLabel")
    var valueLabel: String,
    @SerializedName("valueType")
    var valueType: StatisticsValueType
) : BaseResponse()
