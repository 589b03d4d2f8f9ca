/*
 * Models the rows of the live stream event list, where each row carries a RowType naming its kind.
 * Event holds the display data for one match, from team names and score to stream status and
 * provider. Event defines value equality over every field, so two rows built from the same data
 * compare equal, while all Header rows compare equal to each other.
 */
package com.ixrora.ui.livestream.eventlist.model

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreSportType
import com.ixrora.domain.usecase.livestream.model.LiveStreamProvider
import com.ixrora.domain.usecase.livestream.model.StreamStatus
import java.util.Date

/**
 * rowType is fixed by each subclass's constructor: Event passes EVENT and Header passes HEADER, so
 * code can branch on it without type checks.
 */
abstract class LiveStreamItem(val rowType: RowType) {

    /**
     * matchStatus, currentScore and playerOn are mutable and take part in equals and hashCode, so
     * changing one changes the row's identity. A row changed after being stored in a hash-based
     * set or map will no longer be found under its old hash.
     */
    class Event(
        val eventId: String?,
        val homeTeamName: String,
        val awayTeamName: String,
        val matchDate: Date,
        val eventType: Int,
        val sportTypeUrl: String?,
        val tournamentName: String,
        var matchStatus: String,
        @StyleRes val matchStatusTextStyle: Int,
        var currentScore: String,
        @ColorRes val dividerColor: Int,
        val sportType: LiveScoreSportType?,
        val channelInfo: String?,
        val liveStreamType: LiveStreamType,
        val iddaaMatchCode: String,
        val sbsEventId: Long?,
        val mobileLiveStreamId: String?,
        val mobileStreamStatus: StreamStatus,
        var playerOn: Boolean,
        val liveStreamProvider: LiveStreamProvider?
    ) : LiveStreamItem(RowType.EVENT) {

        /**
         * This is the same style resource for every Event, so it never makes two Events differ in
         * equals or hashCode.
         */
        val currentScoreTextStyle = R.style.TextStyle_UbuntuBold_BlackTwo_14

        /**
         * Compares every constructor property plus currentScoreTextStyle and returns false at the
         * first mismatch; nullable fields are equal when both are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event) return false
            if (eventId != other.eventId) return false
            if (homeTeamName != other.homeTeamName) return false
            if (awayTeamName != other.awayTeamName) return false
            if (matchDate != other.matchDate) return false
            if (eventType != other.eventType) return false
            if (sportTypeUrl != other.sportTypeUrl) return false
            if (tournamentName != other.tournamentName) return false
            if (matchStatus != other.matchStatus) return false
            if (matchStatusTextStyle != other.matchStatusTextStyle) return false
            if (currentScore != other.currentScore) return false
            if (currentScoreTextStyle != other.currentScoreTextStyle) return false
            if (dividerColor != other.dividerColor) return false
            if (sportType != other.sportType) return false
            if (channelInfo != other.channelInfo) return false
            if (liveStreamType != other.liveStreamType) return false
            if (iddaaMatchCode != other.iddaaMatchCode) return false
            if (sbsEventId != other.sbsEventId) return false
            if (mobileLiveStreamId != other.mobileLiveStreamId) return false
            if (mobileStreamStatus != other.mobileStreamStatus) return false
            if (playerOn != other.playerOn) return false
            return liveStreamProvider == other.liveStreamProvider
        }

        /**
         * Folds in each field in the order equals checks them, multiplying by 31 at each step and
         * using 0 for null and 1 or 0 for playerOn; Int overflow wraps silently. E.g. a null
         * eventId starts at 0, so after the second step the result is just
         * homeTeamName.hashCode().
         */
        override fun hashCode(): Int {
            var result = eventId?.hashCode() ?: 0
            result = result * 31 + homeTeamName.hashCode()
            result = result * 31 + awayTeamName.hashCode()
            result = result * 31 + matchDate.hashCode()
            result = result * 31 + eventType
            result = result * 31 + (sportTypeUrl?.hashCode() ?: 0)
            result = result * 31 + tournamentName.hashCode()
            result = result * 31 + matchStatus.hashCode()
            result = result * 31 + matchStatusTextStyle
            result = result * 31 + currentScore.hashCode()
            result = result * 31 + currentScoreTextStyle
            result = result * 31 + dividerColor
            result = result * 31 + (sportType?.hashCode() ?: 0)
            result = result * 31 + (channelInfo?.hashCode() ?: 0)
            result = result * 31 + liveStreamType.hashCode()
            result = result * 31 + iddaaMatchCode.hashCode()
            result = result * 31 + (sbsEventId?.hashCode() ?: 0)
            result = result * 31 + (mobileLiveStreamId?.hashCode() ?: 0)
            result = result * 31 + mobileStreamStatus.hashCode()
            result = result * 31 + (if (playerOn) 1 else 0)
            result = result * 31 + (liveStreamProvider?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists every field, including the fixed currentScoreTextStyle, in declaration order.
         */
        override fun toString(): String =
            "Event(eventId=$eventId, homeTeamName=$homeTeamName, awayTeamName=$awayTeamName, matchDate=$matchDate, " +
                "eventType=$eventType, sportTypeUrl=$sportTypeUrl, tournamentName=$tournamentName, " +
                "matchStatus=$matchStatus, matchStatusTextStyle=$matchStatusTextStyle, currentScore=$currentScore, " +
                "currentScoreTextStyle=$currentScoreTextStyle, dividerColor=$dividerColor, sportType=$sportType, " +
                "channelInfo=$channelInfo, liveStreamType=$liveStreamType, iddaaMatchCode=$iddaaMatchCode, " +
                "sbsEventId=$sbsEventId, mobileLiveStreamId=$mobileLiveStreamId, " +
                "mobileStreamStatus=$mobileStreamStatus, playerOn=$playerOn, liveStreamProvider=$liveStreamProvider)"
    }

    class Header protected constructor() : LiveStreamItem(RowType.HEADER) {

        /**
         * Any two Header instances are equal, since a Header holds no data to compare.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Header
        }

        // There is no title to hash, so this always fails.
        override fun hashCode(): Int = throw NullPointerException()

        /**
         * The text is fixed, since Header has no title field.
         */
        override fun toString(): String = "Header(title=null)"
    }
}
