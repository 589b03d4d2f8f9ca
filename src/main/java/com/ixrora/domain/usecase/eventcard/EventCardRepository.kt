/*
 * Declares the contract that supplies each section of an event card, mostly keyed by an event id,
 * with each method returning its finished response model directly rather than through a callback
 * or stream. Use cases such as GetEventDetail call one method from their run step and pass the
 * result on unchanged. The interface itself holds no state and requires no order of calls.
 */
package com.ixrora.domain.usecase.eventcard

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

interface EventCardRepository {

    fun getEventHeader(eventId: Long): EventHeaderResponse

    /**
     * Takes the event status as well as the id. The rest of the header comes separately from
     * getEventHeader.
     */
    fun getEventHeaderScore(eventId: Long, eventStatus: Int): EventHeaderScoreResponse

    fun getStatistics(eventId: Long, sportId: SportType): Statistics

    fun getLeague(eventId: Long): League

    fun getLeagueEvents(eventId: Long): LeagueEventResponse

    /**
     * One of two ways to get a Team: this one picks it by Side, and getTeamBySport picks it by
     * sport and an optional date.
     */
    fun getTeamBySide(eventId: Long, side: Side): Team

    fun getTeamBySport(eventId: Long, sportId: SportType, eventDate: String?): Team

    fun getEventOdds(eventId: Long, forceUpdate: Boolean, isHyperLink: Boolean): EventOddResponse

    /**
     * alternateEventIds is a single nullable String rather than a list, so how several ids are
     * encoded is agreed between caller and implementation.
     */
    fun getLeagueFixture(eventId: Long, alternateEventIds: String?, eventDate: String?): LeagueFixture

    fun getWriters(eventId: Long): WritersResponse

    fun getPerformAuth(eventId: Long, sportType: String, moduleId: String): PerformAuthResponse

    fun getPerformHighlights(eventId: Long): PerformHighlightsResponse

    fun getMatchCardDetail(eventId: Long): MatchCardDetailResponse

    fun getMatchMissings(eventId: Long): MatchMissings

    /**
     * Unlike the other methods, takes one request object rather than separate id arguments.
     */
    fun getLiveStatistics(liveStatisticsRequest: LiveStatisticsRequest): LiveStatisticsResponse

    fun getStatsMarkets(eventId: Long): StatsMarketResponse

    fun getSmartFacts(eventId: Long): SmartFacts

    /**
     * Keyed by league id rather than event id. sportId and searchText are both nullable, and
     * sportId is a String here while getStatistics takes a SportType.
     */
    fun getFilteredLeague(leagueId: Long, sportId: String?,searchText: String?): League
}
