/*
 * Describes one event in the live-stream listing as read from JSON, with team names, scores, match
 * date, provider, status and stream identifiers. Because it is Serializable, it can be passed
 * between components as a whole. This only works if every referenced type, such as LiveScore and
 * MatchStatus, is serializable too, or serialization fails at runtime. The integer hasLiveStream
 * value is turned into a LiveStreamType each time it is read rather than stored.
 */
package com.ixrora.domain.usecase.livestream.model

import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.livescore.model.content.LiveScore
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreSportType
import com.ixrora.domain.usecase.livescore.model.content.MatchStatus
import com.ixrora.domain.usecase.livescore.model.content.StreamType
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Gson does not enforce Kotlin nullability, so awayTeam, homeTeam and matchDate can still hold
 * null when the JSON omits them, and eventType can be left at 0.
 */
class LiveStreamEvent(

    @SerializedName("awayTeam")
    val awayTeam: String,

    @SerializedName("ixroraAwayTeam")
    private val ixroraAwayTeam: String?,

    @SerializedName("ixroraHomeTeam")
    private val ixroraHomeTeam: String?,

    @SerializedName("homeTeam")
    val homeTeam: String,

    @SerializedName("halfScore")
    private val halfLiveScore: LiveScore?,

    @SerializedName("fullScore")
    private val fullLiveScore: LiveScore?,

    @SerializedName("currentScore")
    val currentLiveScore: LiveScore?,

    @SerializedName("eventId")
    val eventId: String?,

    @SerializedName("eventType")
    val eventType: Int,

    @SerializedName("following")
    private val following: Boolean?,

    @SerializedName("isLiveBettingOpen")
    private val isLiveBettingOpen: Boolean?,

    @SerializedName("liveStreamProvider")
    val liveStreamProvider: LiveStreamProvider?,

    @SerializedName("iddaaMatchCode")
    val iddaaMatchCode: String?,

    @SerializedName("matchDate")
    val matchDate: Date,

    @SerializedName("tournamentName")
    val tournamentName: String?,

    @SerializedName("hasLiveStream")
    val hasLiveStream: Int?,

    @SerializedName("matchStatus")
    val matchStatus: MatchStatus?,

    @SerializedName("sportType")
    val sportType: LiveScoreSportType?,

    @SerializedName("streamType")
    private val streamType: StreamType?,

    @SerializedName("sbsEventId")
    val sbsEventId: Long?,

    @SerializedName("channelInfo")
    val channelInfo: String?,

    @SerializedName("mobileLiveStreamId")
    val mobileLiveStreamId: String?,

    @SerializedName("mobileStreamStatus")
    val mobileStreamStatus: StreamStatus?
) : Serializable {

    // Recomputed on every read by passing hasLiveStream, including null, to
    // LiveStreamType.fromType, which decides the mapping.
    val liveStreamType: LiveStreamType
        get() = LiveStreamType.fromType(hasLiveStream)
}
