package com.ixrora.domain.usecase.livescore.model.content

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Group modele bagli mac detay bilgilerini iceren modeldir
 * @property eventId macin benzersiz id degeri
 * @property homeTeam ev sahibi takim adi
 * @property awayTeam deplasman takim adi
 * @property halfLiveScore ilk yari skor bilgileri
 * @property currentLiveScore macin mevcut skor bilgileri
 * @property matchDate mac tarihi
 * @property matchStatus mac durum bilgileri
 * @property streamType var ise live score yayin tipi
 * @property sportType spor tipi bilgisi
 * @property sbsEventId varsa SBS service icin mac id degeri
 */
class EventDetail(
        @SerializedName("eventId") val eventId: String,
        @SerializedName("homeTeam") val homeTeam: String,
        @SerializedName("awayTeam") val awayTeam: String,
        @SerializedName("halfScore") val halfLiveScore: LiveScore?,
        @SerializedName("currentScore") var currentLiveScore: LiveScore?,
        @SerializedName("matchDate") val matchDate: Date,
        @SerializedName("matchStatus") val matchStatus: MatchStatus,
        @SerializedName("streamType") val streamType: StreamType,
        @SerializedName("sportType") val sportType: LiveScoreSportType?,
        @SerializedName("sbsEventId") val sbsEventId: Long?,
        @SerializedName("isLive") val isLive: Int?,
        @SerializedName("following") var following: Boolean
)
