/*
 * Implements the bulletin remote by forwarding each call to the Retrofit service, with three
 * adaptations. Sport groups are tagged with the requested tab. Odd selections are flattened into
 * query strings. A subscription flag is turned into either an add request or a remove request.
 */
package com.ixrora.data.repository.bulletin.remote

import com.ixrora.data.remote.auth.UserID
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
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import javax.inject.Inject

class BulletinRemoteImpl @Inject constructor(
    private val service: BulletinService,
    userID: UserID
) : BulletinRemote {
    override fun getPopularEvents(tabType: Int, bulletinType: Int) = service.getPopularEvents(tabType, bulletinType)

    override fun getRecommendedEvents(tabType: Int, bulletinType: Int) = service.getRecommendedEvents(tabType, bulletinType)

    override fun getEvent(eventId: Long) = service.getEvent(eventId)

    override fun getRecommendedMarkets(eventIds: RecommendedEventIdRequest) = service.getRecommendedMarkets(eventIds)

    override fun getPopularMarkets(popularEventId: Long) = service.getPopularMarkets(popularEventId)

    override fun getSubscribedEventIds() = service.getSubscribedEventIds()

    /**
     * The service response gets the requested tab type written into its type field before it is
     * returned.
     */
    override fun getSportGroups(bulletinType: Int, tabType: Int): SportGroupResponseNew? = service.getSportGroups(bulletinType, tabType).apply { type = tabType }

    override fun getMainTabs(): MainTabsResponse = service.getMainTabs()

    override fun getParentEvents(eventId: Long) = service.getParentEvents(eventId)

    /**
     * Builds one string per selection, in input order, and sends them all in a single request.
     */
    override fun getOddDetails(smartFactsSelections: List<Odd>) = mutableListOf<String>().apply {
        for (odd in smartFactsSelections) {
            // Each selection becomes eventId:marketId:outcomeNo, so event 10, market 3, outcome 1
            // gives 10:3:1.
            add("${odd.eventId}:${odd.marketId}:${odd.outcomeNo}")
        }
    }.run {
        // The whole list is stored under the single key e of a QueryMultimap, which the service
        // receives as its query map.
        service.getOddDetails(QueryMultimap(hashMapOf("e" to this)))
    }

    /**
     * Subscribing posts an EventIdRequest body, while unsubscribing puts the id in the DELETE
     * path. The request object is therefore only sent on the subscribe branch.
     */
    override fun updateSubscription(eventId: Long, subscribe: Boolean) =
        EventIdRequest(eventId).let { eventIdRequest ->
            if (subscribe) service.addSubscription(eventIdRequest) else service.removeSubscription(eventId)
        }
}
