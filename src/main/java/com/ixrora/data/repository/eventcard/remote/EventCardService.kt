/*
 * Declares the Retrofit endpoints behind an event's match card. These cover highlights and their
 * playback authorization, odds, statistics, standings, fixtures, team and league cards, header,
 * status, missing players and smart analysis. Each method maps to one GET request. Its relative
 * path is resolved against the base URL of the Retrofit instance that creates the service, @Path
 * values are put into the path, and @Query values are appended to the URL. The routes mix a v3
 * aggregator prefix with plain mobile/match-card paths, so each method's path has to be checked on
 * its own when the server changes.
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
import com.ixrora.domain.usecase.eventcard.livestatistics.model.LiveStatisticsResponse
import com.ixrora.domain.usecase.eventcard.missingplayers.model.MatchMissings
import com.ixrora.domain.usecase.eventcard.smartfacts.model.SmartFacts
import com.ixrora.domain.usecase.eventcard.statistics.model.Statistics
import com.ixrora.domain.usecase.eventcard.statistics.model.StatsMarketResponse
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.domain.usecase.eventcard.team.model.Team
import com.ixrora.domain.usecase.eventcard.writer.model.WritersResponse
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventCardService {

    @GET("mobile/live-stream/perform/{sbsEventId}/highlights")
    fun getPerformHighlights(
        @Path("sbsEventId") sbsEventId: Long
    ): PerformHighlightsResponse

    /**
     * Unlike the call above, this one needs the clip's uuid in the path and an externalCustomerId
     * query value, and it returns PerformAuthResponse instead of PerformHighlightsResponse.
     */
    @GET("mobile/live-stream/perform/{sbsEventId}/highlights/{uuid}")
    fun getPerformHighlightsByUuid(
        @Path("sbsEventId") sbsEventId: Long,
        @Path("uuid") uuid: String,
        @Query("externalCustomerId") externalCustomerId: String
    ): PerformAuthResponse

    @GET("v3/mobile/aggregator/match-card/{eventId}/statistic-markets")
    fun getStatisticMarkets(@Path("eventId") id: Long): StatsMarketResponse

    @GET("mobile/match-card/{eventId}/fixture")
    fun getFixture(
        @Path("eventId") eventId: Long,
        @Query("requestedSeason") requestedSeason: String?,
        @Query("requestedWeek") requestedWeek: String?
    ): LeagueFixture

    /**
     * The team is chosen directly by teamId, whereas getTeamCardBySide reaches it through the
     * event and a side. sportType goes out as its string form, and a null season is omitted.
     */
    @GET("mobile/match-card/team/{teamId}/team-card")
    fun getTeamCard(
        @Path("teamId") teamId: Long,
        @Query("sportType") sportType: SportType,
        @Query("season") season: String?
    ): Team

    /**
     * Both flags are non-null, so they are always sent as true or false.
     */
    @GET("v3/mobile/aggregator/match-card/{eventId}/odds")
    fun getEventOdds(
        @Path("eventId") eventId: Long,
        @Query("isLiveEvent") isLive: Boolean,
        @Query("isPopular") isPopular: Boolean
    ): EventOddResponse

    @GET("mobile/match-card/{eventId}/standing")
    fun getStanding(@Path("eventId") eventId: Long): League

    /**
     * The event id fills the {id} segment of an authors route rather than a match-card route.
     */
    @GET("v1/authors/comment/{id}")
    fun getWriters(@Path("id") eventId: Long): WritersResponse

    @GET("v3/mobile/aggregator/match-card/{eventId}/league-events")
    fun getLeagueEvents(@Path("eventId") eventId: Long): LeagueEventResponse

    /**
     * The sport is sent as the integer sgSportTypeId, whereas getStatistics and getTeamCard send a
     * SportType value.
     */
    @GET("mobile/match-card/{eventId}/status")
    fun getEventStatus(
        @Path("eventId") eventId: Long,
        @Query("sgSportTypeId") sportType: Int
    ): EventHeaderScoreResponse

    @GET("mobile/match-card/{eventId}/missing-players")
    fun getMissingPlayers(@Path("eventId") eventId: Long): MatchMissings

    @GET("mobile/match-card/event/{eventId}/detail")
    fun getEventDetail(@Path("eventId") eventId: Long): MatchCardDetailResponse

    @GET("mobile/match-card/{eventId}/livestatistics")
    fun getLiveStatistics(@Path("eventId") eventId: Long): LiveStatisticsResponse

    @GET("mobile/match-card/{eventId}/statistics")
    fun getStatistics(
        @Path("eventId") eventId: Long,
        @Query("sportType") sportType: SportType
    ): Statistics

    @GET("mobile/match-card/{eventId}/header")
    fun getHeader(@Path("eventId") eventId: Long): EventHeaderResponse

    @GET("mobile/match-card/{eventId}/team-card/v2")
    fun getTeamCardBySide(
        @Path("eventId") eventId: Long,
        @Query("side") side: Side
    ): Team

    /**
     * Takes the same optional season and week as getFixture, omitted when null, but calls the
     * league-card v2 route and returns League, the same type as getStanding.
     */
    @GET("mobile/match-card/{eventId}/league-card/v2")
    fun getLeagueCard(
        @Path("eventId") eventId: Long,
        @Query("requestedSeason") requestedSeason: String?,
        @Query("requestedWeek") requestedWeek: String?
    ): League

    @GET("mobile/match-card/{eventId}/smart-analysis")
    fun getSmartAnalysis(@Path("eventId") eventId: Long): SmartFacts
}
