/*
 * Implements EventCardRemote by forwarding each call to EventCardService and returning the result
 * unchanged. Every override uses an expression body, so its return type is inferred from the
 * service method. That inferred type must match the type EventCardRemote declares, or compilation
 * fails. Several names differ between the two layers, and the service method behind each
 * non-obvious one is noted beside it.
 */
package com.ixrora.data.repository.eventcard.remote

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.livestatistics.model.LiveStatisticsRequest
import com.ixrora.domain.usecase.eventcard.team.model.Side
import javax.inject.Inject

class EventCardRemoteImpl @Inject constructor(
    private val eventCardService: EventCardService
) : EventCardRemote {

    override fun getEventHeader(eventId: Long) = eventCardService.getHeader(eventId)

    override fun getLeagueEvents(startLeagueDetailDate: Long) = eventCardService.getLeagueEvents(startLeagueDetailDate)

    /**
     * The header score is served by the service's getEventStatus, with stageId passed through.
     */
    override fun getEventHeaderScore(eventId: Long,stageId: Int) = eventCardService.getEventStatus(eventId,stageId)

    override fun getMatchCardDetail(startLeagueDetailDate: Long) = eventCardService.getEventDetail(startLeagueDetailDate)

    override fun getTeam(eventId: Long, sportType: SportType, name: String?) = eventCardService.getTeamCard(eventId, sportType, name)

    override fun getTeamBySide(eventId: Long, side: Side) = eventCardService.getTeamCardBySide(eventId, side)

    override fun getEventOdds(eventId: Long, isLive: Boolean, isMakeSystemKey: Boolean) = eventCardService.getEventOdds(eventId, isLive, isMakeSystemKey)

    override fun getLeagueWithFilters(eventId: Long, filterKey: String?, filterValue: String?) =
        eventCardService.getLeagueCard(eventId, filterKey, filterValue)

    /**
     * League data comes from getStanding, keyed by the league id.
     */
    override fun getLeague(leagueId: Long) = eventCardService.getStanding(leagueId)

    /**
     * Only eventId is taken from the request, and any other fields it carries are not passed to
     * the service.
     */
    override fun getLiveStatistics(liveStatisticsRequest: LiveStatisticsRequest) = eventCardService.getLiveStatistics(liveStatisticsRequest.eventId)

    override fun getStatistics(eventId: Long, sportType: SportType) = eventCardService.getStatistics(eventId, sportType)

    override fun getLeagueFixture(leagueId: Long, seasonId: String?, weekId: String?) =
        eventCardService.getFixture(leagueId, seasonId, weekId)

    override fun getStatsMarket(eventId: Long) = eventCardService.getStatisticMarkets(eventId)

    override fun getWriters(eventId: Long) = eventCardService.getWriters(eventId)

    /**
     * Smart facts map to the service's getSmartAnalysis.
     */
    override fun getSmartFacts(eventId: Long) = eventCardService.getSmartAnalysis(eventId)

    override fun getPerformHighlights(eventId: Long) = eventCardService.getPerformHighlights(eventId)

    /**
     * Stream auth is fetched through getPerformHighlightsByUuid using the stream UUID and the
     * external customer id.
     */
    override fun getPerformAuth(eventId: Long, streamUuid: String, externalCustomerId: String) =
        eventCardService.getPerformHighlightsByUuid(eventId, streamUuid, externalCustomerId)

    /**
     * Missing players come from the service's getMissingPlayers.
     */
    override fun getMatchMissings(eventId: Long) = eventCardService.getMissingPlayers(eventId)

}
