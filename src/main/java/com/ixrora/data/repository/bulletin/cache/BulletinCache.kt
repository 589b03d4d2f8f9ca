/*
 * In-memory store for sports bulletin data, keyed first by bulletin type (live or prematch) and
 * then by sport type. It holds sport groups with their events, a flat index of events by id,
 * per-sport headers with badge counts, per-sport flags, lists of filter ids and a list of bulletin
 * items. reset runs at construction and gives LIVE and PREMATCH empty containers; writes to sport
 * groups or flags for any other bulletin type are silently dropped. For LIVE, event removals,
 * counts, flags and socket changes are applied twice: once to the given sport and once to the
 * SportType.LIVE_ALL aggregate. The maps are plain HashMaps with no locking.
 */
package com.ixrora.data.repository.bulletin.cache

import com.ixrora.domain.interactor.bulletin.model.Change
import com.ixrora.domain.interactor.bulletin.model.ChangeActionType
import com.ixrora.domain.interactor.bulletin.model.Payload
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.usecase.bulletin.model.BulletinItem
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.MarketStatus
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.FilterResponse
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupHeader
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupResponseNew
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import timber.log.Timber

class BulletinCache @Inject constructor() : BulletinCacheDataStore {
    /**
     * Flat index filled by putSportGroup and putEvent and read by findEvent; it is separate from
     * the events maps inside each sport group, so removeEvent has to clear both.
     */
    private val eventsById = hashMapOf<Long, EventResponse>()
    /**
     * Outer key is bulletin type, inner key is sport type; an inner value can be null when
     * putSportGroup is given null, and hasSportGroup then reports false.
     */
    private val sportGroups = hashMapOf<Int, HashMap<Int, SportGroupResponseNew?>>()
    /**
     * Only true is ever stored here, by setFlag; isFlagSet reads a missing entry as false.
     */
    private val flags = hashMapOf<Int, HashMap<Int, Boolean>>()
    /**
     * badgeCount of each header is adjusted in place by updateSportGroupHeaderCount.
     */
    private val sportGroupHeaders = hashMapOf<Int, CopyOnWriteArrayList<SportGroupHeader>>()
    /**
     * A var because clearBulletinItems and reset swap in a new list; a caller still holding the
     * list from listBulletinItems keeps the old contents.
     */
    private var bulletinItems = ArrayList<BulletinItem>()
    private val filterIds = hashMapOf<Int, ArrayList<Int>>()

    init {
        // Without this, putSportGroup and setFlag would do nothing, because they write through ?.
        // into inner maps that reset creates.
        reset()
    }

    override fun findSportGroupHeaders(bulletinType: Int): CopyOnWriteArrayList<SportGroupHeader>? {
        return sportGroupHeaders[bulletinType]
    }

    override fun putSportGroupHeaders(
        bulletinType: Int,
        headers: CopyOnWriteArrayList<SportGroupHeader>
    ) {
        sportGroupHeaders[bulletinType] = headers
    }

    override fun addBulletinItem(bulletinItem: BulletinItem) {
        bulletinItems.add(bulletinItem)
    }

    override fun clearFilterIds() {
        // Only the LIVE and PREMATCH lists are replaced; keys for other types added by addFilterId
        // keep their lists.
        filterIds[BulletinType.LIVE.type] = ArrayList()
        filterIds[BulletinType.PREMATCH.type] = ArrayList()
    }

    override fun findFilterIds(): HashMap<Int, ArrayList<Int>> {
        return filterIds
    }

    override fun hasLiveFilterIds(): Boolean {
        // False both when the LIVE key is absent and when its list is null or empty.
        val containsKey =
            filterIds.containsKey(BulletinType.LIVE.type) && !(filterIds[BulletinType.LIVE.type].isNullOrEmpty())
        return containsKey
    }

    override fun hasSportGroup(bulletinType: Int, sportType: Int): Boolean {
        val hasTabData = sportGroups[bulletinType]?.get(sportType)
        return hasTabData != null
    }

    override fun hasSportGroupEvents(bulletinType: Int, sportType: Int): Boolean {
        // True only when createFilters on the cached group returns a non-empty list; a missing
        // group counts as empty.
        val events = sportGroups[bulletinType]?.get(sportType)?.createFilters()
        return !events.isNullOrEmpty()
    }

