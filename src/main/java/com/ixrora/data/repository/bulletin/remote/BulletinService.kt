/*
 * Declares the Retrofit endpoints for bulletin data. GET requests cover event lists, markets,
 * tabs, sport groups, parent events, single events and odd details, while POST and DELETE handle
 * event subscriptions. Paths are relative, so they resolve against the base URL of the Retrofit
 * instance that creates the service.
 */
package com.ixrora.data.repository.bulletin.remote

import com.ixrora.data.remote.internal.QueryMultimap
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.bulletin.model.EventIdRequest
import com.ixrora.domain.usecase.bulletin.model.RecommendedEventIdRequest
import com.ixrora.domain.usecase.bulletin.model.response.BulletinPersonalMarketsResponse
import com.ixrora.domain.usecase.bulletin.model.response.BulletinSpecialEventsResponse
import com.ixrora.domain.usecase.bulletin.model.response.EventIdsResponse
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.MainTabsResponse
import com.ixrora.domain.usecase.bulletin.model.response.ParentEventsResponse
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupResponseNew
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BulletinService {
    /**
     * Both event list endpoints send tabType and bulletinType as query parameters, and the
     * recommended one lies under the auth path segment.
     */
    @GET("v3/mobile/aggregator/gamelist/events/popular")
    fun getPopularEvents(
        @Query("tabType") tabType: Int,
        @Query("bulletinType") bulletinType: Int
    ): BulletinSpecialEventsResponse

    @GET("v3/mobile/aggregator/gamelist/auth/events/recommended")
    fun getRecommendedEvents(
        @Query("tabType") tabType: Int,
        @Query("bulletinType") bulletinType: Int
    ): BulletinSpecialEventsResponse

    /**
     * This is sent as a POST with the request object as its body, unlike popular markets, which
     * take a single eventId query parameter.
     */
    @POST("v3/mobile/aggregator/gamelist/auth/events/recommended/markets")
    fun getRecommendedMarkets(@Body eventIds: RecommendedEventIdRequest): BulletinPersonalMarketsResponse

    @GET("v3/mobile/aggregator/gamelist/events/popular/markets")
    fun getPopularMarkets(@Query("eventId") popularEventId: Long): BulletinPersonalMarketsResponse

    @GET("v3/mobile/aggregator/subscriptions/eventIds")
    fun getSubscribedEventIds(): EventIdsResponse

    /**
     * The query order here is bulletinType then tabType, and the remote implementation passes them
     * through in that same order.
     */
    @GET("v3/mobile/aggregator/gamelist/all/v1")
    fun getSportGroups(
        @Query("bulletinType") bulletinType: Int,
        @Query("tabType") tabType: Int
    ): SportGroupResponseNew

    @GET("v3/mobile/aggregator/gamelist/all/maintabs")
    fun getMainTabs(): MainTabsResponse

    /**
     * Here and in getEvent, the id is substituted into the {eventId} path segment instead of being
     * sent as a query parameter.
     */
    @GET("v3/mobile/aggregator/gamelist/events/{eventId}/parent")
    fun getParentEvents(@Path("eventId") eventId: Long): ParentEventsResponse

    @GET("v3/mobile/aggregator/gamelist/events/{eventId}")
    fun getEvent(@Path("eventId") eventId: Long): EventResponse

    /**
     * Each entry of the map becomes a query parameter, and the caller supplies the selections
     * under the key e.
     */
    @GET("v3/mobile/aggregator/gamelist/events/odd/details")
    fun getOddDetails(@QueryMap markets: QueryMultimap): SelectionEventResponse

    /**
     * Add and remove form a pair: add sends the id in a body, and remove sends it in the path.
     */
    @POST("v3/mobile/aggregator/subscriptions")
    fun addSubscription(@Body eventIdRequest: EventIdRequest): BaseResponse

    @DELETE("v3/mobile/aggregator/subscriptions/{eventId}")
    fun removeSubscription(@Path("eventId") eventId: Long): BaseResponse
}
