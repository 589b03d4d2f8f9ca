/*
 * Sends a list of event id strings under "eventIds".
 */
package com.ixrora.domain.usecase.bulletin.model

import com.google.gson.annotations.SerializedName

data class RecommendedEventIdRequest(
    @SerializedName("eventIds")
    val eventIds: List<String>
)
