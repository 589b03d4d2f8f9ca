/*
 * Holds the application-wide bulletin state for the prematch and live tabs. Each tab has a memory
 * cache holding its sport-group headers, per-sport states and selected sport, and sort and
 * trending-tab choices are persisted in local storage under keys of the form
 * bulletinKey:sportType. Most reads and writes go through currentBulletinType, so it must point at
 * the right tab before state is read or saved. Changes reach listeners through publish subjects:
 * saved states go through stateSubject, filter selections through publishInitSubject, and
 * sport-type changes through sportTypeSubject, which observeEvents turns into event lists.
 * Favourite and subscription bookkeeping edits id lists held by the session manager, and
 * subscribed ids are reloaded from the API on login.
 */
package com.ixrora.ui.bulletin

import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.GetSubscriptionEvents
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.EventIdsResponse
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.session.SessionManager
import com.ixrora.ui.bulletin.model.BulletinMemoryCache
import com.ixrora.ui.bulletin.model.SportGroupFilterEnableState
import com.ixrora.ui.bulletin.model.SportGroupHeader
import com.ixrora.ui.bulletin.model.SportGroupState
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.extensions.booleanOrFalse
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

@PerApplication
class GameListManager @Inject constructor(val sessionManager: SessionManager,
                                          val sportGroupDataStore: SportGroupDataStore,
                                          private val getSubscriptionEvents: GetSubscriptionEvents,
                                          private val localStorage: LocalStorage,
                                          cmsConfigDataRepository: CmsConfigDataRepository) {

    /**
     * Private, so only saveSportGroupState emits on it; outside code reaches it through
     * subscribeSportGroupState.
     */
    private val stateSubject = PublishSubject.create<SportGroupNotifier<SportGroupState>>()
    /**
     * Carries the sport type and the selected flag from setSportGroupSelected.
     */
    val publishInitSubject = PublishSubject.create<SportGroupNotifier<Boolean>>()

    val refreshSubject = PublishSubject.create<Boolean>()
    val eventCardLifeCycleSubject = PublishSubject.create<Boolean>()

    var initialized = true
        private set

    var resubscribeEventCardState = true

    private val sportTypeSubject = PublishSubject.create<SportType>()

    /**
     * Filled for PREMATCH and LIVE in init; for any other bulletin type the lookup gives null, and
     * the methods below then do nothing or fall back to defaults.
     */
    val memoryCaches = HashMap<BulletinType, BulletinMemoryCache>()

    var currentBulletinType = BulletinType.PREMATCH

    /**
     * Position of the selected sport among the current tab's headers, or 0 if none matches; with
     * duplicates, the last match wins. PREMATCH adds one, so a match at header 2 yields 3 and no
     * match yields 1.
     */
    val selectedHeaderIndex: Int
        get() {
            var i = 0
            memoryCaches[currentBulletinType]?.let {
                if (it.selectedSport != null) {
                    it.sportGroupHeaders.withIndex().forEach { item ->
                        if (it.selectedSport == item.value.sportType) {
                            i = item.index
                        }
                    }
                }
            }

            when (currentBulletinType) {
                BulletinType.PREMATCH -> {
                    i += 1
                }
                else -> {}
            }

            return i
        }

    /**
     * Returns the selected sport only if one of the current tab's headers carries it; otherwise it
     * returns FOOTBALL.
     */
    val selectedSportType: SportType
        get() {
            var sportType = SportType.FOOTBALL
            memoryCaches[currentBulletinType]?.let { cache ->
                cache.sportGroupHeaders.forEach { header ->
                    cache.selectedSport?.let {
                        if (header.sportType == it) sportType = it
                    }
                }
            }
            return sportType
        }

    init {
        memoryCaches[BulletinType.PREMATCH] = BulletinMemoryCache()
        memoryCaches[BulletinType.LIVE] = BulletinMemoryCache()

        // reload the subscribed event ids once the user is logged in
        sessionManager.subscribeLoginState({ loggedIn ->
            if (loggedIn.booleanOrFalse()) {
                getSubscriptionEvents.execute(SubscribeEventIdsApiCallback(), Unit)
            }
        }, CrashlyticsUtil.defaultAction as Consumer<Throwable>)

        // On each construction, resets the prematch DUELLO sort to 0 and drops its trending tab,
        // so getSportGroupState falls back to tab index 1 for it.
        val sortTypes = localStorage.bulletinSortState
        sortTypes["${BulletinType.PREMATCH.key}:${SportType.DUELLO.type}"] = 0

        val trendingTabs = localStorage.bulletinTrendingSortState
        trendingTabs.remove("${BulletinType.PREMATCH.key}:${SportType.DUELLO.type}")
        localStorage.putBulletinFilterStates(sortTypes, trendingTabs)

        currentBulletinType = BulletinType.PREMATCH
    }

    /**
     * With a header present, the flags follow the header's own bulletin type. Without one, they
     * follow currentBulletinType, isStatVisible then ignores whether the tab is live, and the
     * result card always shows.
     */
    fun getFilterEnableState(sportType: SportType): SportGroupFilterEnableState {
        val header = findHeader(sportType)
        return if (header != null) {
            // Shadows the parameter with the integer type code, which the flags below compare
            // against SportType.FAVORITES.type.
            val sportType = header.sportType.type
            val bulletinType = header.bulletinType

            SportGroupFilterEnableState(
                isAuthorFilterVisible = bulletinType != BulletinType.LIVE,
                isBetRadarFilterVisible = sportType != SportType.FAVORITES.type,
                isStatVisible = bulletinType == BulletinType.LIVE && sportType != SportType.FAVORITES.type,
                isResultCardVisible = sportType != SportType.FAVORITES.type,
                isDuelsTabVisible = true && sportType != SportType.FAVORITES.type
            )
        } else {
            val isLive = currentBulletinType == BulletinType.LIVE

            val typeFavorites = SportType.FAVORITES

            SportGroupFilterEnableState(
                isAuthorFilterVisible = !isLive,
                isBetRadarFilterVisible = sportType != typeFavorites,
                isStatVisible = sportType != typeFavorites,
                isResultCardVisible = true,
                isDuelsTabVisible = sportType != typeFavorites
            )
        }
    }

    /**
     * Delivers the current state to onNext at once, then subscribes it to later saves of any sport
     * type, so the consumer has to filter by sport type itself. An exception from that first
     * delivery is only logged.
     */
    fun subscribeSportGroupState(sportType: SportType,
                                 onNext: Consumer<in SportGroupNotifier<SportGroupState>>,
                                 onError: Consumer<in Throwable>?): Disposable {
        try {
            onNext.accept(
                SportGroupNotifier(
                    sportType,
                    getSportGroupState(sportType)
                )
            )
        } catch (e: Exception) {
            Timber.e("Error invoking on initial state")
        }
        val errorConsumer: Consumer<in Throwable> = onError ?: CrashlyticsUtil.defaultAction
        return stateSubject.subscribe(onNext, errorConsumer)
    }

    /**
     * Reads the persisted sort type (default 0) and trending tab (default 1) for the current tab
     * and sport. It writes them into the cached state if there is one, or else into a new state
     * that is returned but not cached.
     */
    fun getSportGroupState(sportType: SportType): SportGroupState {
        val sortType = localStorage.bulletinSortState["${currentBulletinType.key}:${sportType.type}"] ?: 0
        val tabIndex = localStorage.bulletinTrendingSortState["${currentBulletinType.key}:${sportType.type}"] ?: 1
        return memoryCaches[currentBulletinType]?.let { cache ->
            cache.sportGroupStates[sportType]?.apply {
                this.sortType = sortType
                this.tabIndex = tabIndex
            }
            cache.sportGroupStates[sportType] ?: SportGroupState().apply {
                this.sortType = sortType
                this.tabIndex = tabIndex
            }
        } ?: SportGroupState().apply {
            this.sortType = sortType
        }
    }

    /**
     * Caches the state with isAuthorFilterActive set, without persisting it, and notifies
     * publishInitSubject rather than stateSubject.
     */
    fun setSportGroupSelected(sportType: SportType, selected: Boolean) {
        memoryCaches[currentBulletinType]?.let { cache ->
            sportType.apply {
                cache.sportGroupStates[this] = getSportGroupState(this).apply {
                    isAuthorFilterActive = selected
                }
                publishInitSubject.onNext(SportGroupNotifier(this, selected))
            }
        }
    }

    /**
     * Persists the sort type and tab index first, then caches the state and notifies stateSubject.
     * Nothing happens when the current bulletin type has no cache.
     */
    fun saveSportGroupState(sportType: SportType, state: SportGroupState) {
        memoryCaches[currentBulletinType]?.let { cache ->
            val sortTypes = localStorage.bulletinSortState
            sortTypes["${currentBulletinType.key}:${sportType.type}"] = state.sortType
            val trendingTabs = localStorage.bulletinTrendingSortState
            trendingTabs["${currentBulletinType.key}:${sportType.type}"] = state.tabIndex
            localStorage.putBulletinFilterStates(sortTypes, trendingTabs)

            cache.sportGroupStates[sportType] = state
            stateSubject.onNext(SportGroupNotifier(sportType, state))
        }

    }

    /**
     * Records the sport type without duplicates, then emits it even when no cache exists;
     * observeEvents subscribers for that type react by receiving the event lists.
     */
    fun notifySportTypeChanged(sportType: SportType) {
        memoryCaches[currentBulletinType]?.let { cache ->
            cache.apply {
                sportType.apply {
                    val sportTypeHeaders = sportTypes
                    if (!sportTypeHeaders.contains(sportType)) {
                        sportTypeHeaders.add(sportType)
                    }
                }
            }
        }

        sportTypeSubject.onNext(sportType)
    }

    /**
     * Adding keeps entries unique, and removing a type that is absent changes nothing.
     */
    fun setLoaded(sportType: SportType, loaded: Boolean) {
        val loadedTypes = memoryCaches[currentBulletinType]?.sportTypes ?: return
        if (!loaded) {
            loadedTypes.remove(sportType)
        } else if (!loadedTypes.contains(sportType)) {
            loadedTypes.add(sportType)
        }
    }

    fun isLiveFilterActive(sportType: SportType): Boolean = getSportGroupState(sportType).isLiveFilterActive

    /**
     * Each matching emission delivers every list in eventResponseMap, flattened into one in
     * insertion order, not only the events of sportType.
     */
    fun observeEvents(sportType: SportType, onNext: (List<EventResponse>) -> Unit, onError: Consumer<in Throwable>?): Disposable =
        sportTypeSubject.filter { it == sportType }
            .map { eventResponseMap.values.flatten() }
            .subscribe({ onNext(it) }, (onError ?: CrashlyticsUtil.defaultAction) as Consumer<in Throwable>)

    /** Reloads the ids of the events the user subscribed to, once [loggedIn] tells that the user is logged in. */
    fun requestSubscribedEvents(loggedIn: Boolean?) {
        if (loggedIn.booleanOrFalse()) {
            getSubscriptionEvents.execute(SubscribeEventIdsApiCallback(), Unit)
        }
    }

    fun subscribeEventCardLifeCycle(onNext: Consumer<Boolean>): Disposable {
        return eventCardLifeCycleSubject.subscribe(onNext, CrashlyticsUtil.defaultAction)
    }

    /**
     * Keeps insertion order, which sets the order of the events observeEvents delivers.
     */
    val eventResponseMap: LinkedHashMap<Long, List<EventResponse>> = LinkedHashMap()

    /**
     * Adds the id to the session's pendingIds only when local storage does not list it as a
     * favourite, and removes it when unfavouring. A non-null sportTypes list then notifies
     * FAVORITES first and each given type after it.
     */
    fun updateFavouriteEvent(sportTypes: ArrayList<SportType>?,
                             eventId: Long, isFavourite: Boolean) {
        if (isFavourite) {
            if (!isFavouriteEventId(eventId)) {
                sessionManager.pendingIds?.add(eventId)
            }
        } else {
            sessionManager.pendingIds?.remove(eventId)
        }

        if (sportTypes != null) {
            this.notifySportTypeChanged(SportType.FAVORITES)

            sportTypes.forEach { sportType ->
                this.notifySportTypeChanged(sportType)
            }
        }
    }

    /**
     * Same flow as updateFavouriteEvent, applied to the session's seenIds; when seenIds is null,
     * adding and removing do nothing.
     */
    fun updateSubscribedEvent(sportTypes: ArrayList<SportType>?,
                              eventId: Long, isSubscribed: Boolean) {
        if (isSubscribed) {
            if (!isSubscribedEventId(eventId)) {
                sessionManager.seenIds?.add(eventId)
            }
        } else {
            sessionManager.seenIds?.remove(eventId)
        }

        if (sportTypes != null) {
            this.notifySportTypeChanged(SportType.FAVORITES)

            sportTypes.forEach { sportType ->
                this.notifySportTypeChanged(sportType)
            }
        }
    }

    /**
     * A null favourites list counts as not favourite.
     */
    fun isFavouriteEventId(eventId: Long): Boolean {
        return localStorage.bulletinFavorites?.contains(eventId) ?: false
    }

    /**
     * Scans seenIds linearly; a null list yields false.
     */
    fun isSubscribedEventId(eventId: Long): Boolean {
        return sessionManager.seenIds?.firstOrNull { it == eventId } != null
    }

    /**
     * Replaces the cached headers with the deduplicated list, then adds each header's event ids
     * that are not stored favourites to the session's pendingIds.
     */
    fun setSportGroupHeaders(bulletinType: BulletinType, headers: ArrayList<SportGroupHeader>) {
        memoryCaches[bulletinType]?.let { cache ->
            val sportHeaders = cache.sportGroupHeaders
            sportHeaders.clear()
            sportHeaders.addAll(filterDuplicateSportGroupHeader(headers))
            sportHeaders.forEach { item ->
                item.eventIds?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { eventId ->
                            if (!isFavouriteEventId(eventId)) {
                                sessionManager.pendingIds?.add(eventId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the first header for each sport type code, because HashSet.add returns false for
     * repeats; for example, codes 1, 2, 1 keep only the first two headers.
     */
    private fun filterDuplicateSportGroupHeader(headers: ArrayList<SportGroupHeader>): ArrayList<SportGroupHeader> {
        val uniqueTypes = HashSet<Int>()
        return headers.filter { uniqueTypes.add(it.sportType.type) } as ArrayList<SportGroupHeader>
    }

    /**
     * Returns the cached list itself, so changes made by the caller reach the cache; a bulletin
     * type with no cache gives a new empty list.
     */
    fun getSportGroupHeaders(bulletinType: BulletinType): ArrayList<SportGroupHeader> {
        return memoryCaches[bulletinType]?.let { cache ->
            val sportHeaders = cache.sportGroupHeaders
            filterDuplicateSportGroupHeader(sportHeaders)
            sportHeaders
        } ?: ArrayList()
    }

    fun findHeader(sportType: SportType): SportGroupHeader? {
        return memoryCaches[currentBulletinType]?.let { cache ->
            cache.sportGroupHeaders.firstOrNull { it.sportType == sportType }
        }
    }

    /**
     * Takes a plain header position with no PREMATCH offset; an index outside the header range
     * leaves selectedSport unchanged.
     */
    fun setSelectedHeaderIndex(index: Int, bulletinType: BulletinType) {
        memoryCaches[bulletinType]?.let { cache ->
            cache.sportGroupHeaders.withIndex().forEach { item ->
                if (index == item.index) {
                    cache.selectedSport = item.value.sportType
                }
            }
        }
    }

    /**
     * Replaces the session's seenIds with the returned ids. An empty list is swapped for a new
     * ArrayList, while a filled one is cleared and refilled in place so existing references see
     * the new ids. A null list or null response ids leave things unchanged, and errors are
     * ignored.
     */
    private inner class SubscribeEventIdsApiCallback : ApiCallback<EventIdsResponse> {
        override fun onSuccess(response: EventIdsResponse) {
            val subscribedEvent = response

            subscribedEvent.eventIds?.let { eventIds ->
                sessionManager.seenIds.let { ids ->
                    if (ids?.isEmpty().booleanOrFalse()) {
                        sessionManager.seenIds = ArrayList(eventIds)
                    } else {
                        ids?.clear()
                        ids?.addAll(eventIds)
                    }
                }
            }
        }

        override fun onError(e: ApiError) {
        }
    }

    private inner class GetFavouriteEventIdsApiCallback : ApiCallback<EventIdsResponse> {
        override fun onSuccess(response: EventIdsResponse) {
            val favouriteEvent = response
            if (favouriteEvent.eventIds != null) {
                throw NullPointerException()
            }
        }

        override fun onError(e: ApiError) {
        }
    }

    /**
     * Pairs a sport type with a payload whose type depends on the stream; the internal constructor
     * limits creation to this module.
     */
    class SportGroupNotifier<T> internal constructor(
        val sportType: SportType,
        val value: T
    )
}
