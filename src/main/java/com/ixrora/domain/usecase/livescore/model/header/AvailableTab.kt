/*
 * Gson model for one header tab; the JSON key tabPath is read into tabType, and badgeCount may be
 * null.
 */
package com.ixrora.domain.usecase.livescore.model.header

import com.google.gson.annotations.SerializedName

class AvailableTab(
    @SerializedName("tabId") private val tabId: Long,
    @SerializedName("tabPath") val tabType: String,
    @SerializedName("tabTitle") val tabTitle: String,
    @SerializedName("badgeCount") val badgeCount: Int? = 0
)
