/*
 * Keeps one in-memory bet coupon for the whole application and pushes every change to it out
 * through Rx subjects. Screens call toggleOdd, addSelections or removeEvent. Each call changes
 * betCouponItem, then verifyBetslip either asks the server to price the coupon or multiplies the
 * odds locally, and publishCoupon and updateFab send the result to subscribers. Live bulletin
 * diffs come in through BulletinChanges, are posted to a main-looper Handler and patch odd values
 * and statuses in place. Cache restore, event refresh and odd validation run as Maybe jobs on the
 * io scheduler, and disposeFinished prunes their disposables.
 */
package com.ixrora.ui.betslip

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.data.repository.betslip.cache.CacheCallable
import com.ixrora.data.repository.bulletin.BulletinTaskCallable
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.interactor.bulletin.BulletinChanges
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.ChangeActionType
import com.ixrora.domain.interactor.bulletin.model.MainActionType
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.betslip.BetSlipRepository
import com.ixrora.domain.usecase.betslip.PredictionBetslip
import com.ixrora.domain.usecase.betslip.VerifyBetslip
import com.ixrora.domain.usecase.betslip.model.cache.BetCacheCoupon
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionBet
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionRequest
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionResponse
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyResponse
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.model.BettingPhase
import com.ixrora.domain.usecase.bulletin.model.BettingStatus
import com.ixrora.domain.usecase.bulletin.model.MarketStatus
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.session.SessionManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.betslip.model.BetCouponItem
import com.ixrora.ui.betslip.model.BetEventItem
import com.ixrora.ui.betslip.model.BetFabItem
import com.ixrora.ui.betslip.model.BetOddItem
import com.ixrora.ui.betslip.model.StakeLimits
import com.ixrora.ui.betslip.model.BetSlipError
import com.ixrora.ui.betslip.model.PopupType
import com.ixrora.ui.betslip.model.PredicationReasons
import com.ixrora.ui.betslip.model.Reason
import com.ixrora.ui.betslip.model.ReasonType
import com.ixrora.ui.betslip.system.SystemItem
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.GenericExtensions
import com.ixrora.util.extensions.Utility
import com.ixrora.util.mapper.CommonItemMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import org.json.JSONArray
import app.tasks.DispatchingCallable
import timber.log.Timber

/**
 * Application-scoped, so every screen shares betCouponItem, the subjects, the listener set and the
 * played coupon IDs for the life of the process. Socket diffs are applied on the main thread
 * through the handler. The io-scheduler jobs started here also receive this instance.
 */
