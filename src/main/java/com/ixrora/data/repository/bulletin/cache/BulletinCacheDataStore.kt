/*
 * Contract for the bulletin cache that BulletinCache implements. Lookups are keyed by integer
 * bulletin type and sport type, plus event ids for single events. The methods cover sport groups,
 * headers, events, flags, filter ids and bulletin items, and reset restores the empty state.
 */
package com.ixrora.data.repository.bulletin.cache

import com.ixrora.domain.interactor.bulletin.model.Change
import com.ixrora.domain.usecase.bulletin.model.BulletinItem
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.FilterResponse
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupHeader
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupResponseNew
import java.util.concurrent.CopyOnWriteArrayList

interface BulletinCacheDataStore {

    fun findSportGroupHeaders(bulletinType: Int): CopyOnWriteArrayList<SportGroupHeader>?

    fun putSportGroupHeaders(bulletinType: Int, headers: CopyOnWriteArrayList<SportGroupHeader>)

    fun addBulletinItem(bulletinItem: BulletinItem)

    /**
     * In BulletinCache this returns the live map, so changes the caller makes alter the cache.
     */
    fun findFilterIds(): HashMap<Int, ArrayList<Int>>

    fun clearFilterIds()

    fun hasLiveFilterIds(): Boolean

    /**
     * BulletinCache also copies the group's events into the per-id event index.
     */
    fun putSportGroup(bulletinType: Int, sportType: Int, sportGroup: SportGroupResponseNew?)

    fun findSportGroup(bulletinType: Int, sportType: Int): SportGroupResponseNew?

    fun removeEvent(bulletinType: Int, sportType: Int, eventId: Long)

    fun hasSportGroup(bulletinType: Int, sportType: Int): Boolean

    fun hasSportGroupEvents(bulletinType: Int, sportType: Int): Boolean

    /**
     * Pass decrement true to subtract one; BulletinCache clamps counts at zero.
     */
    fun updateEventCount(bulletinType: Int, sportType: Int, decrement: Boolean)

    fun setFlag(bulletinType: Int, sportType: Int)

    fun reset()

    fun isFlagSet(bulletinType: Int, sportType: Int): Boolean

    fun hasSportGroupHeaderOtherThan(bulletinType: Int, sportType: Int): Boolean

    fun hasLiveBulletinItems(): Boolean

    fun hasBulletinItems(): Boolean

    fun listBulletinItems(): ArrayList<BulletinItem>

    fun clearBulletinItems()

    fun findFilters(bulletinType: Int, sportType: Int): ArrayList<FilterResponse>

    /**
     * Clears the event from the oncoming lists of the sport group and of the live-all group.
     */
    fun removeOncomingEvent(bulletinType: Int, sportType: Int, eventId: Long)

    fun putEvent(event: EventResponse)

    fun findEvent(eventId: Long): EventResponse?

    fun findLiveBettingPhase(eventId: Long): Boolean?

    fun applyChanges(bulletinType: Int, sportType: Int, eventId: Long, changes: List<Change>?)

    /**
     * Adding a sport type that is already in the list has no effect.
     */
    fun addFilterId(bulletinType: Int, sportType: Int)
}
