/*
 * Keeps a local cache of bulletin events in step with a socket stream and a remote API, and serves
 * filtered or searched event lists from that cache. On construction it publishes LOADING,
 * registers itself as the listener for one socket topic and subscribes to it. From then on
 * onReceived turns each incoming diff into cache updates and republishes diffs through
 * bulletinChangesRepository. Most read methods choose between the cache store and the remote store
 * held by dataStoreFactory, and getSportGroup and findEvent fill the cache from remote on a miss.
 * The companion's filterV4 and searchV4 work only on the lists passed in: they build predicates,
 * order the events, then filter them.
 */
package com.ixrora.data.repository.bulletin

import android.os.Build
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.data.remote.socket.SocketDataRepository
import com.ixrora.data.remote.socket.model.SubscribeTopics
import com.ixrora.data.repository.BaseDataRepository
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.interactor.bulletin.BulletinChangesRepository
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.BulletinStateEvent
import com.ixrora.domain.interactor.bulletin.model.MainActionType
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.socketsubscriber.Subscriber
import com.ixrora.domain.usecase.CmsConfigRepository
import com.ixrora.domain.usecase.bulletin.BulletinRepository
import com.ixrora.domain.usecase.bulletin.FilterState
import com.ixrora.domain.usecase.bulletin.model.BulletinItem
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.FilterEventsV4
import com.ixrora.domain.usecase.bulletin.model.RecommendedEventIdRequest
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.BulletinPersonalMarketsResponse
import com.ixrora.domain.usecase.bulletin.model.response.BulletinSpecialEventsResponse
import com.ixrora.domain.usecase.bulletin.model.response.EventIdsResponse
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.FilterGroupType
import com.ixrora.domain.usecase.bulletin.model.response.FilterResponse
import com.ixrora.domain.usecase.bulletin.model.response.MainTabsResponse
import com.ixrora.domain.usecase.bulletin.model.response.ParentEventsResponse
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupHeader
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupResponseNew
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.Normalizer
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Acts as the socket Subscriber for SUBSCRIBE_TOPIC_PATH and as the BulletinRepository; the
 * BulletinDiffEvent type argument matches what getType returns.
 */
