/*
 * Holds the header data of one event card as Gson fills it from the JSON keys named in each
 * @SerializedName, and derives a few display values from it. The stage, time, status, tvInfo and
 * score fields are var, so they can be reassigned after parsing. The sport type and status id stay
 * private and are read only through getters that fall back on other fields when the payload leaves
 * them out. equals, hashCode and toString are written by hand over the same constructor fields, so
 * a field added to the constructor has to be added to all three.
 */
package com.ixrora.domain.usecase.eventcard.header.model

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * betRadarId and sportId are plain Int and can never be null; the getters below read a betRadarId
 * of 0 as having no Bet Radar id.
 */
class EventHeaderResponse(
    @SerializedName("availableTabs") val availableTabs: List<AvailableTab>?,
    @SerializedName("awayTeam") val awayTeam: HeaderTeam?,
    @SerializedName("betRadarId") val betRadarId: Int,
    @SerializedName("broadageId") val broadageId: Int?,
    @SerializedName("currentGameStage") var currentGameStage: String?,
    @SerializedName("currentGameStageId") var currentGameStageId: String?,
    @SerializedName("currentGameTime") var currentGameTime: String?,
    @SerializedName("currentPeriodTime") var currentPeriodTime: String?,
    @SerializedName("eventStatus") var eventStatus: String?,
    @SerializedName("tvInfo") var tvInfo: String?,
    @SerializedName("eventStatusId") private var _eventStatusId: EventStatus?,
    @SerializedName("favourite") val favourite: Boolean?,
    @SerializedName("liveBet") val liveBet: Boolean?,
    @SerializedName("hasLiveStream") val hasLiveStream: Boolean?,
    @SerializedName("hasLmt") val hasLmt: Boolean?,
    @SerializedName("homeTeam") val homeTeam: HeaderTeam?,
    @SerializedName("matchCode") val matchCode: Int?,
    @SerializedName("matchDateDisplay") val matchDateDisplay: String?,
    @SerializedName("matchDate") val matchDate: String?,
    @SerializedName("eventName") val eventName: String?,
    @SerializedName("streamInfo") val streamInfo: StreamInfo? = null,
    @SerializedName("score") var scores: ArrayList<PeriodScore>? = null,
    @SerializedName("sportId") val sportId: Int,
    @SerializedName("sportType") private val _sportType: SportType?,
    @SerializedName("tournament") val tournament: Tournament?
) : BaseResponse(), Serializable {
    // Computed on every read: the sportType from the payload wins, otherwise the type is looked up
    // from sportId.
    val sportTypeOrDefault: SportType
        get() = _sportType ?: SportType.fromType(sportId)

    // An explicit eventStatusId wins; without it only liveBet == true gives PLAYING, so liveBet
    // false or null both give FIXTURE.
    val eventStatusOrDefault: EventStatus
        get() = _eventStatusId ?: if (liveBet == true) {
            EventStatus.PLAYING
        } else {
            EventStatus.FIXTURE
        }

    // Needs hasLmt to be exactly true (null counts as false) and a non-zero betRadarId; for
    // example, hasLmt true with betRadarId 0 gives false.
    val isLmtAvailable: Boolean
        get() = hasLmt == true && betRadarId != 0

    // The score board page is rendered from the Bet Radar id
    val hasScoreBoard: Boolean
        get() = betRadarId != 0

    // Compares the raw constructor fields, not the derived getters, so a header with sportType
    // null and one with a non-null sportType are unequal even when that value is what
    // SportType.fromType(sportId) would return. super.equals is not called, so state from
    // BaseResponse plays no part. The var fields take part, so equality follows their current
    // values.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventHeaderResponse) return false

        // List comparisons go element by element, so tabs and scores depend on the equals of their
        // element types.
        if (availableTabs != other.availableTabs) return false
        if (awayTeam != other.awayTeam) return false
        if (betRadarId != other.betRadarId) return false
        if (broadageId != other.broadageId) return false
        if (currentGameStage != other.currentGameStage) return false
        if (currentGameStageId != other.currentGameStageId) return false
        if (currentGameTime != other.currentGameTime) return false
        if (currentPeriodTime != other.currentPeriodTime) return false
        if (eventStatus != other.eventStatus) return false
        if (tvInfo != other.tvInfo) return false
        if (_eventStatusId != other._eventStatusId) return false
        if (favourite != other.favourite) return false
        if (liveBet != other.liveBet) return false
        if (hasLiveStream != other.hasLiveStream) return false
        if (hasLmt != other.hasLmt) return false
        if (homeTeam != other.homeTeam) return false
        if (matchCode != other.matchCode) return false
        if (matchDateDisplay != other.matchDateDisplay) return false
        if (matchDate != other.matchDate) return false
        if (eventName != other.eventName) return false
        if (streamInfo != other.streamInfo) return false
        if (scores != other.scores) return false
        if (sportId != other.sportId) return false
        if (_sportType != other._sportType) return false
        if (tournament != other.tournament) return false

        return true
    }

    // Folds the fields in the same order as equals with the 31 multiplier: a null field adds 0 and
    // Int fields are added directly. With availableTabs and awayTeam null and betRadarId 5, result
    // runs 0, 0, 5, then 155 after a null broadageId. Int overflow wraps silently.
    override fun hashCode(): Int {
        var result = availableTabs?.hashCode() ?: 0
        result = 31 * result + (awayTeam?.hashCode() ?: 0)
        result = 31 * result + betRadarId
        result = 31 * result + (broadageId?.hashCode() ?: 0)
        result = 31 * result + (currentGameStage?.hashCode() ?: 0)
        result = 31 * result + (currentGameStageId?.hashCode() ?: 0)
        result = 31 * result + (currentGameTime?.hashCode() ?: 0)
        result = 31 * result + (currentPeriodTime?.hashCode() ?: 0)
        result = 31 * result + (eventStatus?.hashCode() ?: 0)
        result = 31 * result + (tvInfo?.hashCode() ?: 0)
        result = 31 * result + (_eventStatusId?.hashCode() ?: 0)
        result = 31 * result + (favourite?.hashCode() ?: 0)
        result = 31 * result + (liveBet?.hashCode() ?: 0)
        result = 31 * result + (hasLiveStream?.hashCode() ?: 0)
        result = 31 * result + (hasLmt?.hashCode() ?: 0)
        result = 31 * result + (homeTeam?.hashCode() ?: 0)
        result = 31 * result + (matchCode?.hashCode() ?: 0)
        result = 31 * result + (matchDateDisplay?.hashCode() ?: 0)
        result = 31 * result + (matchDate?.hashCode() ?: 0)
        result = 31 * result + (eventName?.hashCode() ?: 0)
        result = 31 * result + (streamInfo?.hashCode() ?: 0)
        result = 31 * result + (scores?.hashCode() ?: 0)
        result = 31 * result + sportId
        result = 31 * result + (_sportType?.hashCode() ?: 0)
        result = 31 * result + (tournament?.hashCode() ?: 0)
        return result
    }

    // Prints the private backing fields under their underscore names, not the getter results, and
    // nests each child object's own toString.
    override fun toString(): String {
        return "EventHeaderResponse(availableTabs=$availableTabs, awayTeam=$awayTeam, betRadarId=$betRadarId, " +
            "broadageId=$broadageId, currentGameStage=$currentGameStage, currentGameStageId=$currentGameStageId, " +
            "currentGameTime=$currentGameTime, currentPeriodTime=$currentPeriodTime, eventStatus=$eventStatus, " +
            "tvInfo=$tvInfo, _eventStatusId=${_eventStatusId}, favourite=$favourite, liveBet=$liveBet, " +
            "hasLiveStream=$hasLiveStream, hasLmt=$hasLmt, homeTeam=$homeTeam, matchCode=$matchCode, " +
            "matchDateDisplay=$matchDateDisplay, matchDate=$matchDate, eventName=$eventName, " +
            "streamInfo=$streamInfo, scores=$scores, sportId=$sportId, _sportType=${_sportType}, " +
            "tournament=$tournament)"
    }
}
