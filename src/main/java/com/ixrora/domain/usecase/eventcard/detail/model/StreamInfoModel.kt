/*
 * Pairs a live-stream provider with the id of its stream, both read by Gson under the annotated
 * keys.
 */
package com.ixrora.domain.usecase.eventcard.detail.model

import com.ixrora.domain.usecase.livestream.model.LiveStreamProvider
import com.google.gson.annotations.SerializedName

data class StreamInfoModel(
    @SerializedName("provider")
    val provider: LiveStreamProvider,
    @SerializedName("liveStreamId")
    val liveStreamId: String? = ""
)