class BulletinDataRepository constructor(
    socketDataRepository: SocketDataRepository,
    val dataStoreFactory: BulletinDataStoreFactory,
    gsonProvider: GsonProvider,
    private val bulletinChangesRepository: BulletinChangesRepository,
    val cmsConfigRepository: CmsConfigRepository
) : BaseDataRepository<BulletinDiffEvent>(socketDataRepository), BulletinRepository, Subscriber {

    /**
     * Current interval timer started by clearFilters; each call disposes the previous one before
     * replacing it, so that path keeps at most one timer running.
     */
    private var pollingDisposable: Disposable? = null

    /**
     * Collects the one-shot background loads started by clearFilters.
     */
    val disposables = CompositeDisposable()
    /**
     * Mirrors the entries of disposables so disposeCompletedTasks can find finished ones;
     * CopyOnWriteArrayList lets entries be removed while forEach walks a snapshot.
     */
    val pendingDisposables = CopyOnWriteArrayList<Disposable>()

    /**
     * LOADING is published before any socket traffic, and the listener is added before the
     * subscribe message is sent, so this instance is already registered when the topic starts
     * delivering.
     */
    init {
        bulletinChangesRepository.publishState(BulletinStateEvent.LOADING)
        val topic = SubscribeTopics("SubscribeStreamTopic", SUBSCRIBE_TOPIC_PATH)
        // The subscribe request is sent as the Gson JSON form of SubscribeTopics.
        val message = gsonProvider.gson.toJson(topic, SubscribeTopics::class.java)
        socketDataRepository.addListener(this, SUBSCRIBE_TOPIC_PATH)
        socketDataRepository.subscribeTopic(message)
    }

    /**
     * Empties the whole cache, then restarts the polling timer and starts a background reload;
     * there is no return value, and progress is reported only through published states.
     */
    override fun clearFilters() {
        clearCache()
        // A null or already disposed timer is skipped; a live one is stopped before the new one is
        // assigned.
        if (pollingDisposable?.isDisposed == false) {
            pollingDisposable?.dispose()
        }
        Timber.i("Event added schedulers started")
        // The CMS value is read as seconds; a missing config or field falls back to 2, so a
        // configured 5 gives 5000 ms and a missing value gives 2000 ms.
        val intervalSeconds = cmsConfigRepository.getConfig()?.socketEventAddedTimeInterval?.toInt()
        val intervalMilliSeconds = (intervalSeconds ?: 2) * 1000L
        Timber.i("Event added intervalMilliSeconds=$intervalMilliSeconds intervalSeconds=$intervalSeconds")
        // interval emits its first tick only after one full period and keeps ticking until
        // pollingDisposable is disposed; each tick goes to a BulletinResponseConsumer.
        pollingDisposable =
            Observable.interval(intervalMilliSeconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    BulletinResponseConsumer(this, 2),
                    ErrorConsumer(9)
                )

        // LOADING is published again so observers see the reload start, even when the cache was
        // already filled.
        bulletinChangesRepository.publishState(BulletinStateEvent.LOADING)
        // The callable runs on an io thread; success, error and empty completion each go to their
        // own handler object built around this repository.
        val disposable =
            Maybe.fromCallable(BulletinDataCallable(this, 0))
                .subscribeOn(Schedulers.io())
                .subscribe(
                    BulletinResponseConsumer(this, 0),
                    BulletinResponseConsumer(this, 1),
                    BulletinRunAction(this, 0)
                )
        // Tracked in both collections so disposeCompletedTasks can later drop it from both once it
        // reports disposed.
        pendingDisposables.add(disposable)
        disposables.add(disposable)
    }

    /**
     * Reads only from the cache; the store takes the bulletin type first, so the argument order is
     * swapped here.
     */
    override fun getFilters(
        sportType: Int,
        bulletinType: BulletinType
    ): ArrayList<FilterResponse> {
        return dataStoreFactory.bulletinCacheDataStore.findFilters(bulletinType.type, sportType)
    }

    /**
     * The cache is used only when addToCache is true, the group is cached and the pair's flag is
     * not set. Otherwise the group is fetched remotely and written to the cache. For example,
     * addToCache true with a cached group whose flag was set by an EVENT_ADDED still goes to
     * remote.
     */
    override fun getSportGroup(
        bulletinType: Int,
        sportType: Int,
        addToCache: Boolean
    ): SportGroupResponseNew? {
        // Despite its name, willAddCache holds whether the cache already has a group for this
        // pair.
        val willAddCache = dataStoreFactory.bulletinCacheDataStore.hasSportGroup(
            bulletinType,
            sportType
        )
        val isSportGroupExpired = dataStoreFactory.bulletinCacheDataStore.isFlagSet(
            bulletinType,
            sportType
        )

        return if ((addToCache && !isSportGroupExpired) && willAddCache) {
            Timber.i("Get sport group from cache  bulletinType = $bulletinType sportType = $sportType")
            dataStoreFactory.bulletinCacheDataStore.findSportGroup(
                bulletinType,
                sportType
            )
        } else {
            // The remote result is stored even when addToCache is false, so a later call with true
            // can be served from the cache.
            val sportGroup =
                dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getSportGroups(bulletinType, sportType)
            dataStoreFactory.bulletinCacheDataStore.putSportGroup(
                bulletinType,
                sportType,
                sportGroup
            )
            Timber.i("Get sport group from remote  bulletinType = $bulletinType sportType = $sportType isCachedSportGroup=$willAddCache isCachedExpireSportGroup=$isSportGroupExpired")
            sportGroup
        }
    }


    /**
     * Goes only to remote; the cache is not touched here.
     */
    override fun setFavourite(eventId: Long, isFavorite: Boolean): BaseResponse {
        return dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.updateSubscription(eventId, isFavorite)
    }

    /**
     * Answered from the cache lookup alone, with no remote call.
     */
    override fun isFavourite(eventId: Long): Boolean? {
        return dataStoreFactory.bulletinCacheDataStore.findLiveBettingPhase(eventId)
    }

    /**
     * Drops everything in the cache store, for every bulletin and sport type.
     */
    override fun clearCache() {
        dataStoreFactory.bulletinCacheDataStore.reset()
    }

    override fun getRecommendedEvents(
        bulletinType: Int,
        sportType: Int
    ): BulletinSpecialEventsResponse {
        return dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getRecommendedEvents(bulletinType, sportType)
    }

    override fun getPopularEvents(
        bulletinType: Int,
        sportType: Int
    ): BulletinSpecialEventsResponse {
        return dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getPopularEvents(bulletinType, sportType)
    }

    /**
     * A filled cache answers true at once. Otherwise the main tabs are fetched and cached, and the
     * result is true only when caching finishes without throwing. A null or unsuccessful response
     * gives false, while a successful response with no LIVE or PREMATCH tabs still gives true,
     * because cacheSportGroups returns early without throwing.
     */
    override fun isBulletinAvailable(): Boolean {
        val isAvailableCache = dataStoreFactory.bulletinCacheDataStore.hasBulletinItems()
        if (!isAvailableCache) {
            val mainTabsResponse = dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getMainTabs()
            if (mainTabsResponse != null && mainTabsResponse.isSuccess) {
                try {
                    cacheSportGroups(mainTabsResponse)
                    return true
                } catch (ex: Exception) {
                    Timber.i("SportGroupHeaders not cached")
                }
            }
            return false
        }
        return isAvailableCache
    }


    /**
     * The event class this repository declares to BaseDataRepository.
     */
    override fun getType(): Class<BulletinDiffEvent> {
        return BulletinDiffEvent::class.java
    }

    override fun getRecommendedMarkets(eventIds: RecommendedEventIdRequest): BulletinPersonalMarketsResponse {
        return dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getRecommendedMarkets(eventIds)
    }

    override fun getFavouriteEventIds(): EventIdsResponse {
        return dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getSubscribedEventIds()
    }

    /**
     * Anything other than a BulletinDiffEvent is ignored. Events with a null eventId or sportType
     * are dropped before any cache work, while bulletinType is used as received.
     */
    override fun onReceived(event: Any) {
        if (event is BulletinDiffEvent) {
            val eventId = event.eventId ?: return
            val sportTypeId = event.sportType ?: return
            val bulletinId = event.bulletinType

            val eventType = event.actionType

            when (eventType) {
                // The cached event is patched first, and then the original socket event is
                // forwarded unchanged to observers.
                MainActionType.EVENT_CHANGED -> {
                    val changes = event.changes
                    dataStoreFactory.bulletinCacheDataStore.applyChanges(
                        bulletinId,
                        sportTypeId,
                        eventId,
                        changes
                    )
                    bulletinChangesRepository.publishDiff(event)
                }
                // The count is updated with false here, where EVENT_REMOVED passes true. setFlag
                // marks the pair, and getSportGroup bypasses its cache whenever isFlagSet reports
                // true for a pair.
                MainActionType.EVENT_ADDED -> {
                    Timber.i("Socket Event=$event")
                    dataStoreFactory.bulletinCacheDataStore.updateEventCount(
                        bulletinId,
                        sportTypeId,
                        false
                    )
                    dataStoreFactory.bulletinCacheDataStore.addFilterId(bulletinId, sportTypeId)
                    dataStoreFactory.bulletinCacheDataStore.setFlag(
                        bulletinId,
                        sportTypeId
                    )
                    Timber.i("Add event to cache bulletinType = $bulletinId sportType = $sportTypeId eventId=$eventId")
                    // When the cache has no sport group header other than this pair, the tab list
                    // is reloaded synchronously. blockingGet holds the socket callback thread
                    // until the callable finishes, and an exception from the callable is rethrown
                    // here, leaving onReceived before any diff is published.
                    if (!dataStoreFactory.bulletinCacheDataStore.hasSportGroupHeaderOtherThan(
                            bulletinId,
                            sportTypeId
                        )
                    ) {
                        Timber.i("Add tab to cache bulletinType = $bulletinId sportType = $sportTypeId")
                        val mainTab =
                            Maybe.fromCallable(BulletinDataCallable(this, 1))
                                .subscribeOn(Schedulers.io())
                                .blockingGet() as MainTabsResponse?
                        if (mainTab != null && mainTab.isSuccess) {
                            bulletinChangesRepository.publishState(BulletinStateEvent.SUCCESS)
                            disposeCompletedTasks()
                        } else {
                            bulletinChangesRepository.publishState(BulletinStateEvent.ERROR)
                            disposeCompletedTasks()
                        }
                        // A local TAB_ADDED diff is published after both SUCCESS and ERROR.
                        bulletinChangesRepository.publishDiff(
                            BulletinDiffEvent(
                                actionType = MainActionType.TAB_ADDED,
                                sportType = sportTypeId, isLive = bulletinId == BulletinType.LIVE.type,
                                isLocalEvent = true
                            )
                        )
                    }

                    // A fresh diff carries only the id, sport type and live flag, so other fields
                    // of the socket event are not forwarded; unlike publishEventAdded,
                    // isLocalEvent is left unset.
                    bulletinChangesRepository.publishDiff(
                        BulletinDiffEvent(
                            actionType = MainActionType.EVENT_ADDED,
                            eventId = eventId,
                            sportType = sportTypeId,
                            isLive = bulletinId == BulletinType.LIVE.type
                        )
                    )
                }
                // The count is updated with true and the event is removed from the cache for the
                // pair it arrived with.
                MainActionType.EVENT_REMOVED -> {
                    Timber.i("Socket Event=$event")
                    dataStoreFactory.bulletinCacheDataStore.updateEventCount(
                        bulletinId,
                        sportTypeId,
                        true
                    )
                    dataStoreFactory.bulletinCacheDataStore.removeEvent(
                        bulletinId,
                        sportTypeId,
                        eventId
                    )

                    Timber.i("Remove event from cache bulletinType = $bulletinId sportType = $sportTypeId eventId=$eventId")

                    // A prematch removal also clears the event from the live bulletin's oncoming
                    // list and announces it as live. For example, a prematch removal for sport 1
                    // yields a live diff for sport 1 and then a prematch diff for sport 1.
                    if (bulletinId == BulletinType.PREMATCH.type) {
                        Timber.i("Remove oncoming events from cache sportType = $sportTypeId eventId=$eventId")
                        val liveBulletinId = BulletinType.LIVE
                        dataStoreFactory.bulletinCacheDataStore.removeOncomingEvent(
                            liveBulletinId.type, sportTypeId,
                            eventId
                        )
                        publishEventRemoved(liveBulletinId.type, sportTypeId, eventId)
                    }

                    // A live removal is also announced under SportType.LIVE_ALL, with no matching
                    // cache removal here; a live removal for sport 1 yields diffs for LIVE_ALL and
                    // then for sport 1.
                    if (bulletinId == BulletinType.LIVE.type) {
                        val liveSportType = SportType.LIVE_ALL
                        Timber.i("Remove event from cache bulletinType = $bulletinId sportType = ${liveSportType.type} eventId=$eventId")
                        publishEventRemoved(bulletinId, liveSportType.type, eventId)
                    }

                    // Every removal ends with the diff for the pair the event arrived with.
                    publishEventRemoved(bulletinId, sportTypeId, eventId)
                }
                else -> {
                    Timber.i("Socket Event=$event is not supported from bulletin")
                }
            }
        }
    }


    /**
     * Drops each entry whose isDisposed is true from both collections; forEach on a
     * CopyOnWriteArrayList walks a snapshot, so removing entries during the loop does not throw.
     */
    fun disposeCompletedTasks() {
        pendingDisposables.forEach {
            if (it.isDisposed) {
                disposables.remove(it)
                pendingDisposables.remove(it)
            }
        }
    }


    /**
     * Publishes a local EVENT_ADDED diff that carries no event id, only the sport type and live
     * flag.
     */
    fun publishEventAdded(
        bulletinId: Int,
        sportTypeId: Int
    ) {
        bulletinChangesRepository.publishDiff(
            BulletinDiffEvent(
                actionType = MainActionType.EVENT_ADDED,
                sportType = sportTypeId,
                isLive = bulletinId == BulletinType.LIVE.type,
                isLocalEvent = true
            )
        )
    }

    /**
     * isLive is true only when bulletinId equals the LIVE type, so the LIVE_ALL call from
     * onReceived also reports live.
     */
    fun publishEventRemoved(
        bulletinId: Int,
        sportTypeId: Int,
        eventId: Long
    ) {
        bulletinChangesRepository.publishDiff(
            BulletinDiffEvent(
                actionType = MainActionType.EVENT_REMOVED,
                eventId = eventId,
                sportType = sportTypeId,
                isLive = bulletinId == BulletinType.LIVE.type
            )
        )
    }

    /**
     * Searches the cached group's events and oncoming events separately with the same query. A
     * missing group gives two empty lists. An exception is logged and the lists filled so far are
     * returned, so a failure in the second search still returns the first search's matches.
     */
    override fun getFilterEvents(
        bulletinId: Int,
        sportGroupId: Int,
        query: String
    ): FilterEventsV4 {
        val sportGroup = dataStoreFactory.bulletinCacheDataStore.findSportGroup(
            bulletinId,
            sportGroupId
        )

        val availableEvents = CopyOnWriteArrayList<EventResponse>()
        val oncomingEvents = CopyOnWriteArrayList<EventResponse>()

        try {
            // Values are copied into a new list so the sorting inside searchV4 never reorders the
            // cached collection.
            val filteredEvents = sportGroup?.events?.values ?: arrayListOf()
            val searchAvailableEvents = searchV4(
                CopyOnWriteArrayList(filteredEvents),
                query
            )

            availableEvents.addAll(searchAvailableEvents)

            val filteredOnComingEvents = sportGroup?.onComingEvents?.values ?: arrayListOf()
            val onComingEvents = searchV4(
                CopyOnWriteArrayList(filteredOnComingEvents),
                query
            )
            oncomingEvents.addAll(onComingEvents)
        } catch (ex: Exception) {
            Timber.i("Search query=$query exception=$ex")
        }

        return FilterEventsV4(
            events = availableEvents,
            onComingEvents = oncomingEvents
        )
    }

    /**
     * Same shape as getFilterEvents but uses filterV4 and has no try/catch, so an exception such
     * as a non-numeric MBS option id reaches the caller.
     */
    override fun getFilteredEvents(
        bulletinId: Int,
        sportType: SportType,
        filterState: FilterState,
        bulletinFavoritesItems: ArrayList<Long>?
    ): FilterEventsV4 {
        val sportGroup = dataStoreFactory.bulletinCacheDataStore.findSportGroup(
            bulletinId,
            sportType.type
        )
        val filteredEvents = sportGroup?.events?.values ?: arrayListOf()
        // Copies go into filterV4 because it may sort its input in place.
        val availableEvents = CopyOnWriteArrayList(
            filterV4(
                CopyOnWriteArrayList(filteredEvents),
                filterState,
                bulletinFavoritesItems
            )
        )

        val filteredOnComingEvents = sportGroup?.onComingEvents?.values ?: arrayListOf()
        val oncomingEvents = CopyOnWriteArrayList(
            filterV4(
                CopyOnWriteArrayList(filteredOnComingEvents),
                filterState,
                bulletinFavoritesItems
            )
        )

        return FilterEventsV4(
            events = availableEvents,
            onComingEvents = oncomingEvents
        )
    }

    /**
     * A null result from the cache becomes an empty list.
     */
    override fun getSportGroupHeaders(bulletinType: BulletinType): List<SportGroupHeader> {
        return dataStoreFactory.bulletinCacheDataStore.findSportGroupHeaders(bulletinType.type)
            ?: emptyList()
    }

    override fun getBulletinItems(): ArrayList<BulletinItem> {
        return dataStoreFactory.bulletinCacheDataStore.listBulletinItems()
    }

    /**
     * Decided by the cache alone; no remote call is made.
     */
    override fun isSportTypeAvailable(
        bulletinType: BulletinType,
        sportType: SportType
    ): Boolean {
        return dataStoreFactory.bulletinCacheDataStore.hasSportGroupEvents(
            bulletinType.type,
            sportType.type
        )
    }

    /**
     * Decided entirely by the cache store's hasLiveBulletinItems.
     */
    override fun hasFavourites(): Boolean {
        return dataStoreFactory.bulletinCacheDataStore.hasLiveBulletinItems()
    }

    /**
     * Always remote, and unlike findEvent the result is not written to the cache.
     */
    override fun getEvent(eventId: Long): EventResponse {
        return dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getEvent(eventId)
    }

    override fun getCachedEvent(eventId: Long): EventResponse? {
        return dataStoreFactory.bulletinCacheDataStore.findEvent(eventId)
    }

    /**
     * Cache first. On a miss the event is fetched on an io thread while the caller blocks, stored,
     * and read back. Any exception is swallowed, including the one thrown when an empty Maybe's
     * null is cast to the non-null EventResponse, and the final cache read then decides the
     * result.
     */
    override fun findEvent(eventId: Long): EventResponse? {
        val cacheEvent = dataStoreFactory.bulletinCacheDataStore.findEvent(eventId)
        return if (cacheEvent == null) {
            try {
                dataStoreFactory.bulletinCacheDataStore.putEvent(
                    Maybe.fromCallable(BulletinTaskCallable(this, eventId, 0))
                    .subscribeOn(Schedulers.io())
                    .blockingGet() as EventResponse)
            } catch (ex: Exception) {
            }
            dataStoreFactory.bulletinCacheDataStore.findEvent(eventId)
        } else {
            dataStoreFactory.bulletinCacheDataStore.findEvent(eventId)
        }
    }

    /**
     * Remote passthrough with no caching.
     */
    override fun getPopularMarkets(sportType: Long): BulletinPersonalMarketsResponse {
            return dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getPopularMarkets(sportType)
    }

    /**
     * Remote passthrough with no caching.
     */
    override fun getParentEvents(eventId: Long): ParentEventsResponse {
        return dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getParentEvents(eventId)
    }

    /**
     * The odds list is sent as-is to getOddDetails.
     */
    override fun getSelectionEvents(odds: List<Odd>): SelectionEventResponse {
        return dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getOddDetails(odds)
    }


    /**
     * Constants and list functions that use no instance state, so they can run without a
     * repository.
     */
    companion object {
        /**
         * Used both for the listener registration and inside the subscribe message.
         */
        private const val SUBSCRIBE_TOPIC_PATH = "updatedMobileEventsV3"
        /**
         * Lowercasing with this locale maps 'I' to dotless 'ı' and 'İ' to 'i', which the default
         * locale does not.
         */
        val turkishLocale = Locale("tr", "TR")

        /**
         * Builds a list of predicates from the filterState toggles and filter options, orders the
         * events by sortType, then keeps only events that pass every predicate. Values collected
         * within one group are ORed, and separate groups are ANDed. With no predicates the ordered
         * list is returned directly.
         */
        fun filterV4(
            events: CopyOnWriteArrayList<EventResponse>,
            filterState: FilterState,
            favouritesEvents: ArrayList<Long>?
        ): CopyOnWriteArrayList<EventResponse> {
            val filteredEvents = CopyOnWriteArrayList<EventResponse>()

            val favoriteMarkets = ArrayList<String>()
            val mbs = ArrayList<Int>()

            val writerNames = ArrayList<String>()
            val dates = ArrayList<String>()

            val conditions = CopyOnWriteArrayList<(EventResponse) -> Boolean>()

            // Reads filterState.bulletinFavoritesItems rather than the favouritesEvents parameter;
            // when that list is null, no event passes.
            if (filterState.isFavoriteMarkets) {
                conditions.add { event ->
                    filterState.bulletinFavoritesItems?.toList()?.contains(event.eventId) == true
                }
            }

            if (filterState.isLiveStream) {
                conditions.add { event ->
                    event.isIxroraTvStream
                }
            }

            if (filterState.isRapidMarkets) {
                conditions.add { event ->
                    event.isRapidMarket
                }
            }

            if (filterState.isAuthorComments) {
                conditions.add { event ->
                    event.isAuthorComment
                }
            }

            if (filterState.isLiveEvent) {
                conditions.add { event ->
                    event.isLiveEvent
                }
            }

            // Group types are matched with contains rather than equality, so one option runs
            // through every check whose type string it contains.
            filterState.filters.filterOptions.forEach {
                val option = it.value

                if (option.filterGroupType.contains(FilterGroupType.LEAGUE.type)) {
                    // This literal league id adds a live-event predicate, and return@forEach skips
                    // the remaining checks for this option; other league ids need an underscore to
                    // add their shortOptionId, and those without one add nothing.
                    if (option.filterOptionId.contains("Canlıya Açılacak Ligler")) {
                        conditions.add { event ->
                            event.isLiveEvent
                        }
                        return@forEach
                    } else if (option.filterOptionId.contains("_")) {
                        favoriteMarkets.add(option.shortOptionId)
                    }
                }

                if (option.filterGroupType.contains(FilterGroupType.MBS.type)) {
                    // toInt throws NumberFormatException on a non-numeric id, and that exception
                    // leaves filterV4.
                    mbs.add(option.shortOptionId.toInt())
                }

                if (option.filterGroupType.contains(FilterGroupType.WRITERS.type)) {
                    // A specific writer option adds its name, while any other writer option only
                    // requires the event to have an author comment.
                    if (option.filterOptionId.contains("_") && option.value != "Tümü") {
                        writerNames.add(option.shortOptionId)
                    } else {
                        conditions.add { event ->
                            event.isAuthorComment
                        }
                    }
                }

                if (option.filterGroupType.contains(FilterGroupType.LIVE_STREAM.type)) {
                    if (option.filterOptionId.contains("_") && option.value != "Tümü") {
                        // The shortOptionId goes into the same favoriteMarkets set as league
                        // options, so it is compared against leagueName.
                        favoriteMarkets.add(option.shortOptionId)
                    } else {
                        conditions.add { event ->
                            event.isIxroraTvStream
                        }
                    }
                }

                if (option.filterGroupType.contains(FilterGroupType.DATE.type)) {
                    // Dates are compared to startDate by exact string equality.
                    dates.add(option.shortOptionId)
                }
            }

            if (favoriteMarkets.isNotEmpty()) {
                // A leagueName passes when it equals any collected value either as-is or
                // Turkish-lowercased; for example, an option "ıstanbul" matches leagueName
                // "ISTANBUL".
                conditions.add { event ->
                    favoriteMarkets.contains(event.leagueName)
                            || favoriteMarkets.contains(event.leagueName?.lowercase(turkishLocale))
                }
            }

            if (writerNames.isNotEmpty()) {
                // A null writers list fails this predicate.
                conditions.add { event ->
                    event.writers?.any { writerNames.contains(it.getName()) } == true
                }
            }

            if (mbs.isNotEmpty()) {
                // The collected integers are compared against event.mbc.
                conditions.add { event ->
                    mbs.contains(event.mbc)
                }
            }

            if (dates.isNotEmpty()) {
                conditions.add { event ->
                    dates.contains(event.startDate)
                }
            }

            // Holds the events in display order before the predicates are applied.
            val tempList = CopyOnWriteArrayList<EventResponse>()

            // On API levels above O the input is sorted in place by eventDateLong, then
            // leagueOrder, then eventId, which changes the caller's list; callers in this class
            // pass copies.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                events.sortWith(compareBy(EventResponse::eventDateLong,
                                          EventResponse::leagueOrder,
                                          EventResponse::eventId))
            } else {
                events.sortedWith(compareBy(EventResponse::eventDateLong,
                                            EventResponse::leagueOrder,
                                            EventResponse::eventId))
            }

            when (filterState.sortType) {
                // grouped by date, each date ordered by league
                1 -> {
                    // Distinct start dates in order of eventDateLong, then each date's events
                    // ordered by leagueOrder. For example, A(d1, league 2), B(d2, league 1) and
                    // C(d1, league 1) come out as C, A, B.
                    val sortedDates = events
                        .sortedWith(compareBy(EventResponse::eventDateLong))
                        .map { it.startDate }
                        .distinct()

                    sortedDates.forEach { date ->
                        val filteredList = events.sortedWith(
                            compareBy(EventResponse::leagueOrder)
                        ).filter { it.startDate == date }
                        tempList.addAll(filteredList)
                    }
                }
                // only the given event ids, in their order
                2 -> {
                    // A null or empty id list keeps every event in its current order. Otherwise
                    // events are emitted in the order of the ids, and addIfAbsent keeps repeated
                    // ids to a single entry, so ids [7, 3] over events [3, 5, 7] give [7, 3].
                    if (favouritesEvents.isNullOrEmpty()) {
                        tempList.addAll(events)
                    } else {
                        if (favouritesEvents.isNotEmpty()) {
                            conditions.add { event ->
                                    favouritesEvents.contains(event.eventId)
                            }
                        }
                        favouritesEvents.forEach { recommendedEventId ->
                            events.forEach { event ->
                                if(event.eventId == recommendedEventId){
                                    tempList.addIfAbsent(event)
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Ordered by eventDateLong only; sortedWith is stable, so ties keep their
                    // earlier order.
                    events.sortedWith(compareBy(EventResponse::eventDateLong)).forEach {
                        tempList.add(it)
                    }
                }
            }

            // Returns tempList itself rather than a copy.
            if (conditions.isEmpty()) {
                return tempList
            }

            // An event must satisfy every predicate to be kept.
            val filteredList = tempList.filter { event ->
                conditions.all { it(event) }
            }

            filteredEvents.addAll(filteredList)
            return filteredEvents
        }

        /**
         * An empty query returns an unsorted copy. Otherwise an event matches when any of six
         * fields contains the query, ignoring case, either in its raw form or with diacritics
         * stripped. The query itself is not normalized, so "besiktas" matches "Beşiktaş" through
         * the stripped form and "beşiktaş" matches through the raw form.
         */
        fun searchV4(
            events: CopyOnWriteArrayList<EventResponse>,
            searchText: String,
        ): CopyOnWriteArrayList<EventResponse> {

            if (searchText.isEmpty()) return CopyOnWriteArrayList(events)

            fun matchesSearchText(text: String?): Boolean {
                if (text == null) return false
                // The English upper-then-lower round trip turns 'İ' into 'i' plus a combining dot;
                // NFD splits letters such as 'ş' into a base letter and a mark, and the regex
                // removes the marks.
                val normalizedText = Normalizer
                    .normalize(text.uppercase(Locale.ENGLISH).lowercase(Locale.ENGLISH), Normalizer.Form.NFD)
                    .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                return normalizedText.contains(searchText, true) || (text.contains(searchText, true))
            }

            // Including the id as text lets a numeric query match it, so "123" finds event 41234.
            val copyOfEvents = events.filter { event ->
                matchesSearchText(event.eventName) ||
                        matchesSearchText(event.leagueName) ||
                        matchesSearchText(event.homeTeamName) ||
                        matchesSearchText(event.awayTeamName) ||
                        matchesSearchText(event.shortLeagueName) ||
                        matchesSearchText(event.eventId.toString())

            }

            // The result is a fresh list, so the in-place sort below does not touch the caller's
            // list.
            val resultList = CopyOnWriteArrayList(copyOfEvents)

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                resultList.sortWith(compareBy(EventResponse::eventDateLong,
                                              EventResponse::leagueOrder,
                                              EventResponse::eventId))
            } else {
                resultList.sortedWith(compareBy(EventResponse::eventDateLong,
                                                EventResponse::leagueOrder,
                                                EventResponse::eventId))
            }
            return resultList
        }
    }

    /**
     * Only LIVE and PREMATCH tabs are kept. Null tabs, or none of those types, return before
     * anything is cleared, so the existing items survive. Otherwise the bulletin items are cleared
     * and each tab adds one item and its sport group headers, keyed by the tab's integer bulletin
     * type.
     */
    fun cacheSportGroups(mainTabs: MainTabsResponse) {
        val filteredList =
            mainTabs.tabs?.filter {
                listOf(BulletinType.LIVE.type, BulletinType.PREMATCH.type).contains(it.bulletinType)
            }?.let { ArrayList(it) }
        if (filteredList.isNullOrEmpty()) return
        dataStoreFactory.bulletinCacheDataStore.clearBulletinItems()
        filteredList.forEach {
            // The filter above leaves only the two types, so every tab that is not LIVE is
            // PREMATCH here.
            val bulletinType = when (it.bulletinType) {
                BulletinType.LIVE.type -> {
                    BulletinType.LIVE
                }
                else -> {
                    BulletinType.PREMATCH
                }
            }
            val bulletinName = it.name
            val imageUrl = it.imageUrl
            val count = it.count
            val bulletinItem =
                BulletinItem(
                    bulletinType = bulletinType,
                    bulletinName = bulletinName,
                    bulletinIconUrl = imageUrl,
                    eventCount = count
                )
            dataStoreFactory.bulletinCacheDataStore.addBulletinItem(bulletinItem)

            val bulletinId = it.bulletinType
            // The headers are copied into a new CopyOnWriteArrayList before they are handed to the
            // cache.
            val sportGroupHeaders = CopyOnWriteArrayList(it.availableTabs)

            dataStoreFactory.bulletinCacheDataStore.putSportGroupHeaders(bulletinId, sportGroupHeaders)
        }
    }
}
