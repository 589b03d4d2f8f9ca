/*
 * Models one bulletin event read from JSON through Gson, with short keys mapped to fields. Derived
 * properties turn raw integer codes into phase, status and stream checks, and turn the start date
 * string into a day label and a day index. Both date paths share parseEventDate and the UTC
 * calendar helpers. An event is therefore placed by its UTC calendar day compared against the
 * current clock. dateLabel keeps its first non-empty result, while eventDayIndex is recomputed on
 * every read.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.usecase.bulletin.model.BettingPhase
import com.ixrora.domain.usecase.bulletin.model.BettingStatus
import com.ixrora.domain.usecase.bulletin.model.BulletinWriter
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.bulletin.model.MarketGroup
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * bettingStatus, eventVersion, liveStream, streamChannel, mbc, remainingTime, competitionId and
 * isRapidMarket are var and can be reassigned after parsing; the other constructor fields stay as
 * parsed.
 */
class EventResponse(
    @SerializedName("bf") val bettingPhase: Int,
    @SerializedName("bs") var bettingStatus: Int,
    @SerializedName("il") private val isLiveEventInt: Int,
    @SerializedName("esd") val eventStartDate: String? = null,
    @SerializedName("esdl") val eventDateLong: Long = 0,
    @SerializedName("et") val eventType: Int,
    @SerializedName("st") val sportType: Int,
    @SerializedName("ev") var eventVersion: Long,
    @SerializedName("hls") var liveStream: Int,
    @SerializedName("chnl") var streamChannel: String,
    @SerializedName("id") val eventId: Long,
    @SerializedName("ibo") val isBombOfDay: Boolean = false,
    @SerializedName("lgn") val leagueName: String? = null,
    @SerializedName("lgo") val leagueOrder: Int = 0,
    @SerializedName("ltsed") private val longTermSellEndDate: String? = null,
    @SerializedName("mbs") var mbc: Int,
    @SerializedName("podds") val popularOdds: ArrayList<OddResponse>? = null,
    @SerializedName("apodds") private val socketOdds: ArrayList<OddResponse>? = null,
    @SerializedName("slgn") val shortLeagueName: String? = null,
    @SerializedName("strd") val startDate: String? = null,
    @SerializedName("strt") val startTime: String? = "",
    @SerializedName("rt") var remainingTime: String? = null,
    @SerializedName("status") private val status: String? = null,
    @SerializedName("hwc") val isAuthorComment: Boolean = false,
    @SerializedName("otherOdd") val otherOdd: OddResponse? = null,
    @SerializedName("marketGroups") val marketGroups: ArrayList<MarketGroup>? = null,
    @SerializedName("hasParentEvent") val hasParentEvent: Boolean = false,
    @SerializedName("parentEvent") val parentEvent: ParentEvent? = null,
    @SerializedName("tpc") val totalPlayCount: Long? = null,
    @SerializedName("htn") val homeTeamName: String? = null,
    @SerializedName("atn") val awayTeamName: String? = null,
    @SerializedName("lted") val isLongTermExpanded: Boolean? = false,
    @SerializedName("en") val eventName: String? = null,
    @SerializedName("hRCrdCnt") val homeRedCardCount: Int = 0,
    @SerializedName("aRCrdCnt") val awayRedCardCount: Int = 0,
    @SerializedName("competitionId") var competitionId: Int = 0,
    @SerializedName("him") var isRapidMarket: Boolean = false,
    @SerializedName("count") val count: Long? = 0,
    @SerializedName("market") val market: OddResponse? = null,
    @SerializedName("aut") val writers: ArrayList<BulletinWriter>? = null
) {

    val isLiveBettingPhase: Boolean
        get() = BettingPhase.fromPhase(bettingPhase) == BettingPhase.LIVE

    val isPrematchBettingPhase: Boolean
        get() = BettingPhase.fromPhase(bettingPhase) == BettingPhase.PREMATCH

    val isSpecialEventType: Boolean
        get() = eventType == 2

    // Only the exact value 1 counts as live; any other integer gives false.
    val isLiveEvent: Boolean
        get() = isLiveEventInt == 1

    val bettingStatusType: BettingStatus
        get() = BettingStatus.fromStatus(bettingStatus)

    // A null eventName yields the text "null" rather than an empty string.
    val eventNameText: String
        get() = eventName.toString()

    // Always holds two entries, home then away, and either may be null.
    val teamNames: ArrayList<String?>
        get() = arrayListOf(homeTeamName, awayTeamName)

    // Cached day label of the event start date, computed on first access.
    var dateLabel: String? = null
        get() {
            // Only a non-empty label is kept. A missing or unparseable date stores an empty
            // string, so the parse runs again on every read. Once set, the label is not
            // recomputed, so a label read before midnight UTC keeps its wording after the day
            // changes.
            if (field.isNullOrEmpty()) {
                val eventDate = eventStartDate?.let { parseEventDate(it) }
                field = eventDate?.let { date ->
                    when {
                        date.isSameDay(Date()) -> "Bugün"
                        date.isSameDayAfterDays(1) -> "Yarın"
                        date.isSameDayAfterDays(2) -> date.formatDate("EEEE")
                        date.isSameDayAfterDays(3) -> date.formatDate("EEEE")
                        date.isSameDayAfterDays(4) -> date.formatDate("EEEE")
                        date.isSameDayAfterDays(5) -> date.formatDate("EEEE")
                        date.isSameDayAfterDays(6) -> date.formatDate("EEEE")
                        else -> date.formatDate("d MMMM EEEE")
                    }
                }.orEmpty()
            }
            return field
        }

    val eventDayIndex: Int
        get() {
            // 0 means no index: the start date is missing or unparseable, or the event is in the
            // live phase.
            var index = 0
            eventStartDate?.let { eventStartDateNotNull ->
                val parsedEventDate = parseEventDate(eventStartDateNotNull)
                if (parsedEventDate != null && !isLiveBettingPhase) {
                    // 1 is today and 7 is six days ahead, matching the dateLabel checks, and past
                    // dates also land on 8. Example: an event at 02:00 UTC tomorrow, read at 22:00
                    // UTC today, gets 2.
                    index = when {
                        parsedEventDate.isSameDay(Date()) -> 1
                        parsedEventDate.isSameDayAfterDays(1) -> 2
                        parsedEventDate.isSameDayAfterDays(2) -> 3
                        parsedEventDate.isSameDayAfterDays(3) -> 4
                        parsedEventDate.isSameDayAfterDays(4) -> 5
                        parsedEventDate.isSameDayAfterDays(5) -> 6
                        parsedEventDate.isSameDayAfterDays(6) -> 7
                        else -> 8
                    }
                }
            }
            return index
        }

    val matchTitle: String
        get() {
            // Each name is cut to its first 15 characters and a missing name becomes empty, so two
            // missing names give " - ".
            val homeTeam = this.homeTeamName?.take(15) ?: ""
            val awayTeam = this.awayTeamName?.take(15) ?: ""
            return "$homeTeam - $awayTeam"
        }

    // True for both IXRORA_TV and BOTH, so a BOTH stream also passes hasLiveStream.
    val isIxroraTvStream: Boolean
        get() = LiveStreamType.IXRORA_TV == LiveStreamType.fromType(liveStream) ||
                LiveStreamType.BOTH == LiveStreamType.fromType(liveStream)

    val hasLiveStream: Boolean
        get() = LiveStreamType.NONE != LiveStreamType.fromType(liveStream)

    // Compares year and day of year in UTC, so the device time zone plays no part. 23:30 and 00:10
    // UTC on consecutive days count as different days.
    private fun Date.isSameDay(other: Date): Boolean {
        val calendar1 = this.toUtcCalendar()
        val calendar2 = other.toUtcCalendar()
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
    }
    // Calendar.add carries across month and year ends, so adding 1 on a year's last day lands on
    // the next year's first day. The target is built from the clock on each call.
    private fun Date.isSameDayAfterDays(days: Int): Boolean {
        val otherDate = Date().toUtcCalendar().apply {
            add(Calendar.DAY_OF_MONTH, days)
        }.time
        return this.isSameDay(otherDate)
    }

    private fun Date.toUtcCalendar(): Calendar {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale("tr", "TR")).apply {
            time = this@toUtcCalendar
        }
    }

    // A new formatter per call means no SimpleDateFormat state is shared between calls. The text
    // is read as UTC, and text after the seconds need not be consumed. Any parse failure gives
    // null, which both callers treat as no date.
    private fun parseEventDate(eventDateString: String): Date? {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR")).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return try {
            dateFormat.parse(eventDateString)
        } catch (e: Exception) {
            null
        }
    }

    // Formats in UTC with the Turkish locale, so weekday and month names follow that locale and
    // the day shown matches the UTC day used by the checks.
    private fun Date.formatDate(pattern: String): String? {
        val dateFormat =
            SimpleDateFormat(pattern, Locale("tr", "TR")).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        try {
            return dateFormat.format(this)
        } catch (e: ParseException) {

        }
        return null
    }
}