    override fun isFlagSet(bulletinType: Int, sportType: Int): Boolean {
        return flags[bulletinType]?.get(sportType) ?: false
    }

    override fun hasSportGroupHeaderOtherThan(bulletinType: Int, sportType: Int): Boolean {
        // With no header list for the type, the elvis yields false; an empty list also gives
        // false, since any finds nothing.
        val otherSportGroupAvailable =
            sportGroupHeaders[bulletinType]?.any { it.type != sportType }
                ?: false
        return otherSportGroupAvailable
    }

    override fun hasLiveBulletinItems(): Boolean {
        val eventCount = try {
            // Only the first LIVE item is checked; a null eventCount or a thrown exception both
            // count as 0.
            bulletinItems.find { it.bulletinType == BulletinType.LIVE }?.eventCount ?: 0
        } catch (e: Exception) {
            0
        }
        return eventCount > 0
    }

    override fun hasBulletinItems(): Boolean {
        return bulletinItems.isNotEmpty()
    }

    override fun listBulletinItems(): ArrayList<BulletinItem> {
        // Returns the backing list itself, so changes the caller makes are visible to the cache.
        return bulletinItems
    }

    override fun clearBulletinItems() {
        bulletinItems = ArrayList()
    }

    override fun findFilters(bulletinType: Int, sportType: Int): ArrayList<FilterResponse> {
        // A missing type, sport or group gives a new empty list instead of null.
        return sportGroups[bulletinType]?.get(sportType)?.createFilters() ?: ArrayList()
    }

    override fun removeOncomingEvent(bulletinType: Int, sportType: Int, eventId: Long) {
        Timber.i("Remove oncoming events to cache bulletinType=$bulletinType eventId=$eventId")
        // The event is removed from the given sport's oncoming events and from the LIVE_ALL
        // group's, whatever the bulletin type.
        sportGroups[bulletinType]?.get(sportType)?.onComingEvents?.remove(eventId)
        sportGroups[bulletinType]?.get(SportType.LIVE_ALL.type)?.onComingEvents?.remove(eventId)
    }

    override fun removeEvent(bulletinType: Int, sportType: Int, eventId: Long) {
        // A live event is also listed under the LIVE_ALL aggregate group, so it is removed there
        // first.
        if (bulletinType == BulletinType.LIVE.type) {
            Timber.i("Remove event to cache bulletinType=$bulletinType sportType=$sportType eventId=$eventId")
            removeEventFromSportGroup(bulletinType, SportType.LIVE_ALL.type, eventId)
        }
        Timber.i("Remove event to cache bulletinType=$bulletinType sportType=$sportType eventId=$eventId")
        removeEventFromSportGroup(bulletinType, sportType, eventId)

        // Also dropped from the flat index, so findEvent returns null afterwards.
        eventsById.remove(eventId)
    }

    override fun putSportGroup(
        bulletinType: Int,
        sportType: Int,
        sportGroup: SportGroupResponseNew?
    ) {
        if (sportGroup != null) {
            // Events go into the flat index even when the bulletin type has no inner map and the
            // group itself is not stored below.
            eventsById.putAll(sportGroup.events.orEmpty())
        }

        // A null group is stored as a null entry, which hasSportGroup and findSportGroup treat as
        // absent.
        sportGroups[bulletinType]?.put(sportType, sportGroup)
    }

    override fun findSportGroup(bulletinType: Int, sportType: Int): SportGroupResponseNew? {
        return sportGroups[bulletinType]?.get(sportType)
    }

    override fun updateEventCount(bulletinType: Int, sportType: Int, decrement: Boolean) {
        val change = if (decrement) -1 else 1

        // Only the first item of the matching type changes, and the count is clamped at zero: with
        // eventCount 0 and decrement true, 0 + (-1) = -1 becomes 0.
        bulletinItems.find { it.bulletinType?.type == bulletinType }?.let { targetBulletinItem ->
            targetBulletinItem.eventCount = targetBulletinItem.eventCount!!.plus(change)
            if (targetBulletinItem.eventCount!! < 0) {
                targetBulletinItem.eventCount = 0
            }
        }

        // For live, the LIVE_ALL header badge moves along with the sport's own header.
        if (bulletinType == BulletinType.LIVE.type) {
            updateSportGroupHeaderCount(bulletinType, SportType.LIVE_ALL.type, decrement)
        }
        updateSportGroupHeaderCount(bulletinType, sportType, decrement)
    }

