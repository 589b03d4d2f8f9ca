/*
 * Declares the remote operations for event cards, one for each EventCardDataRepository method.
 * None of them is suspend, and each returns a domain model directly. EventCardRemoteImpl fulfils
 * the interface by delegating to EventCardService. EventCardRemoteDataStore exposes it to the
 * repository through the factory. Callers match arguments by position, so parameter names here do
 * not have to agree with the names callers use.
 */
package com.ixrora.data.repository.eventcard.remote

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.detail.model.MatchCardDetailResponse
import com.ixrora.domain.usecase.eventcard.eventodds.model.EventOddResponse
import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderResponse
import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderScoreResponse
import com.ixrora.domain.usecase.eventcard.highlights.model.PerformHighlightsResponse
import com.ixrora.domain.usecase.eventcard.league.model.League
import com.ixrora.domain.usecase.eventcard.league.model.LeagueFixture
import com.ixrora.domain.usecase.eventcard.leagueevents.model.LeagueEventResponse
import com.ixrora.domain.usecase.eventcard.livestatistics.model.LiveStatisticsRequest
import com.ixrora.domain.usecase.eventcard.livestatistics.model.LiveStatisticsResponse
import com.ixrora.domain.usecase.eventcard.missingplayers.model.MatchMissings
import com.ixrora.domain.usecase.eventcard.smartfacts.model.SmartFacts
import com.ixrora.domain.usecase.eventcard.statistics.model.Statistics
import com.ixrora.domain.usecase.eventcard.statistics.model.StatsMarketResponse
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.domain.usecase.eventcard.team.model.Team
import com.ixrora.domain.usecase.eventcard.writer.model.WritersResponse
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse

interface EventCardRemote {
    fun getEventHeader(eventId: Long) : EventHeaderResponse
    fun getEventHeaderScore(eventId: Long,stageId: Int): EventHeaderScoreResponse
    /**
     * Called by the repository's getLeagueEvents with its date argument.
     */
    fun getLeagueEvents(startLeagueDetailDate: Long): LeagueEventResponse
    fun getMatchCardDetail(startLeagueDetailDate: Long): MatchCardDetailResponse
    fun getTeam(eventId: Long, sportType: SportType, name: String?): Team
    fun getTeamBySide(eventId: Long, side: Side): Team
    fun getEventOdds(eventId: Long, isLive: Boolean, isMakeSystemKey: Boolean): EventOddResponse
    fun getLeagueWithFilters(eventId: Long, filterKey: String?, filterValue: String?): League
    fun getLeague(leagueId: Long): League
    /**
     * EventCardRemoteImpl reads only eventId from this request.
     */
    fun getLiveStatistics(liveStatisticsRequest: LiveStatisticsRequest): LiveStatisticsResponse
    fun getStatistics(eventId: Long, sportType: SportType): Statistics
    /**
     * The repository passes its teamId and filterValue into seasonId and weekId, in that order.
     */
    fun getLeagueFixture(leagueId: Long, seasonId: String?, weekId: String?): LeagueFixture
    fun getStatsMarket(eventId: Long): StatsMarketResponse
    fun getWriters(eventId: Long): WritersResponse
    fun getSmartFacts(eventId: Long): SmartFacts
    fun getPerformHighlights(eventId: Long): PerformHighlightsResponse
    /**
     * EventCardRemoteImpl serves this through the service's getPerformHighlightsByUuid, passing
     * all three values.
     */
    fun getPerformAuth(eventId: Long, streamUuid: String, externalCustomerId: String): PerformAuthResponse
    fun getMatchMissings(eventId: Long): MatchMissings
}
