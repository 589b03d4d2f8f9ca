/*
 * Gson-mapped request that names one event by its id under the key eventId.
 */
package com.ixrora.domain.usecase.eventcard.livestatistics.model

import com.google.gson.annotations.SerializedName

data class LiveStatisticsRequest(
    @SerializedName("eventId")
    val eventId: Long
)