    override fun setFlag(bulletinType: Int, sportType: Int) {
        if (bulletinType == BulletinType.LIVE.type) {
            // Live flags are mirrored onto LIVE_ALL, as removeEvent and applyChanges do for
            // events.
            flags[bulletinType]?.put(SportType.LIVE_ALL.type, true)
        }
        flags[bulletinType]?.put(sportType, true)
    }

    /**
     * Inner containers are created only for LIVE and PREMATCH; every other field keyed by bulletin
     * type depends on these entries existing.
     */
    override fun reset() {
        sportGroupHeaders[BulletinType.LIVE.type] = CopyOnWriteArrayList()
        sportGroupHeaders[BulletinType.PREMATCH.type] = CopyOnWriteArrayList()

        flags[BulletinType.LIVE.type] = hashMapOf()
        flags[BulletinType.PREMATCH.type] = hashMapOf()

        filterIds[BulletinType.LIVE.type] = ArrayList()
        filterIds[BulletinType.PREMATCH.type] = ArrayList()

        sportGroups[BulletinType.LIVE.type] = hashMapOf()
        sportGroups[BulletinType.PREMATCH.type] = hashMapOf()

        eventsById.clear()
        bulletinItems = ArrayList()
    }

    override fun putEvent(event: EventResponse) {
        // Replaces any event already stored under the same id.
        eventsById[event.eventId] = event
    }

    override fun findEvent(eventId: Long): EventResponse? {
        return eventsById[eventId]
    }

    override fun findLiveBettingPhase(eventId: Long): Boolean? {
        // Null both when the event is not cached and when its flag is null.
        return eventsById[eventId]?.isLiveBettingPhase
    }

    override fun applyChanges(
        bulletinType: Int,
        sportType: Int,
        eventId: Long,
        changes: List<Change>?
    ) {
        if (bulletinType == BulletinType.LIVE.type) {
            // apply runs even when the lookup yields null; applyChangesTo then does nothing, since
            // each step there goes through ?. on the response.
            sportGroups[bulletinType]?.get(SportType.LIVE_ALL.type)?.events?.get(eventId)
                .apply { applyChangesTo(this, changes) }
        }

        sportGroups[bulletinType]?.get(sportType)?.events?.get(eventId)
            .apply { applyChangesTo(this, changes) }
    }

    /**
     * Touches only the group's events map; the flat index is cleared by the caller, removeEvent.
     */
    private fun removeEventFromSportGroup(bulletinType: Int, sportType: Int, eventId: Long) {
        Timber.i("Remove event to cache bulletinType=$bulletinType sportType=$sportType eventId=$eventId")
        sportGroups[bulletinType]?.get(sportType)?.events?.remove(eventId)
    }

    private fun updateSportGroupHeaderCount(bulletinType: Int, sportType: Int, decrement: Boolean) {
        val change = if (decrement) -1 else 1
        // Only the first header whose type equals sportType changes; its badge is clamped at zero
        // the same way as eventCount in updateEventCount.
        sportGroupHeaders[bulletinType]?.find { it.type == sportType }?.let { targetSportGroup ->
            targetSportGroup.badgeCount += change
            if (targetSportGroup.badgeCount < 0) {
                targetSportGroup.badgeCount = 0
            }
        }
    }

    override fun addFilterId(bulletinType: Int, sportType: Int) {
        // The first call for a type creates the list with sportType already in it; the contains
        // check below then skips adding it again, so the list never holds duplicates.
        if (filterIds[bulletinType] == null) {
            filterIds[bulletinType] = arrayListOf(sportType)
        }
        filterIds[bulletinType]?.let { idList ->
            if (!idList.contains(sportType)) {
                idList.add(sportType)
            }
        }
    }

