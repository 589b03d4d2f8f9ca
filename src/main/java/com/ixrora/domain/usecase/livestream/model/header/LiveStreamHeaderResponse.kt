/*
 * Wraps the availableTabs list in a BaseResponse subtype. Because its only parameter has a
 * default, Kotlin adds a no-argument constructor, so an object built without the key holds an
 * empty list.
 */
package com.ixrora.domain.usecase.livestream.model.header

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class LiveStreamHeaderResponse(
    @SerializedName("availableTabs") val availableTabs: List<LiveStreamEventsHeader> = emptyList()
) : BaseResponse()
