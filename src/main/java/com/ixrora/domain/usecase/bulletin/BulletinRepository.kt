/*
 * Defines the contract that the bulletin use cases in this package call for events, markets,
 * filters, favourites and sport groups. Each use case's run forwards its parameters to one of
 * these methods. Every method returns its result directly rather than through a callback. Cached
 * and filter state sit behind the repository and are reset only through clearCache and
 * clearFilters.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.bulletin.model.BulletinItem
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.FilterEventsV4
import com.ixrora.domain.usecase.bulletin.model.RecommendedEventIdRequest
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.BulletinPersonalMarketsResponse
import com.ixrora.domain.usecase.bulletin.model.response.BulletinSpecialEventsResponse
import com.ixrora.domain.usecase.bulletin.model.response.EventIdsResponse
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.FilterResponse
import com.ixrora.domain.usecase.bulletin.model.response.ParentEventsResponse
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupHeader
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupResponseNew
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd

interface BulletinRepository {

    fun isBulletinAvailable(): Boolean

    /**
     * Takes the typed BulletinType and SportType, while getSportGroup, getFilters and the
     * special-event calls take the bulletin type as a raw Int.
     */
    fun isSportTypeAvailable(bulletinType: BulletinType, sportType: SportType): Boolean

    fun getEvent(eventId: Long): EventResponse

    fun getParentEvents(eventId: Long): ParentEventsResponse

    fun getPopularMarkets(eventId: Long): BulletinPersonalMarketsResponse

    /**
     * The result is nullable, and GetSportGroupUseCase passes that nullability straight on to its
     * own callers.
     */
    fun getSportGroup(
        tabType: Int,
        bulletinType: Int,
        filterHideBlockedEvents: Boolean
    ): SportGroupResponseNew?

    fun getFilters(bulletinType: Int, sportType: BulletinType): ArrayList<FilterResponse>

    fun getRecommendedEvents(tabType: Int, bulletinType: Int): BulletinSpecialEventsResponse

    fun getPopularEvents(tabType: Int, bulletinType: Int): BulletinSpecialEventsResponse

    fun getSportGroupHeaders(bulletinType: BulletinType): List<SportGroupHeader>

    /**
     * The filter selection comes as a FilterState, whose equality looks only at its favourite ids,
     * and the favourite id list may be null.
     */
    fun getFilteredEvents(
        tabType: Int,
        bulletinType: SportType,
        filterState: FilterState,
        favoritedEventIds: ArrayList<Long>?
    ): FilterEventsV4

    /**
     * Unlike getEvent, this returns null as a possible result, so callers must handle an id that
     * yields no event.
     */
    fun getCachedEvent(eventId: Long): EventResponse?

    fun findEvent(eventId: Long): EventResponse?

    fun getRecommendedMarkets(body: RecommendedEventIdRequest): BulletinPersonalMarketsResponse

    fun getSelectionEvents(odds: List<Odd>): SelectionEventResponse

    fun hasFavourites(): Boolean

    fun getFavouriteEventIds(): EventIdsResponse

    /**
     * Returns a nullable Boolean, so callers handle three outcomes rather than two.
     */
    fun isFavourite(eventId: Long): Boolean?

    fun setFavourite(eventId: Long, isFavorite: Boolean): BaseResponse

    fun clearCache()

    fun getBulletinItems(): ArrayList<BulletinItem>

    fun getFilterEvents(tabType: Int, bulletinType: Int, query: String): FilterEventsV4

    fun clearFilters()

}
