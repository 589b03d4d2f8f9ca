/*
 * Serves the domain EventCardRepository for event-card screens by sending each request on to the
 * remote source. Every method takes the same path. It reads eventCardRemoteDataStore from the
 * injected factory, then that store's eventCardRemote, calls one method with the arguments
 * unchanged and returns its result as is. No caching, mapping, threading or error handling happens
 * here. Whatever the remote returns or throws reaches the caller directly, and the methods can be
 * called in any order.
 */
package com.ixrora.data.repository.eventcard

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.EventCardRepository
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
import javax.inject.Inject

/**
 * The factory is the only dependency, and the store-to-remote chain is read again on each call
 * rather than kept in a field of this class.
 */
class EventCardDataRepository @Inject constructor(
    private val eventCardDataStoreFactory: EventCardDataStoreFactory
) : EventCardRepository {

    override fun getEventHeader(eventId: Long): EventHeaderResponse {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getEventHeader(eventId)
    }

    override fun getEventHeaderScore(eventId: Long, stageId: Int): EventHeaderScoreResponse {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getEventHeaderScore(eventId, stageId)
    }

    /**
     * Takes a date value, not an event id, and passes it to the remote method whose parameter is
     * named startLeagueDetailDate.
     */
    override fun getMatchCardDetail(startLeagueDetailDate: Long): MatchCardDetailResponse {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getMatchCardDetail(startLeagueDetailDate)
    }

    /**
     * Maps to the remote getTeam, and a null name is passed on as null.
     */
    override fun getTeamBySport(eventId: Long, sportType: SportType, name: String?): Team {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getTeam(eventId, sportType, name)
    }

    override fun getTeamBySide(eventId: Long, side: Side): Team {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getTeamBySide(eventId, side)
    }

    override fun getEventOdds(eventId: Long, isLive: Boolean, isMakeSystemKey: Boolean): EventOddResponse {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getEventOdds(eventId, isLive, isMakeSystemKey)
    }

    /**
     * Forwards to getLeagueWithFilters, and either filter argument may be null because this layer
     * adds no default.
     */
    override fun getFilteredLeague(eventId: Long, filterKey: String?, filterValue: String?): League {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getLeagueWithFilters(eventId, filterKey, filterValue)
    }

    override fun getLeague(leagueId: Long): League {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getLeague(leagueId)
    }

    /**
     * The whole request object is forwarded, and the remote implementation decides which of its
     * fields are used.
     */
    override fun getLiveStatistics(liveStatisticsRequest: LiveStatisticsRequest): LiveStatisticsResponse {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getLiveStatistics(liveStatisticsRequest)
    }

    override fun getStatistics(eventId: Long, sportType: SportType): Statistics {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getStatistics(eventId, sportType)
    }

    /**
     * Arguments pass by position: teamId fills the remote parameter named seasonId and filterValue
     * fills the one named weekId, so reordering either signature changes what is sent.
     */
    override fun getLeagueFixture(leagueId: Long, teamId: String?, filterValue: String?): LeagueFixture {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getLeagueFixture(leagueId, teamId, filterValue)
    }

    /**
     * Plural here, singular getStatsMarket on the remote, and both return StatsMarketResponse.
     */
    override fun getStatsMarkets(eventId: Long): StatsMarketResponse {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getStatsMarket(eventId)
    }

    override fun getWriters(eventId: Long): WritersResponse {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getWriters(eventId)
    }

    override fun getSmartFacts(eventId: Long): SmartFacts {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getSmartFacts(eventId)
    }

    override fun getPerformHighlights(eventId: Long): PerformHighlightsResponse {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getPerformHighlights(eventId)
    }

    /**
     * All three arguments are non-null String types, so Kotlin rejects a null before this call is
     * made.
     */
    override fun getPerformAuth(eventId: Long, streamUuid: String, externalCustomerId: String): PerformAuthResponse {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getPerformAuth(eventId, streamUuid, externalCustomerId)
    }

    /**
     * The date argument becomes the remote's startLeagueDetailDate.
     */
    override fun getLeagueEvents(date: Long): LeagueEventResponse {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getLeagueEvents(date)
    }

    override fun getMatchMissings(eventId: Long): MatchMissings {
        return eventCardDataStoreFactory.eventCardRemoteDataStore.eventCardRemote.getMatchMissings(eventId)
    }

    /**
     * Empty companion object that declares no members.
     */
    companion object

}
