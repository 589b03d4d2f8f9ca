/*
 * Defines a closed set of three page item variants, each a Parcelable data class that hands a
 * fixed PageItemType to the sealed base constructor. Code holding a PageItem can branch either on
 * its subclass or on its type field.
 */
package com.ixrora.ui.eventcard.header.model

import android.os.Parcelable
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderResponse
import com.ixrora.domain.usecase.eventcard.header.model.EventStatus
import com.ixrora.domain.usecase.eventcard.header.model.HeaderTeam
import com.ixrora.domain.usecase.eventcard.header.model.PeriodScore
import com.ixrora.domain.usecase.eventcard.header.model.StreamInfo
import com.ixrora.domain.usecase.eventcard.header.model.Tournament
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList
import java.util.Date

/**
 * Only each subclass's primary constructor properties are parcelled, so type is not read back from
 * the parcel but set again by the subclass constructor.
 */
sealed class PageItem(val type: PageItemType) {

    @Parcelize
    data class MatchInfo(
        val eventHeaderResponse: EventHeaderResponse,
        val eventId: Long
    ) : PageItem(PageItemType.MATCH_INFO), Parcelable

    /**
     * Every field here is non-null, unlike in LiveStream.
     */
    @Parcelize
    data class LiveMatchTracker(
        val betRadarId: Int,
        val sportType: SportType,
        val eventId: Long,
        val leagueName: String,
        val home: String,
        val away: String,
        val eventType: String
    ) : PageItem(PageItemType.LIVE_MATCH_TRACKER), Parcelable

    /**
     * Apart from betRadarId and sportId, every field may be null, so consumers must handle each
     * one being absent.
     */
    @Parcelize
    data class LiveStream(
        val homeTeam: HeaderTeam?,
        val awayTeam: HeaderTeam?,
        val eventStatus: EventStatus?,
        val betRadarId: Int,
        val sportId: Int,
        val scores: ArrayList<PeriodScore>?,
        val tournament: Tournament?,
        val streamInfo: StreamInfo?,
        val matchCode: Int?,
        val currentGameTime: String?,
        val matchDateDisplay: String?,
        val eventId: Long?,
        val isLive: Boolean?,
        val sportType: String?,
        val league: String?,
        val matchDate: Date?
    ) : PageItem(PageItemType.LIVE_STREAM), Parcelable
}
