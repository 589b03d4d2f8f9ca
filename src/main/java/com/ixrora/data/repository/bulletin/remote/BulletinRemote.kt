/*
 * Declares the remote calls the bulletin data layer relies on: event lists per tab and bulletin
 * type, single and parent events, markets, odd details and the user's event subscriptions. Each
 * call returns its response model directly, with no callback or stream.
 */
package com.ixrora.data.repository.bulletin.remote

import com.ixrora.domain.remote.BaseResponse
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

interface BulletinRemote {

    /**
     * Popular and recommended events take the same tab and bulletin type pair and return the same
     * response type.
     */
    fun getPopularEvents(tabType: Int, bulletinType: Int): BulletinSpecialEventsResponse

    fun getRecommendedEvents(tabType: Int, bulletinType: Int): BulletinSpecialEventsResponse

    fun getEvent(eventId: Long): EventResponse

    /**
     * Recommended markets are requested with a request object, while popular markets take a single
     * event id.
     */
    fun getRecommendedMarkets(eventIds: RecommendedEventIdRequest): BulletinPersonalMarketsResponse

    fun getPopularMarkets(popularEventId: Long): BulletinPersonalMarketsResponse

    fun getSubscribedEventIds(): EventIdsResponse

    /**
     * This is the only call declared with a nullable result, and its parameters come bulletin type
     * first.
     */
    fun getSportGroups(bulletinType: Int, tabType: Int): SportGroupResponseNew?

    fun getMainTabs(): MainTabsResponse

    fun getParentEvents(eventId: Long): ParentEventsResponse

    fun getOddDetails(smartFactsSelections: List<Odd>): SelectionEventResponse

    /**
     * A single call both subscribes and unsubscribes, chosen by the flag.
     */
    fun updateSubscription(eventId: Long, subscribe: Boolean): BaseResponse
}
