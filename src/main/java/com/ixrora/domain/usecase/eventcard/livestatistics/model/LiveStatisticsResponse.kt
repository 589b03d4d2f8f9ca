/*
 * Live statistics for one event: home and away team names plus statistics grouped by period, each
 * field mapped by Gson from the JSON key of the same name.
 */
package com.ixrora.domain.usecase.eventcard.livestatistics.model

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.remote.Error
import com.ixrora.domain.remote.Status
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveStatisticsResponse(
    @SerializedName("homeTeamName")
    val homeTeamName: String,
    @SerializedName("awayTeamName")
    val awayTeamName: String,
    @SerializedName("selectedTabIndex")
    val selectedTabIndex: Int = 0,
    @SerializedName("livePeriodStatistics")
    val livePeriodStatistics: List<Period>?,
    @SerializedName("customErrors")
    val customErrors: List<Error>? = null,
    @SerializedName("customStatus")
    val customStatus: Status? = null
) : BaseResponse(), Serializable