@PerApplication
class BetManager @Inject constructor(
    private val betMapper: BetMapper,
    private val gameListManager: GameListManager,
    private val verifyBetslip: VerifyBetslip,
    private val predictionBetslip: PredictionBetslip,
    bulletinChanges: BulletinChanges,
    private val analyticsManager: AnalyticsManager,
    private val cmsConfigDataRepository: CmsConfigDataRepository,
    private val gsonProvider: GsonProvider,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val sessionManager: SessionManager,
    val betSlipDataRepository: BetSlipRepository,
    val getSelectionEvents: GetSelectionEvents,
    private val resourceRepository: ResourceRepository
) {

    /**
     * Listeners told about each odd selection and each removed event. Because this is a HashSet,
     * registering the same listener twice has no effect, and the order of notification is not
     * fixed.
     */
    private val selectedChangeListeners = HashSet<BetSelectedChangeListener>()
    /**
     * The live coupon. resetCoupon replaces the instance instead of clearing it, so anyone holding
     * an earlier reference keeps the old object; read it from this property or from couponSubject.
     */
    var betCouponItem = BetCouponItem(null)
    private val couponKeys = ArrayList<String>()
    /**
     * Replays the latest coupon to new subscribers. Each publishCoupon sends the same mutable
     * instance again, so a subscriber holding it also sees in-place edits made before the next
     * emission.
     */
    val couponSubject = BehaviorSubject.create<BetCouponItem>()
    /**
     * Emits only after a successful verify, or after a code 1029 verify error that carried extras,
     * so it carries server-derived system data.
     */
    val verifiedCouponSubject = BehaviorSubject.create<BetCouponItem>()
    private val fabSubject = BehaviorSubject.create<BetFabItem>()
    /**
     * This subject and the next two are publish subjects and do not replay, so alerts and popup
     * signals sent while nobody is subscribed are lost.
     */
    private val errorSubject = PublishSubject.create<BetSlipError>()
    private val popupSubject = PublishSubject.create<Any>()
    private val publishFragmentInStack = PublishSubject.create<Boolean>()
    /**
     * Holds the latest prediction state: either a response with an empty reason list, or no
     * response and one reason why prediction is unavailable.
     */
    val reasonsSubject = BehaviorSubject.create<PredicationReasons>()
    /**
     * Gates the prediction request in verifyBetslip. When it is false and no blocking reason
     * exists, reasonsSubject keeps its previous value.
     */
    var predictionEnabled = false
    /**
     * Built with a weak reference to this manager and bound to the main looper, so bulletin diffs
     * posted from the subscription in init are applied on the main thread.
     */
    val handler: Handler = BetManagerHandler(WeakReference(this))
    val stakeLimits = StakeLimits(cmsConfigDataRepository)
    /**
     * Every background job is added to both collections, and disposeFinished later drops the ones
     * already disposed. The copy-on-write list lets that method remove entries while it iterates
     * over them.
     */
    private val disposables = CompositeDisposable()
    private val activeDisposables = CopyOnWriteArrayList<Disposable>()

    /**
     * Label and label market id taken from an event item that toggleOdd has just replaced. The
     * next item toggleOdd creates consumes both values and resets them to null.
     */
    var pendingLabel: String? = null
    var pendingSourceId: Int? = null
    /**
     * Set by a verify error with code 1021 and cleared by the next successful verify.
     */
    var lastApiError: ApiError? = null

    /**
     * Fixed at true. Every background job and the cache clearing below check it before running.
     */
    private val enabled = true

    /**
     * Reports the enabled flag above.
     */
    val isCouponRefreshEnabled: Boolean
        get() = enabled

    val publisherBetFabItem: Observable<BetFabItem>
        get() = fabSubject

    val publisherBetSlipError: Observable<BetSlipError>
        get() = errorSubject

    /** Fires when the first single-bet odd goes into an empty coupon, for the quick bet offer. */
    val publisherQuickBet: Observable<Any>
        get() = popupSubject

    /**
     * Coupon IDs already passed to trackCouponPlayed, kept for the life of this instance so the
     * same coupon is not reported as played twice.
     */
    private val couponIds = mutableSetOf<String>()

    /**
     * resetCoupon(false) runs before the subscription, so the coupon already has its default
     * selected count and a cache restore job has started before any diff can arrive.
     */
    init {
        resetCoupon(false)
        bulletinChanges.subscribe({
            // Only hands the diff to the handler as message 0, with the event as obj. All
            // processing waits for the main looper.
            handler.sendMessage(handler.obtainMessage(0, it))
        }, CrashlyticsUtil.defaultAction)
    }

    /**
     * Delivers the values sent by publishVisibility, with errors going to
     * CrashlyticsUtil.defaultAction. Because the source is a PublishSubject, a consumer only sees
     * values sent after it subscribes.
     */
    fun subscribeFragmentInStack(consumer: Consumer<in Boolean>): Disposable {
        return publishFragmentInStack.subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer, CrashlyticsUtil.defaultAction)
    }

    /**
     * Adds the odd to the coupon, or removes it when the same odd is already selected.
     */
    fun toggleOdd(
        path: AddToCartPath?,
        label: String? = null,
        betOddItem: BetOddItem,
        eventResponse: EventResponse? = null,
        isInit: Boolean = false,
        position: Int? = null,
        addOnly: Boolean = false,
        tribuneAnalytics: TribuneUIAnalytics? = null,
        skipPopup: Boolean = false,
        origin: String? = null,
        skipAnalytics: Boolean = false,
        sourceName: String? = null,
        isRecommended: Boolean = false,
        sourceCouponId: String = ""
    ) {
        // Recomputes source and note before the change, so the recommended marker reflects the
        // coupon as it was. Batch restores pass isInit and skip this step.
        if (!isInit) {
            updateRecommendedState()
        }
        val eventId = betOddItem.oddId
        // The limit only blocks a new event. An odd for an event already in the coupon replaces or
        // removes that event and never raises the count. Example: with the default of 20 and 20
        // events present, a twenty-first event raises the alert and the method returns with
        // nothing changed.
        if (!betCouponItem.events.containsKey(eventId)) {
            val maxEventCount = cmsConfigDataRepository.cachedConfig?.maxSelectionCount ?: 20
            if (betCouponItem.events.size == maxEventCount) {
                errorSubject.onNext(BetSlipError(PopupType.ALERT, "max_selection_count_message"))
                return
            }
        }
        if (isRecommended) {
            betCouponItem.source = AddToCartPath.RECOMMENDED_COUPON.source
        }
        betCouponItem.note = sourceCouponId
        // The coupon holds one event item per event id, and the item built below gets a single
        // odd. Picking another outcome of the same event therefore replaces the previous pick.
        var eventItem: BetEventItem? = betCouponItem.events[eventId]
        val existingOdd = findOdd(eventItem?.odds, betOddItem.odd.marketId, betOddItem.odd.outcomeNo)
        // With addOnly set, an odd that is already selected is left as it is; in every other case
        // the call toggles.
        if (!addOnly || existingOdd == null) {
            if (path == AddToCartPath.FLASHSCORE) {
                betCouponItem.source = path.source
            }
            // Any previous pick for this event is removed first, with removal analytics. Its label
            // and label market id are parked in the pending fields for the item that may be built
            // next.
            if (eventItem != null) {
                val oldItem: BetEventItem = eventItem
                trackOddChange(path, label, position, oldItem, betOddItem, false, tribuneAnalytics, origin)
                // The partial-system flag is read before the removal, so refreshSystemItems can
                // keep the user's system choice as it was before the event left.
                val partialBet = betCouponItem.hasPartialSystem()
                betCouponItem.events.remove(oldItem.event.eventId)
                if (betCouponItem.events.isNotEmpty()) {
                    refreshSystemItems(partialBet)
                }
                notifyEventRemoved(oldItem.event.eventId)
                publishCoupon()
                pendingLabel = oldItem.label
                pendingSourceId = oldItem.labelMarketId
                eventItem = null
            }
            val added: Boolean
            // A non-null existingOdd means the tapped odd was the current pick, which the block
            // above has already removed, so the toggle ends as a removal. Otherwise the event
            // response comes from the caller or from the bulletin repository. If neither has it,
            // nothing is added.
            if (existingOdd == null) {
                val response = eventResponse ?: gameListManager.sportGroupDataStore.bulletinRepository.findEvent(eventId)
                if (response != null) {
                    val mbcItem = CommonItemMapper.createMbcItemWithDefaultPrefix(response.mbc, betMapper.mbcColorMap.value)
                    val sportIcon = betMapper.resourceRepository?.getStringByName("ikon_sport_type_" + response.sportType)
                    val newItem = BetEventItem(
                        response,
                        response.eventName,
                        mbcItem,
                        betOddItem.combinable,
                        Utility.orEmpty(sportIcon)
                    )
                    eventItem = newItem
                    newItem.odds.add(betOddItem)
                    // Example: the old pick was on market 1 with label L and the new odd is on
                    // market 2. The new item gets L and labelMarketId 1. Because previousMarketId
                    // 1 differs from 2, L is then dropped, unless the path is WRITER or
                    // BET_WRITER, where the caller's label wins.
                    if (Utility.orEmpty(pendingLabel).isNotEmpty()) {
                        newItem.label = pendingLabel
                    }
                    newItem.labelMarketId = pendingSourceId
                    pendingLabel = null
                    pendingSourceId = null
                    if (path == AddToCartPath.WRITER || path == AddToCartPath.BET_WRITER) {
                        newItem.label = label
                    }
                    newItem.note = sourceName ?: path?.source
                    newItem.selected = isRecommended
                    val previousMarketId = newItem.labelMarketId
                    newItem.labelMarketId = betOddItem.odd.marketId
                    if (path != AddToCartPath.WRITER && path != AddToCartPath.BET_WRITER && previousMarketId != null) {
                        // the label belongs to another market, so it is dropped
                        if (previousMarketId != betOddItem.odd.marketId) {
                            newItem.label = null
                        }
                    }
                    // Without a partial system, all system selections are cleared before the event
                    // is inserted. The partial flag is then read again, so refreshSystemItems
                    // works from the state after clearing.
                    if (!betCouponItem.hasPartialSystem()) {
                        betCouponItem.systemItems.forEach { it.selected = false }
                    }
                    val partialBet = betCouponItem.hasPartialSystem()
                    betCouponItem.events[newItem.event.eventId] = newItem
                    refreshSystemItems(partialBet)
                    added = true
                    if (!skipAnalytics) {
                        trackOddChange(path, label, position, newItem, betOddItem, true, tribuneAnalytics, origin, sourceName)
                    }
                } else {
                    added = false
                }
            } else {
                added = false
            }
            val marketId = betOddItem.odd.marketId
            val outcomeNo = betOddItem.odd.outcomeNo
            // Listeners hear about every toggle. added is false for removals and for events that
            // could not be found.
            selectedChangeListeners.forEach {
                it.onOddSelected(marketId, outcomeNo, betOddItem.oddId, added)
            }
            // An added odd is validated in the background; otherwise the event is reloaded from
            // the bulletin.
            if (added) {
                validateOdd(betOddItem.odd.marketId, betOddItem.odd.outcomeNo, betOddItem.oddId, betOddItem.combinable)
            } else {
                refreshEvent(eventId)
            }
            // isInit callers batch several toggles and verify once at the end, so verification,
            // the popup, the fab and publishing are all skipped here.
            if (!isInit) {
                if (betCouponItem.events.isNotEmpty()) {
                    verifyBetslip()
                } else {
                    resetCoupon(true)
                }
                // The quick bet offer fires only for the first event of a non-batch add whose odd
                // has mbs 1. A live event needs acceptLiveEvents. Every other case falls to the
                // acceptPrematchEvents check, where a live event or a LIVE_BULLETIN path
                // suppresses the offer.
                if (!skipPopup && added && betCouponItem.events.size == 1 && betOddItem.odd.mbs == 1) {
                    val userDetail = sessionManager.userDetail
                    if (userDetail?.acceptLiveEvents == true && (eventItem as BetEventItem).event.isLiveBettingPhase) {
                        popupSubject.onNext(Any())
                    } else if (sessionManager.userDetail?.acceptPrematchEvents == true) {
                        if (!(eventItem as BetEventItem).event.isLiveBettingPhase && path != AddToCartPath.LIVE_BULLETIN) {
                            popupSubject.onNext(Any())
                        }
                    }
                }
                updateFab()
                publishCoupon()
            }
        }
    }

    /** The odd tapped on a screen goes into the coupon (or out of it, when it is already there). */
    fun addToCart(
        path: AddToCartPath?,
        label: String? = null,
        betOddItem: BetOddItem,
        eventResponse: EventResponse? = null,
        analytics: TribuneUIAnalytics? = null
    ) = toggleOdd(path, label, betOddItem, eventResponse, tribuneAnalytics = analytics)

    /**
     * Adds a batch of selections, then applies optional system, multiplier and selected-count
     * settings and sends one verify. Each pair goes through toggleOdd with isInit set, so an odd
     * that is already selected is removed rather than kept.
     */
    fun addSelections(
        referrer: AddToCartPath,
        betItems: HashMap<EventResponse, BetOddItem>,
        selectedCount: Int? = null,
        systems: List<Int> = emptyList(),
        multiplier: Int = 0,
        sourceCouponId: String? = null,
        source: String? = null,
        systemSetDefault: Boolean = false,
        couponFooter: CouponItem.CouponFooter? = null,
        addedGeneralMarketNames: ArrayList<String> = ArrayList(),
        tabName: String = "",
        buttonName: String = "",
        keepSystems: Boolean = true,
        isSharedCoupon: Boolean? = false
    ) {
        betCouponItem.tabName = tabName
        betCouponItem.buttonName = buttonName
        betCouponItem.note = sourceCouponId
        betCouponItem.source = source
        betCouponItem.isSharedCoupon = isSharedCoupon
        for ((event, odd) in betItems) {
            toggleOdd(referrer, null, odd, event, isInit = true, skipPopup = true)
        }
        if (systemSetDefault) {
            // Systems are applied only when they are more than the full combination. Example with
            // 3 items: [] or [3] leaves the systems as they are, while [2, 3] stores both as
            // selected and applies them.
            if (!(systems.isEmpty() || systems.size == 1 && systems.first() == betItems.size)) {
                betCouponItem.systemItems = systems.map { SystemItem(it, true) }
                if (betCouponItem.events.isNotEmpty()) {
                    betCouponItem.applySystemSelection(getMaxSelectionCount(), systems, false)
                    betCouponItem.expandSystemSelections()
                }
            }
            // A multiplier of 0 or below falls back to 1.
            betCouponItem.multiplier = if (multiplier > 0) multiplier else 1
            selectedCount?.let {
                betCouponItem.selectedCount = it
            }
        }
        // keepSystems false overrides the block above: the selected count goes back to the
        // configured maximum, systems are cleared and the multiplier becomes 1.
        if (!keepSystems) {
            betCouponItem.selectedCount = getMaxSelectionCount()
            betCouponItem.systemItems = emptyList()
            betCouponItem.multiplier = 1
        }
        // Footer analytics only. Each list is built in selection order, so the JSON arrays line up
        // index by index.
        couponFooter?.let { footer ->
            val selections = footer.selections
            val eventIds = JSONArray(selections.map { it.eventId }.toMutableList())
            val sportTypes = JSONArray(selections.map { SportType.fromType(it.sportType).title }.toMutableList())
            val eventDates = JSONArray(selections.map { selection ->
                val eventDate = selection.eventDate
                if (eventDate == null) {
                    Utility.empty(String)
                } else {
                    // Dates are epoch milliseconds formatted with a fixed Turkish locale. A
                    // missing date becomes Utility.empty(String).
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr")).format(Date(eventDate))
                }
            }.toMutableList())
            val bulletinTypes = JSONArray(selections.map { if (it.isLive) "Canl\u0131" else "\u0130ddaa" }.toMutableList())
            val marketNames = JSONArray(selections.map { it.marketName }.toMutableList())
            val outcomeNames = JSONArray(selections.map { it.marketOutcomeName }.toMutableList())
            val odds = JSONArray(selections.map { it.odds }.toMutableList())
            val footerSystems = footer.systems
            // A system counts as partial when its count differs from the number of selections.
            val hasPartialSystem = footerSystems.any { it != selections.size }
            var systemNames = ""
            // Joins the system counts with ", ", so [2, 3] gives "2, 3".
            footerSystems.forEachIndexed { index, count ->
                var text = "$systemNames$count"
                if (index < footerSystems.size - 1) {
                    text += ", "
                }
                systemNames = text
            }
            val eventNames = JSONArray(selections.map { it.eventName }.toMutableList())
            val marketGroupNames = JSONArray(addedGeneralMarketNames.map { it }.toMutableList())
            // position + 1 reports a one-based position.
            analyticsManager.trackEvent(
                AnalyticEvents.ClickButtonToBetSlip(
                    betCouponItem,
                    footer.multiplier,
                    sourceCouponId,
                    selections.size,
                    eventIds,
                    sportTypes,
                    eventDates,
                    bulletinTypes,
                    marketNames,
                    outcomeNames,
                    footer.multiplier,
                    odds,
                    footer.totalOdds,
                    hasPartialSystem,
                    systemNames,
                    eventNames,
                    footer.expectedWinAmount,
                    footer.price,
                    marketGroupNames,
                    footer.position + 1,
                    buttonName,
                    tabName
                )
            )
        }
        // Verifies even when the map was empty.
        verifyBetslip()
    }

    /**
     * True when the event has an item in the coupon, whichever odd it holds.
     */
    fun containsEvent(eventId: Long): Boolean {
        return betCouponItem.events[eventId] != null
    }

    /**
     * Matches on market and outcome within the event's odds; an event that is not in the coupon
     * gives false.
     */
    fun containsOdd(marketId: Int, outcomeNo: Int, eventId: Long): Boolean {
        return findOdd(betCouponItem.events[eventId]?.odds, marketId, outcomeNo) != null
    }

    /**
     * Replaces the coupon with an empty one whose selected count is the configured maximum, or 20
     * when no config is cached. It resets prediction reasons to DISABLE and publishes at once.
     * With clearRemoteCache it clears the repository cache and refreshes selection events; without
     * it, a background job reads the cached coupon.
     */
    fun resetCoupon(clearRemoteCache: Boolean) {
        betCouponItem = BetCouponItem(null).apply {
            selectedCount = cmsConfigDataRepository.cachedConfig?.maxSelectionCount ?: 20
        }
        // predictaDisabled is set to false and isInitialized to true on every reset, including the
        // one in init.
        sessionManager.predictaDisabled = false
        sessionManager.isInitialized = true
        reasonsSubject.onNext(PredicationReasons(null, arrayListOf(ReasonType(Reason.DISABLE))))
        publishCoupon()
        updateFab()
        if (enabled) {
            if (clearRemoteCache) {
                betSlipDataRepository.clearCache()
                fetchSelectionEvents()
            } else {
                // Runs on io and also delivers on io. Results reach BetManagerResultConsumer
                // instances, which are given this manager.
                Maybe.fromCallable(CacheCallable(this, 1))
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(BetManagerResultConsumer(this, 0), BetManagerResultConsumer(this, 1)).also {
                        activeDisposables.add(it)
                        disposables.add(it)
                    }
            }
        }
    }

    /**
     * Refreshes the first odd of each coupon event from a selection events response. Events
     * missing from the response are marked closed according to their betting phase.
     */
    inner class RefreshCouponSelectionsApiCallback : ApiCallback<SelectionEventResponse> {
        override fun onSuccess(data: SelectionEventResponse) {
            betCouponItem.events.forEach { eventItem ->
                val event = data.events?.find { it != null && eventItem.value.event.eventId == it.eventId }
                var success = false
                if (event != null) {
                    val odd = eventItem.value.odds.firstOrNull()
                    if (odd != null) {
                        // Only a non-null odd in the response counts; the event item's other
                        // fields stay as they were.
                        event.odd?.let {
                            odd.odd = it
                            success = true
                        }
                    }
                }
                // When no odd was found, a prematch event gets its first odd's market closed and a
                // live event gets its betting status closed. Any other phase is only logged.
                if (!success) {
                    if (eventItem.value.event.bettingPhase == BettingPhase.PREMATCH.phase) {
                        eventItem.value.odds.firstOrNull()?.odd?.marketStatus = MarketStatus.CLOSED.status
                    } else if (eventItem.value.event.bettingPhase == BettingPhase.LIVE.phase) {
                        eventItem.value.event.bettingStatus = BettingStatus.CLOSED.status
                    } else {
                        Timber.d("bet events empty")
                    }
                }
            }
            publishCoupon()
        }

        /**
         * Errors are ignored, so the coupon keeps its last known odds.
         */
        override fun onError(apiError: ApiError) {
        }
    }

    /**
     * Rebuilds the coupon from a cached coupon using a fresh selection events response. Only
     * events present in both that still have an odd are kept.
     */
    inner class CouponSelectionsApiCallback(
        private val cacheCouponItem: BetCacheCoupon
    ) : ApiCallback<SelectionEventResponse> {
        override fun onSuccess(data: SelectionEventResponse) {
            // The elvis branch runs only when data.events is null, because filter always returns a
            // list. In that case the repository cache is cleared.
            data.events?.filter { it?.odd != null }?.size ?: run {
                if (enabled) betSlipDataRepository.clearCache()
            }
            // The current coupon is emptied first; clearAllEvents resets it with clearRemoteCache
            // set. Restored odds therefore go into a fresh coupon.
            clearAllEvents()
            data.events?.filter { it?.odd != null }?.let { events ->
                if (events.isNotEmpty()) {
                    val cacheCuponEvents = cacheCouponItem.events
                    val cacheCoupon = HashMap<EventResponse, BetOddItem>()
                    data.events?.let { allEvents ->
                        for (event in allEvents) {
                            if (event != null) {
                                val odd = event.odd ?: continue
                                val sportType = SportType.fromType(event.sportType)
                                cacheCuponEvents.find { it.eventId == event.eventId }?.let {
                                    val betOddItem = BetMapper.createBetOddItem(odd, it.eventId, sportType, it.isBanker)
                                    cacheCoupon[event.toEventResponse(odd.mbs)] = betOddItem
                                }
                            }
                        }
                    }
                    if (cacheCoupon.isNotEmpty()) {
                        // Systems, multiplier and selected count are restored only when the number
                        // of cached events equals the number of response events that have an odd.
                        // Example: 4 cached events with only 3 returned with odds gives false, so
                        // the coupon keeps its default settings after those 3 events are added.
                        val isAllSelected = cacheCuponEvents.size == events.size
                        val cacheSelectedCount = cacheCouponItem.multiCouponCount
                        for ((event, odd) in cacheCoupon) {
                            toggleOdd(null, null, odd, event, isInit = true, skipPopup = true, skipAnalytics = true)
                        }
                        if (isAllSelected) {
                            val systems = cacheCouponItem.systemItems
                            // Same full-combination rule as in addSelections: an empty list, or a
                            // single count equal to the restored event count, is not stored.
                            if (!(systems.isEmpty() || systems.size == 1 && systems.first() == cacheCoupon.size)) {
                                betCouponItem.systemItems = systems.map { SystemItem(it, true) }
                            }
                            val multiplier = cacheCouponItem.multiplier
                            betCouponItem.multiplier = if (multiplier > 0) multiplier else 1
                            cacheSelectedCount?.let {
                                betCouponItem.selectedCount = it
                            }
                        }
                        // One verify after the batch, because the isInit toggles skip
                        // verification.
                        verifyBetslip()
                    }
                }
            }
        }

        /**
         * Any error drops the cache and starts over with an empty coupon.
         */
        override fun onError(apiError: ApiError) {
            resetCoupon(true)
        }
    }

    /**
     * Copies the server's verify result into the coupon, then refreshes selection events and
     * publishes.
     */
    private inner class VerifyBetSlipSubscriber : ApiCallback<BetSlipVerifyResponse> {

        override fun onSuccess(data: BetSlipVerifyResponse) {
            Timber.d("Verify success $data")
            // System items follow the server's available counts, and each keeps its selected flag
            // when the same count was already present. Example: [2 selected, 3] with available [2,
            // 3, 4] gives 2 selected and 3 and 4 unselected.
            if (data.availableSystems.isEmpty()) {
                betCouponItem.systemItems = emptyList()
            } else {
                betCouponItem.systemItems = data.availableSystems.map { count ->
                    SystemItem(
                        count = count,
                        selected = betCouponItem.systemItems.find { it.count == count }?.selected ?: false
                    )
                }
            }

            // Response fields are copied into the coupon fields as paired here. liveOnly defaults
            // to true when canPlayMultipleCoupons is null.
            betCouponItem.minSystemCount = data.couponCost.toInt()
            data.multiCouponCount?.let { betCouponItem.selectedCount = it }
            betCouponItem.unitAmount = data.totalOdd
            betCouponItem.totalOdds = data.expectedWinAmount
            betCouponItem.systemEnabled = data.playable
            betCouponItem.defaultPlayCount = data.columnCount
            betCouponItem.liveOnly = data.canPlayMultipleCoupons ?: true
            data.multiplier?.let {
                betCouponItem.multiplier = it.toInt()
            }

            lastApiError = null
            // A coupon with no events is reset, which also clears the repository cache, before the
            // refresh and publication below.
            if (betCouponItem.events.isEmpty())
                resetCoupon(true)
            fetchSelectionEvents()
            publishCoupon()
            updateFab()
            verifiedCouponSubject.onNext(betCouponItem)
        }

        /**
         * Keeps the coupon usable after a failed verify. Totals are recalculated locally, and
         * selection events are refreshed for every error code.
         */
        override fun onError(apiError: ApiError) {
            // For code 1029 the extras are parsed as a JSON object. Gson maps JSON numbers to
            // Double, hence the Double cast and the Number conversion; for example 3.0 becomes 3.
            if (apiError.code == 1029) {
                val extras = apiError.extras
                if (extras != null) {
                    val type = BetManagerVerifyBetSlipSubscriberOnErrorTypeClosure1x1().type
                    val map = gsonProvider.gson.fromJson<HashMap<String, Any>>(extras.toString(), type)

                    (map["columnCount"] as? Double)?.let { betCouponItem.defaultPlayCount = it.toInt() }
                    val availableSystems = map["availableSystems"] as? List<*>
                    availableSystems?.map {
                        val count = (it as Number).toDouble().toInt()
                        SystemItem(
                            count,
                            betCouponItem.systemItems.find { item ->
                                item.count == count
                            }?.selected ?: false
                        )
                    }?.let {
                        betCouponItem.systemItems = it
                    }
                    // Subscribers to the verified coupon see this partial update even though the
                    // request failed.
                    verifiedCouponSubject.onNext(betCouponItem)
                }
            }
            Timber.d("onVerifyError message = ${apiError.code} ${apiError.message}")
            recalculateTotalOdd()
            // Only 1021 is remembered, and only 25112 and 25146 show the blocked combination
            // dialog. Other codes just recalculate and refresh.
            when (apiError.code) {
                1021 -> lastApiError = apiError
                25112, 25146 -> {
                    errorSubject.onNext(
                        BetSlipError(
                            PopupType.DIALOG,
                            "error_betslip_betCombinationBlocked_description",
                            "title_combination_fail_message"
                        )
                    )
                }
            }
            fetchSelectionEvents()
        }
    }

    /**
     * Forwards the prediction result. Any error becomes a single API reason with no response.
     */
    private inner class PredictionBetSlipSubscriber : ApiCallback<PredictionResponse> {
        override fun onSuccess(data: PredictionResponse) {
            reasonsSubject.onNext(PredicationReasons(data, ArrayList()))
        }

        override fun onError(apiError: ApiError) {
            reasonsSubject.onNext(PredicationReasons(null, arrayListOf(ReasonType(Reason.API))))
        }
    }

    /**
     * Holds the manager through a weak reference. If the manager has been collected by the time a
     * message is handled, the message is dropped.
     */
    private class BetManagerHandler(private val mgrRef: WeakReference<BetManager>) : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // Only BulletinDiffEvent objects are handled; anything else in msg.obj is ignored.
            mgrRef.get()?.apply {
                (msg.obj as? BulletinDiffEvent)?.let { event ->
                    when (event.actionType) {
                        MainActionType.EVENT_CHANGED -> {
                            event.changes?.forEach { change ->
                                when (change.actionType) {
                                    // ODD_ADD reopens an event only when its first odd matches the
                                    // payload's market and outcome. Both betting and market status
                                    // go to open, and totals are recalculated.
                                    ChangeActionType.ODD_ADD -> {
                                        change.payload?.forEach { payload ->
                                            val eventItem = betCouponItem.events[payload.eIdOrZero]
                                            eventItem?.let {
                                                it.odds.firstOrNull()?.let { oddItem ->
                                                    if (oddItem.odd.marketId == payload.marketId &&
                                                        oddItem.odd.outcomeNo == payload.outcomeNo
                                                    ) {
                                                        eventItem.event.bettingStatus = BettingStatus.OPEN.status
                                                        oddItem.odd.marketStatus = MarketStatus.OPEN.status
                                                        publishCoupon()
                                                        recalculateTotalOdd()
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // ODD_REMOVE closes only the market of the matching first odd;
                                    // the event's betting status is left alone.
                                    ChangeActionType.ODD_REMOVE -> {
                                        change.payload?.forEach { payload ->
                                            val eventItem = betCouponItem.events[payload.eIdOrZero]
                                            eventItem?.let {
                                                it.odds.firstOrNull()?.let { oddItem ->
                                                    if (oddItem.odd.marketId == payload.marketId &&
                                                        oddItem.odd.outcomeNo == payload.outcomeNo
                                                    ) {
                                                        oddItem.odd.marketStatus = MarketStatus.CLOSED.status
                                                        publishCoupon()
                                                        recalculateTotalOdd()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        // Other change types carry one property per payload and
                                        // update the matching coupon event in place. Payloads for
                                        // events that are not in the coupon are skipped.
                                        change.payload?.forEach { payload ->
                                            betCouponItem.events[payload.eIdOrZero]?.let { eventItem ->
                                                payload.socketProperty?.let { property ->
                                                    val event = eventItem.event
                                                    val odds = eventItem.odds
                                                    when (property) {
                                                        SocketProperty.EVENT_VERSION -> {
                                                            event.eventVersion = payload.nValueOrEmpty.toLong()
                                                        }
                                                        SocketProperty.ODD_VALUE -> {
                                                            for (item in odds) {
                                                                if (item.odd.marketId == payload.marketId &&
                                                                    item.odd.outcomeNo == payload.outcomeNo
                                                                ) {
                                                                    // The change type is set only when the value really
                                                                    // differs; an equal value keeps the previous change
                                                                    // type. Example: 1.50 to 1.65 marks UP and 1.65 to
                                                                    // 1.50 marks DOWN. The payload is also stored on the
                                                                    // odd item.
                                                                    when {
                                                                        Utility.parseDoubleOrZero(payload.nValueOrEmpty) > item.odd.value ->
                                                                            item.odd.changeType = OddChangeType.UP.type
                                                                        Utility.parseDoubleOrZero(payload.nValueOrEmpty) < item.odd.value ->
                                                                            item.odd.changeType = OddChangeType.DOWN.type
                                                                    }
                                                                    item.odd.value = Utility.parseDoubleOrZero(payload.nValueOrEmpty)
                                                                    item.payload = payload
                                                                    // recalculateTotalOdd also publishes the coupon and
                                                                    // the fab, so there is no separate publish here.
                                                                    recalculateTotalOdd()
                                                                }
                                                            }
                                                        }
                                                        SocketProperty.ODD_NAME -> {
                                                            for (item in odds) {
                                                                if (item.odd.marketId == payload.marketId &&
                                                                    item.odd.outcomeNo == payload.outcomeNo
                                                                ) {
                                                                    item.odd.name = payload.nValueOrEmpty
                                                                }
                                                            }
                                                            publishCoupon()
                                                        }
                                                        SocketProperty.MARKET_STATUS -> {
                                                            var oddChanged = false
                                                            for (item in odds) {
                                                                if (item.odd.marketId == payload.marketId &&
                                                                    item.odd.outcomeNo == payload.outcomeNo
                                                                ) {
                                                                    // The coupon is published even when no odd matched,
                                                                    // but totals are recalculated only after a match.
                                                                    item.odd.marketStatus = payload.nValueOrEmpty.toInt()
                                                                    oddChanged = true
                                                                }
                                                            }
                                                            publishCoupon()
                                                            if (oddChanged) {
                                                                recalculateTotalOdd()
                                                            }
                                                        }
                                                        // Betting status applies to the whole event.
                                                        SocketProperty.BETTING_STATUS -> {
                                                            event.bettingStatus = payload.nValueOrEmpty.toInt()
                                                            publishCoupon()
                                                        }
                                                        // The market version is stored without publishing.
                                                        SocketProperty.MARKET_VERSION -> {
                                                            for (item in odds) {
                                                                if (item.odd.marketId == payload.marketId &&
                                                                    item.odd.outcomeNo == payload.outcomeNo
                                                                ) {
                                                                    item.odd.marketVersion = payload.nValueOrEmpty.toLong()
                                                                }
                                                            }
                                                        }
                                                        else -> {

                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A removed event stays in the coupon, with betting closed and its first
                        // odd's market closed, so it shows as unavailable rather than
                        // disappearing.
                        MainActionType.EVENT_REMOVED -> {
                            event.eventId?.let { eventId ->

                                betCouponItem.events[eventId]?.let { eventItem ->
                                    eventItem.odds.firstOrNull()?.let {
                                        eventItem.event.bettingStatus = BettingStatus.CLOSED.status
                                        it.odd.marketStatus = MarketStatus.CLOSED.status
                                        publishCoupon()
                                    }
                                    recalculateTotalOdd()
                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the event again through BulletinTaskCallable on io. Success and error both go to
     * BetManagerEventConsumer, with codes 1 and 2, and are delivered on io.
     */
    fun refreshEvent(eventId: Long) {
        if (!enabled) return
        Maybe.fromCallable(BulletinTaskCallable(this, eventId, 1))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(BetManagerEventConsumer(this, eventId, 1), BetManagerEventConsumer(this, eventId, 2)).also {
                activeDisposables.add(it)
                disposables.add(it)
            }
    }

    /**
     * Runs BetManagerCallable for the added odd on io. Success goes to InsertEventSuccessConsumer
     * with the odd's ids, and errors go to BetManagerEventConsumer.
     */
    fun validateOdd(marketId: Int, outcomeNo: Int, eventId: Long, combinable: Boolean) {
        if (!enabled) return
        Maybe.fromCallable(BetManagerCallable(this, eventId, marketId, outcomeNo, combinable))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(InsertEventSuccessConsumer(this, eventId, marketId, outcomeNo), BetManagerEventConsumer(this, eventId, 0)).also {
                activeDisposables.add(it)
                disposables.add(it)
            }
    }

    /**
     * Expands the system selections first and passes the same list to both the callable and its
     * success consumer, so both work from the systems as they were when the call started.
     */
    fun fetchSelectionEvents() {
        if (!enabled) return
        val bottomSheetItem = betCouponItem.expandSystemSelections()
        Maybe.fromCallable(DispatchingCallable(1, this, bottomSheetItem))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(SportFilterConsumer(0, this, bottomSheetItem), BetManagerResultConsumer(this, 3)).also {
                activeDisposables.add(it)
                disposables.add(it)
            }
    }

    /**
     * Server verification needs the largest mbs to be satisfied, as checked by isSystemValid;
     * otherwise the totals are only multiplied out locally. Prediction follows: the first blocking
     * reason in the order DISABLE, LOCAL, LOGIN is published, and a prediction is requested only
     * when there is no reason at all.
     */
    fun verifyBetslip() {
        val canCalculate = isSystemValid()
        if (canCalculate) {
            verifyBetslip(VerifyBetSlipSubscriber())
        } else {
            Timber.d("Mbs not validate mbs")
            recalculateTotalOdd()
        }
        // reasons is recomputed on each read, from the config, session and coupon state at that
        // moment.
        if (reasons.isNotEmpty()) {
            val reason = when {
                Reason.DISABLE in reasons -> Reason.DISABLE
                Reason.LOCAL in reasons -> Reason.LOCAL
                Reason.LOGIN in reasons -> Reason.LOGIN
                else -> null
            }
            reason?.let {
                reasonsSubject.onNext(PredicationReasons(null, arrayListOf(ReasonType(reason))))
            }
        } else {
            if (predictionEnabled)
                getPrediction(PredictionBetSlipSubscriber())
        }
    }

    private fun verifyBetslip(verifySubscriber: VerifyBetSlipSubscriber) {
        verifyBetslip.execute(verifySubscriber, VerifyBetslip.Params(betMapper.toBetSlipVerifyRequest(betCouponItem)))
    }

    private fun getPrediction(verifySubscriber: PredictionBetSlipSubscriber) {
        // One bet per odd in the coupon. With no system selected, the system list is the event
        // count; for example 4 events give [4].
        val request = PredictionRequest(
            bets = betCouponItem.events.values.flatMap { eventItem ->
                eventItem.odds.map { item ->
                    PredictionBet(
                        eventId = eventItem.event.eventId,
                        marketId = item.odd.marketId,
                        outcomeNo = item.odd.outcomeNo
                    )
                }
            },
            system = betCouponItem.expandSystemSelections().run {
                ifEmpty {
                    listOf(betCouponItem.events.size)
                }
            }
        )
        predictionBetslip.execute(verifySubscriber, PredictionBetslip.Params(request))
    }

    /**
     * Sends add or remove analytics for one odd. A removal sends OddRemoved and WisRemoveOdd. An
     * add sends OddAdded plus WisOddAdded, whose source falls back from sourceName to the path
     * source and then to an empty string.
     */
    fun trackOddChange(
        path: AddToCartPath? = null,
        label: String? = null,
        position: Int? = null,
        eventItem: BetEventItem,
        oddItem: BetOddItem,
        added: Boolean = false,
        tribuneAnalytics: TribuneUIAnalytics? = null,
        origin: String? = null,
        sourceName: String? = null
    ) {
        val event = eventItem.event
        val eventId = event.eventId
        val sportTitle = SportType.fromType(event.sportType).title
        val league = Utility.orEmpty(event.leagueName)
        val eventDate = DateUtil.parseIsoDate(event.eventStartDate)
        val params = AnalyticEvents.OddParams(
            eventId,
            Utility.orEmpty(eventItem.eventName),
            Utility.orEmpty(oddItem.odd.marketName),
            Utility.orEmpty(oddItem.odd.name),
            event.mbc,
            oddItem.odd.marketId,
            sportTitle,
            league,
            oddItem.odd.value,
            !event.isPrematchBettingPhase,
            eventDate,
            event.mbc,
            eventItem.event,
            path,
            label,
            sourceName,
            position,
            tribuneAnalytics,
            Utility.orEmpty(sessionManager.userDetail?.yearOfBirth),
            origin
        )
        if (added) {
            analyticsManager.trackEvent(AnalyticEvents.OddAdded(params))
            val source = sourceName ?: path?.source
            analyticsManager.trackEvent(
                AnalyticEvents.WisOddAdded(
                    AnalyticEvents.WisOddParams(
                        source ?: "",
                        eventDate.toString(),
                        eventId.toString(),
                        league,
                        sportTitle
                    )
                )
            )
        } else {
            analyticsManager.trackEvent(AnalyticEvents.OddRemoved(params))
            analyticsManager.trackEvent(AnalyticEvents.WisRemoveOdd(params))
        }
    }

    /**
     * True when the coupon already has odds for the event and none of them appears in the given
     * list by market and outcome. Example: a coupon pick on market 5 outcome 1 and a list holding
     * only market 5 outcome 2 give true. An absent event or empty odds give false.
     */
    fun isNewOddSet(eventId: Long, odds: List<OddResponse>): Boolean {
        val eventItem = betCouponItem.events[eventId]
        // Copies the odds so the check reads a separate list.
        val betOdds = eventItem?.odds?.let { ArrayList(it) }

        return if (betOdds.isNullOrEmpty()) false else betOdds.none {
            odds.any { item -> item.marketId == it.odd.marketId && item.outcomeNo == it.odd.outcomeNo }
        }
    }

    /**
     * True when any coupon event is not in the prematch betting phase.
     */
    fun hasPrematchEvent(): Boolean {
        return betCouponItem.events.any { !it.value.event.isPrematchBettingPhase }
    }

    /**
     * True when any event's sport type is a long-term type.
     */
    fun hasSpecialSport(): Boolean {
        return betCouponItem.events.any { SportType.isLongTermType(it.value.event.sportType) }
    }

    fun publishVisibility(visible: Boolean) {
        publishFragmentInStack.onNext(visible)
    }

    /**
     * Takes the first odd of each event and compares the largest mbs with the number of events.
     * Example: 2 events whose odds have mbs 1 and 3 give 3 <= 2, which is false. An empty coupon
     * also gives false.
     */
    fun isSystemValid() = betCouponItem.events.values.flatMap { listOf(it.odds.first()) }
        .maxByOrNull { it.odd.mbs }?.run {
            odd.mbs <= betCouponItem.events.size
        } ?: false

    /**
     * True only when the coupon has exactly one event and that event is marked selected, a flag
     * toggleOdd sets from isRecommended.
     */
    fun isRecommendedOnly(): Boolean {
        val events = betCouponItem.events.values.filter { it.selected }
        return Utility.hasItems(events) &&
                betCouponItem.events.size == events.size &&
                events.size < 2
    }

    /**
     * Builds a fresh list on each read. The same reason can appear more than once, and
     * verifyBetslip only checks which kinds are present.
     */
    val reasons: ArrayList<Reason>
        get() {
            val reasons = ArrayList<Reason>()
            if (resourceRepository.cmsConfigDataRepository.cachedConfig?.predictaSwitch == false)
                reasons.add(Reason.DISABLE)
            if (!isSystemValid())
                reasons.add(Reason.DISABLE)
            if (sessionManager.predictaDisabled) reasons.add(Reason.DISABLE)
            if (betCouponItem.hasPartialSystem()) reasons.add(Reason.LOCAL)
            if (betCouponItem.events.any { it.value.odds.any { item -> item.odd.marketStatus != MarketStatus.OPEN.status } }) reasons.add(Reason.LOCAL)
            if (betCouponItem.events.any { SportType.isLongTermType(it.value.event.sportType) }) reasons.add(Reason.LOCAL)
            if (!sessionManager.isLoggedIn) reasons.add(Reason.LOGIN)
            if (sessionManager.isLoggedIn && sessionManager.userDetail?.acceptPredictaProbability != true)
                reasons.add(Reason.DISABLE)

            return reasons
        }

    /**
     * Keeps only the selected system counts smaller than the current number of events and
     * reapplies them with the configured maximum. Example: when a removal leaves 3 events,
     * selected [2, 3] keeps only 2.
     */
    fun refreshSystemItems(isPartial: Boolean) {
        val selectedItems = betCouponItem.systemItems
            .filter { it.selected && it.count < betCouponItem.events.size }
            .map { it.count }

        betCouponItem.applySystemSelection(getMaxSelectionCount(), selectedItems, isPartial)
        betCouponItem.expandSystemSelections()
    }

    /**
     * Same computation as refreshSystemItems; removeEvent calls this one.
     */
    fun refreshSystemItemsAfterRemove(isPartial: Boolean) {
        val selectedItems = betCouponItem.systemItems
            .filter { it.selected && it.count < betCouponItem.events.size }
            .map { it.count }

        betCouponItem.applySystemSelection(getMaxSelectionCount(), selectedItems, isPartial)
        betCouponItem.expandSystemSelections()
    }

    /**
     * Local fallback for totals: the product of every odd value in the coupon, starting at 1.0, so
     * an empty coupon gives 1.0. Example: odds 1.50 and 2.00 give 3.0, and with selectedCount 2
     * totalOdds becomes 6.0. It also marks systems disabled and publishes the coupon and the fab.
     */
    fun recalculateTotalOdd() {
        val totalOddValue = betCouponItem.events
            .values
            .flatMap {
                it.odds.toList()
            }.fold(1.0) { acc, item ->
                acc * item.odd.value
            }
        Timber.d("Calculate total odd = $totalOddValue")
        Timber.d("Mbs validate = ${isSystemValid()}")
        betCouponItem.unitAmount = totalOddValue
        betCouponItem.totalOdds = totalOddValue * betCouponItem.selectedCount
        betCouponItem.minSystemCount = betCouponItem.selectedCount
        betCouponItem.systemEnabled = false
        publishCoupon()
        updateFab()
    }

    fun addSelectedChangeListener(betSelectedChangeListener: BetSelectedChangeListener) {
        selectedChangeListeners.add(betSelectedChangeListener)
    }

    fun removeSelectedChangeListener(betSelectedChangeListener: BetSelectedChangeListener) {
        selectedChangeListeners.remove(betSelectedChangeListener)
    }

    /**
     * Does nothing when the event is absent. Removal analytics use the first odd and pass the
     * source as the label. The partial flag is read before removal for the system refresh.
     */
    fun removeEvent(eventId: Long, referer: AddToCartPath?, source: String?) {
        betCouponItem.events[eventId]?.let { item ->
            trackOddChange(referer, source, null, item, item.odds.first())
            val partialBet = betCouponItem.hasPartialSystem()
            betCouponItem.events.remove(item.event.eventId)
            Timber.d("Remove eventId = $eventId event")
            // Runs after the removal, so a single remaining selected event marks the coupon as
            // recommended.
            updateRecommendedState()
            notifyEventRemoved(item.event.eventId)

            if (betCouponItem.events.isNotEmpty()) {
                refreshSystemItemsAfterRemove(partialBet)
                verifyBetslip()
            } else {
                resetCoupon(true)
            }
            updateFab()
            publishCoupon()
            // Reloads the removed event from the bulletin.
            refreshEvent(eventId)
        }
    }

    private fun notifyEventRemoved(eventId: Long) {
        selectedChangeListeners.forEach { it.onBetRemoved(eventId) }
    }

    /**
     * Sets the coupon source to RECOMMENDED_COUPON only when the coupon has exactly one event and
     * that event is selected; otherwise the source is cleared. The note is always cleared.
     */
    private fun updateRecommendedState() {
        val selectedEvents = LinkedHashMap<Long, BetEventItem>().apply {
            betCouponItem.events.forEach { event ->
                if (event.value.selected)
                    put(event.key, event.value)
            }
        }

        if (selectedEvents.isNotEmpty() && betCouponItem.events.size == 1)
            betCouponItem.source = "RECOMMENDED_COUPON"
        else
            betCouponItem.source = null

        betCouponItem.note = null
    }

    /**
     * The fab shows the system flag, the event count and unitAmount.
     */
    private fun updateFab() {
        val ft = BetFabItem(betCouponItem.systemEnabled, betCouponItem.events.size, betCouponItem.unitAmount)
        fabSubject.onNext(ft)
    }

    private fun publishCoupon() {
        couponSubject.onNext(betCouponItem)
    }

    /**
     * Listeners hear about every removal before the coupon is replaced. The reset also clears the
     * repository cache and refreshes selection events.
     */
    fun clearAllEvents() {
        Timber.d("Remove all events for coupons")
        betCouponItem.events.forEach { event ->
            notifyEventRemoved(event.key)
        }
        resetCoupon(true)
    }

    /** Keeps the smallest stake the slip accepts (set once the CMS config is loaded). */
    fun updateMinStake(minStake: Int) {
        stakeLimits.minStake = minStake
    }

    /**
     * Same fallback of 20 as in toggleOdd and resetCoupon.
     */
    fun getMaxSelectionCount(): Int {
        return cmsConfigDataRepository.cachedConfig?.maxSelectionCount ?: 20
    }

    /**
     * Drops disposed jobs from both collections and keeps the ones not yet disposed.
     */
    fun disposeFinished() {
        activeDisposables.forEach { disposable ->
            if (disposable.isDisposed) {
                disposables.remove(disposable)
                activeDisposables.remove(disposable)
            }
        }
    }

    /**
     * Reports a played coupon when couponId is given, and a begin-checkout otherwise. bet defaults
     * to minSystemCount, which a successful verify fills from couponCost.
     */
    fun trackCouponPlayed(bet: Int = betCouponItem.minSystemCount, couponId: String? = null) {
        // A repeated coupon ID is recorded to Crashlytics as an exception, and nothing is tracked.
        if (couponId != null) {
            if (couponIds.contains(couponId)) {
                firebaseCrashlytics.recordException(Throwable("Same CouponID exception : $couponId"))
                return
            }
            couponIds.add(couponId)
        }
        // Event ids go into the session's seenIds, when that set exists, before the checks below.
        sessionManager.seenIds?.addAll(betCouponItem.events.keys)
        val eventParams = ArrayList<AnalyticEvents.OddParams>()
        betCouponItem.events.forEach { entry ->
            val eventItem = entry.value
            val event = eventItem.event
            val eventName = eventItem.eventName
            // Only the first odd of each event is reported, with null values mapped to zero, false
            // or empty.
            eventItem.odds.firstOrNull()?.apply {
                val params = AnalyticEvents.OddParams(
                    Utility.longOrZero(event.eventId),
                    Utility.orEmpty(eventName),
                    Utility.orEmpty(odd.marketName),
                    Utility.orEmpty(odd.name),
                    Utility.intOrZero(odd.mbs),
                    Utility.intOrZero(odd.marketId),
                    Utility.orEmpty(SportType.fromType(event.sportType).title),
                    Utility.orEmpty(event.leagueName),
                    odd.value,
                    !Utility.booleanOrFalse(event.isPrematchBettingPhase),
                    event.eventStartDate?.let { DateUtil.parseIsoDate(it) },
                    Utility.intOrZero(event.mbc),
                    event,
                    null,
                    Utility.orEmpty(eventItem.label),
                    null,
                    null,
                    null,
                    Utility.orEmpty(sessionManager.userDetail?.yearOfBirth),
                    null
                )
                eventParams.add(params)
            }
        }
        // Nothing is tracked when no event has an odd.
        if (eventParams.isNotEmpty()) {
            if (couponId != null) {
                analyticsManager.trackProperty(AnalyticProperties.Betting.BetPlayed)
                analyticsManager.trackProperty(AnalyticProperties.Betting.BetAmount(bet))
                if (betCouponItem.hasPartialSelection())
                    analyticsManager.trackProperty(AnalyticProperties.Betting.SystemBetAmount(bet))

                if (betCouponItem.hasLiveEvent())
                    analyticsManager.trackProperty(AnalyticProperties.Betting.LiveBetAmount(bet))
                else
                    analyticsManager.trackProperty(AnalyticProperties.Betting.PreBetAmount(bet))

                analyticsManager.trackProperty(
                    AnalyticProperties.Betting.LastBetDate(Calendar.getInstance().time)
                )
                analyticsManager.trackEvent(
                    AnalyticEvents.CouponPlayed(
                        eventParams = eventParams,
                        bet = bet,
                        totalOdd = betCouponItem.totalOdds,
                        unitAmount = betCouponItem.unitAmount,
                        systemNumbers = betCouponItem.joinSystemNumbers,
                        selectedCount = betCouponItem.selectedCount,
                        multiplier = betCouponItem.multiplier,
                        couponId = couponId
                    )
                )
                // The coupon ID is stored on the coupon before CompleteBetSlip reads it.
                betCouponItem.couponId = couponId
                analyticsManager.trackEvent(
                    AnalyticEvents.CompleteBetSlip(betCouponItem, sessionManager.userDetail)
                )
            } else {
                analyticsManager.trackEvent(
                    AnalyticEvents.BeginCheckout(
                        eventParams = eventParams,
                        bet = bet,
                        totalOdd = betCouponItem.totalOdds,
                        unitAmount = betCouponItem.unitAmount,
                        systemNumbers = betCouponItem.joinSystemNumbers,
                        selectedCount = betCouponItem.selectedCount,
                        multiplier = betCouponItem.multiplier,
                        events = betCouponItem.events
                    )
                )
            }
        }
    }

    companion object {
        const val zeroIndex = 0

        /**
         * Linear search that returns the first odd with the same market and outcome. A null set
         * gives null.
         */
        fun findOdd(odds: LinkedHashSet<BetOddItem>?, marketId: Int, outcomeNo: Int): BetOddItem? {
            if (odds == null) return null
            var foundedItem: BetOddItem? = null
            for (item in odds) {
                if (item.odd.marketId == marketId && item.odd.outcomeNo == outcomeNo) {
                    foundedItem = item
                    break
                }
            }
            return foundedItem
        }

    }
}
