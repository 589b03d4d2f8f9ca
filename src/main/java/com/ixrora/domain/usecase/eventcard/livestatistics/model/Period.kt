/*
 * One named period of an event with its ordered statistic rows, mapped by Gson.
 */
package com.ixrora.domain.usecase.eventcard.livestatistics.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class Period(
    @SerializedName("periodName")
    var periodName: String,
    @SerializedName("statistics")
    var statistics: List<StatisticsItem>
) : BaseResponse()
