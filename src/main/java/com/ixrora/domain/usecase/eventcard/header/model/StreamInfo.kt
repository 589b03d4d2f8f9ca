/*
 * Describes an event's live stream and TV availability as Gson maps it from JSON; every field is
 * nullable and has a default value.
 */
package com.ixrora.domain.usecase.eventcard.header.model

import com.ixrora.domain.usecase.livestream.model.LiveStreamProvider
import com.ixrora.domain.usecase.livestream.model.StreamStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StreamInfo(
    @SerializedName("hasLiveStream") val hasLiveStream: Boolean? = false,
    @SerializedName("tvInfo") val tvInfo: String? = "",
    @SerializedName("liveStreamId") val liveStreamId: String? = "",
    @SerializedName("liveStreamStatus") val liveStreamStatus: StreamStatus? = null,
    @SerializedName("provider") var provider: LiveStreamProvider? = null,
    @SerializedName("highlightsSupported") var highlightsSupported: Boolean? = null,
) : Serializable
