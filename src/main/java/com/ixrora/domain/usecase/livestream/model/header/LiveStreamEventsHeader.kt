/*
 * Maps one tab entry from JSON through Gson, each property taken from its SerializedName key.
 */
package com.ixrora.domain.usecase.livestream.model.header

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively, so an absent tabType or tabTitle can still be null despite
 * its non-null type, and an absent tabId reads as zero.
 */
data class LiveStreamEventsHeader(
    @SerializedName("tabType") val tabType: String,
    @SerializedName("tabId") val tabId: Long,
    @SerializedName("eventType") val eventType: Int?,
    @SerializedName("tabTitle") val tabTitle: String,
    @SerializedName("badgeCount") val badgeCount: Int?,
    @SerializedName("imageUrl") val imageUrl: String?
)