    private companion object {
        /**
         * Mutates the cached event and its odds in place; every change type other than ODD_ADD,
         * ODD_REMOVE and ODD_CHANGED is ignored.
         */
        private fun applyChangesTo(response: EventResponse?, changes: List<Change>?) {
            if (changes == null) {
                return
            }

            changes.forEach { change ->
                when (change.actionType) {
                    // Each payload names an odd by marketId and outcomeNo; a matching odd is
                    // reopened here and closed by ODD_REMOVE.
                    ChangeActionType.ODD_ADD -> {
                        change.payload?.forEach { payload ->

                            response?.marketGroups?.forEach { marketGroup ->
                                marketGroup.odds?.forEach { odd ->
                                    if (odd.matchesOdd(payload)) {
                                        odd.marketStatus = MarketStatus.OPEN.status
                                    }
                                }
                            }
                        }
                    }
                    ChangeActionType.ODD_REMOVE -> {
                        change.payload?.forEach { payload ->

                            response?.marketGroups?.forEach { marketGroup ->
                                marketGroup.odds?.forEach { odd ->
                                    if (odd.matchesOdd(payload)) {
                                        odd.marketStatus = MarketStatus.CLOSED.status
                                    }
                                }
                            }
                        }
                    }
                    ChangeActionType.ODD_CHANGED -> {
                        change.payload?.forEach { payload ->
                            payload.run {
                                if (socketProperty == null) {
                                    return@forEach
                                }
                            }
                            response?.marketGroups?.forEach { marketGroup ->
                                marketGroup.odds?.forEach { odd ->
                                    when (payload.socketProperty) {
                                        SocketProperty.ODD_VALUE -> {
                                            if (odd.matchesOdd(payload)) {
                                                // An unparseable value becomes 0.0. Example: with
                                                // odd.value 1.8 and payload "2.1", changeType
                                                // becomes UP and value becomes 2.1; with an equal
                                                // value changeType is left as it was.
                                                val value = try {
                                                    payload.nValueOrEmpty.toDouble()
                                                } catch (nfe: Exception) {
                                                    0.0
                                                }
                                                if (value > odd.value) {
                                                    odd.changeType = OddChangeType.UP.type
                                                } else {
                                                    val innerValue = try {
                                                        payload.nValueOrEmpty.toDouble()
                                                    } catch (nfe: Exception) {
                                                        0.0
                                                    }
                                                    if (innerValue < odd.value) {
                                                        odd.changeType = OddChangeType.DOWN.type
                                                    }
                                                }
                                                odd.value = try {
                                                    payload.nValueOrEmpty.toDouble()
                                                } catch (nfe: Exception) {
                                                    0.0
                                                }
                                            }
                                        }
                                        // This branch does not check matchesOdd, so the event's
                                        // bettingStatus is written once for each odd visited, and
                                        // not at all when no market group has odds.
                                        SocketProperty.BETTING_STATUS -> {
                                            response.bettingStatus = payload.nValueOrEmpty.toInt()
                                        }
                                        SocketProperty.ODD_NAME -> {
                                            if (odd.matchesOdd(payload)) {
                                                odd.name = payload.nValueOrEmpty
                                            }
                                        }
                                        SocketProperty.MARKET_STATUS -> {
                                            if (odd.matchesOdd(payload)) {
                                                odd.marketStatus = payload.nValueOrEmpty.toInt()
                                            }
                                        }
                                        SocketProperty.MARKET_VERSION -> {
                                            if (odd.matchesOdd(payload)) {
                                                odd.marketVersion = payload.nValueOrEmpty.toLong()
                                            }
                                        }
                                        SocketProperty.MARKET_NAME -> {
                                            // Matched on marketId alone, so every outcome of the
                                            // market takes the new name.
                                            if (odd.marketId == payload.marketId) {
                                                odd.marketName = payload.nValueOrEmpty
                                            }
                                        }
                                        else -> {

                                        }
                                    }
                                }

                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        /**
         * An odd matches a payload only when both marketId and outcomeNo are equal.
         */
        private fun OddResponse.matchesOdd(payload: Payload) = marketId == payload.marketId &&
                outcomeNo == payload.outcomeNo
    }
}
