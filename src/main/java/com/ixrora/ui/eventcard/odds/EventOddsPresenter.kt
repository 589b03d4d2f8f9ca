/*
 * Drives the odds tab of an event card: it loads an event's market groups, keeps them in the
 * shared MarketDataSource cache keyed by tab id, and turns them into sorted tab items for the
 * view. Live bulletin changes come from an Rx subscription made in attachView. They are posted as
 * messages to EventOddHandler on the main looper, merged into that same cache, and the tabs are
 * then rebuilt through showEventMarkets. The cache is cleared on detach, on a load error, on event
 * removal and whenever no tab has odds, so a later toggleEventOdds call fetches it again.
 */
package com.ixrora.ui.eventcard.odds

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixrora.app.R
import com.ixrora.domain.interactor.bulletin.BulletinChanges
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.ChangeActionType
import com.ixrora.domain.interactor.bulletin.model.MainActionType
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.GetEvents
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.eventcard.eventodds.GetEventOdds
import com.ixrora.domain.usecase.eventcard.eventodds.model.EventOddResponse
import com.ixrora.domain.usecase.eventcard.eventodds.model.MarketGroup
import com.ixrora.domain.usecase.eventcard.eventodds.model.MarketOddGroup
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.eventcard.odds.model.MarketTabItem
import com.ixrora.ui.eventcard.odds.model.VirtualOddGroup
import com.ixrora.ui.eventcard.page.EventPagePresenter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class EventOddsPresenter @Inject constructor(
    private val getEvents: GetEvents,
    private val getEventOdds: GetEventOdds,
    private val gameListManager: GameListManager,
    private val bulletinChanges: BulletinChanges,
    private val resourceRepository: ResourceRepository,
    private val marketDataSource: MarketDataSource,
) : EventPagePresenter<EventOddsContract.View>(),
    EventOddsContract.Presenter {

    /**
     * Replaced by each successful odds response before the tabs are built; showEventMarkets reads
     * it for the DUELLO check and for every tab item.
     */
    private var sportType: Int = SportType.FOOTBALL.type
    /**
     * The handler holds the presenter only weakly and runs on the main looper, so bulletin changes
     * from any thread touch the cache and the view on the main thread.
     */
    val eventOddHandler = EventOddHandler(WeakReference(this))

    class EventOddHandler internal constructor(private val presenterRef: WeakReference<EventOddsPresenter>) :
        Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // Once the presenter has been collected, pending messages are dropped without effect.
            val presenter = presenterRef.get() ?: return

            // Any message whose obj is not a BulletinDiffEvent is ignored.
            with(msg.obj as? BulletinDiffEvent ?: return) {
                val markets = presenter.marketDataSource.markets

                when (actionType) {
                    // Each change in the list is applied in order, and the view is refreshed once
                    // at the end rather than once per change.
                    MainActionType.EVENT_CHANGED -> {
                        changes?.let { changeList ->
                            var canNotify = false

                            changeList.forEach {
                                when (it.actionType) {
                                    ChangeActionType.ODD_ADD -> {
                                        // If a change carries no market list, the elvis return
                                        // below leaves handleMessage itself, so later changes in
                                        // the same message and the refresh are skipped.
                                        it.marketGroups?.markets?.let marketLoop@{ socketMarkets ->
                                            socketMarkets.forEach { market ->
                                                market.tabIdOrders?.forEach {
                                                    val marketOddGroup = markets[it.tabId]
                                                    if (marketOddGroup != null) {
                                                        // A market with the same type and subtype, plus
                                                        // special value when the incoming one has it,
                                                        // replaces the cached entry in place; otherwise the
                                                        // market is appended.
                                                        val index =
                                                            marketOddGroup.matchCardOdds?.indexOfFirst { sameMarket(it, market.marketGroup) }
                                                        // a market without a group ends this change's market processing
                                                        val marketGroupSocket = market.marketGroup ?: return@marketLoop
                                                        if (index == null || index == -1) {
                                                            marketOddGroup.matchCardOdds?.add(
                                                                marketGroupSocket
                                                            )
                                                        } else {
                                                            marketOddGroup.matchCardOdds?.set(
                                                                index,
                                                                marketGroupSocket
                                                            )
                                                        }
                                                        // Keeps a tab's markets ordered by matchCardOrder
                                                        // after each insert or replace; lists of zero or one
                                                        // item are left alone.
                                                        marketOddGroup.matchCardOdds?.let { if (it.size > 1) it.sortBy { it.matchCardOrder } }
                                                    } else {
                                                        val marketGroupSocket = market.marketGroup ?: return@marketLoop
                                                        // A tab not yet cached is created already selected,
                                                        // taking its order, title and id from the socket's
                                                        // tab entry.
                                                        markets[it.tabId] =
                                                            MarketOddGroup(
                                                                selected = true,
                                                                marketOddGroups = arrayListOf(
                                                                    marketGroupSocket
                                                                ),
                                                                order = it.tabOrder,
                                                                isExpired = false,
                                                                titleNew = it.title.orEmpty(),
                                                                id = it.tabId.toLong()
                                                            )
                                                    }
                                                }
                                            }
                                        } ?: return
                                        canNotify = true
                                    }
                                    ChangeActionType.ODD_REMOVE -> {
                                        // Every payload item is checked against every cached tab,
                                        // because a removed market id may appear under several
                                        // tabs.
                                        it.payload?.forEach {
                                            markets.values.forEach { marketGroup ->
                                                marketGroup.matchCardOdds?.iterator()?.also { marketIterator ->
                                                    while (marketIterator.hasNext()) {
                                                        val odds = marketIterator.next()

                                                        odds.odds.iterator().also { oddsIterator ->
                                                            while (oddsIterator.hasNext()) {
                                                                val odd = oddsIterator.next()

                                                                if (odd.marketId == it.marketId) {
                                                                    oddsIterator.remove()
                                                                }
                                                            }
                                                        }

                                                        // A market group is dropped when it has no odds
                                                        // left, or when all remaining odds have marketId 0.
                                                        // For example, odds with marketIds [5, 0] and a
                                                        // payload marketId of 5 leave [0]; one of one has id
                                                        // 0, so the group is removed.
                                                        if (odds.odds.isEmpty()) {
                                                            marketIterator.remove()
                                                        } else {
                                                            val oddCount =
                                                                odds.odds.count { it.marketId == 0 }
                                                            if (odds.odds.size == oddCount) {
                                                                marketIterator.remove()
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Set even when the payload is null, so a removal change
                                        // always triggers the refresh below.
                                        canNotify = true
                                    }
                                    else -> {}
                                }
                            }
                            if (!canNotify) {
                                Timber.i("Odd added or remove  empty changes")
                            } else {
                                val marketOddGroups = markets.values
                                // Guarantees one selected tab. When none is flagged, the first in
                                // HashMap iteration order is selected, which is not the tab order.
                                if (!marketOddGroups.any { it.isSelected }) {
                                    marketOddGroups.firstOrNull()?.select()
                                }
                                presenter.showEventMarkets(marketOddGroups)
                                // Tells MarketDataSource subscribers that live changes were
                                // applied, after the tabs have been rebuilt.
                                presenter.marketDataSource.marketsSubject.onNext(true)
                            }
                        }
                    }
                    MainActionType.EVENT_REMOVED -> {
                        // An event removal empties the cache, and showEventMarkets then shows the
                        // empty-state message.
                        markets.clear()
                        presenter.showEventMarkets(arrayListOf())
                    }
                    else -> {}
                }
            }
        }

        // When the incoming group has a special value, all three fields must match; otherwise only
        // type and subtype are compared.
        private fun sameMarket(oddGroup: MarketGroup, anotherOddGroup: MarketGroup?): Boolean {
            return if (anotherOddGroup != null && anotherOddGroup.specialValue != null) {
                oddGroup.marketType == anotherOddGroup.marketType
                    && oddGroup.marketSubType == anotherOddGroup.marketSubType
                    && oddGroup.specialValue == anotherOddGroup.specialValue
            } else {
                oddGroup.marketType == anotherOddGroup?.marketType
                    && oddGroup.marketSubType == anotherOddGroup?.marketSubType
            }
        }
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Clears any event kept from an earlier attach before the new subscription and fetch
        // start.
        marketDataSource.eventResponse = null
        compositeDisposable.addAll(
            bulletinChanges.subscribe(
                { eventOddHandler.obtainMessage(0, it).sendToTarget() },
                { Timber.e(it) }
            ),
        )
        // The event is fetched only when the bulletin repository has no copy; EventApiCallback
        // stores the result in marketDataSource.eventResponse.
        this.view?.getEventId()?.let { eventId ->
            if (gameListManager.sportGroupDataStore.bulletinRepository.getEvent(eventId) == null) {
                getEvents.execute(
                    EventApiCallback(),
                    eventId
                )
            }
        }
    }

    override fun toggleEventOdds(eventId: Long, regetOdds: Boolean) {
        // A cached, non-empty tab map is reused unless regetOdds forces a new request.
        if (marketDataSource.markets.isEmpty() || regetOdds) {
            getEventOdds.execute(
                EventOddsSubscriber(),
                GetEventOdds.Params(
                    eventId = eventId,
                    isLiveEvent = gameListManager.sportGroupDataStore.bulletinRepository.isFavourite(eventId)
                        ?: false
                )
            )
        }
    }

    private fun showEventMarkets(markets: Collection<MarketOddGroup>?) {
        // The input is copied first because it may be marketDataSource.markets.values, which is
        // cleared below; iterating the live view after the clear would see no tabs.
        val marketTabs = mutableListOf<MarketOddGroup>()

        marketTabs.addAll(markets.orEmpty())

        // Only tabs with at least one match-card odd count; without any, the whole cache is
        // discarded and the empty state is shown.
        val hasFullTimeMarkets = marketTabs.any { it.matchCardOdds.orEmpty().isNotEmpty() }

        val marketSet: HashMap<Int, MarketOddGroup> = marketDataSource.markets

        if (!hasFullTimeMarkets) {
            marketSet.clear()
            view?.showMarketTabs(mutableListOf())
            view?.showMessage(
                message = resourceRepository.getString(
                    R.string.event_card_general_empty_state,
                    resourceRepository.getString(R.string.event_card_odds)
                )
            )
            return
        }

        val cmsConfig = resourceRepository.cmsConfigRepository.cachedConfig
        // With no cached CMS config, 0 is used, so only tabs already flagged selected are marked
        // selected.
        val selectedCardTab = cmsConfig?.matchCardTabSelected ?: 0L

        marketSet.clear()
        // The cache is rebuilt from the incoming tabs, keyed by id cut to Int, before any virtual
        // tabs are added, so virtual tabs never enter the cache.
        marketTabs.forEach { marketSet[it.id.toInt()] = it }

        val isPersonalMarketsActive = cmsConfig?.matchCardPersonalVisible.booleanOrFalse
        val isPopularActive = cmsConfig?.matchCardPopularVisible.booleanOrFalse

        if (
            sportType != SportType.DUELLO.type &&
            !markets.isNullOrEmpty()
        ) {
            // The personal and popular tabs are copies of the first incoming group with their own
            // order, title and virtual id; each is added only when its CMS flag is on.
            markets.firstOrNull()?.let { firstMarketTabGroup ->
                if (isPersonalMarketsActive) {
                    Timber.i("Personal Markets is active")

                    marketTabs.add(
                        MarketOddGroup.copyWith(
                            main = firstMarketTabGroup,
                            order = cmsConfig?.orderMatchCardTabsPersonal ?: 0,
                            isActive = selectedCardTab == 98L,
                            textNew = resourceRepository.getString("title_match_card_personal"),
                            id = VirtualOddGroup.PERSONAL_MARKETS.type
                        )
                    )
                }

                if (isPopularActive) {
                    Timber.i("Popular Markets is active")

                    marketTabs.add(
                        MarketOddGroup.copyWith(
                            main = firstMarketTabGroup,
                            order = cmsConfig?.orderMatchCardTabsPopular ?: 0,
                            isActive = selectedCardTab == 99L,
                            textNew = resourceRepository.getString("title_match_card_populer"),
                            id = VirtualOddGroup.PERSONAL_POPULAR_MARKETS.type
                        )
                    )
                }
            }
        }

        val list = mutableListOf<MarketTabItem>()
        marketTabs.forEach {
            // Tabs without odds, including virtual copies whose source has none, are left out of
            // the list.
            if (it.matchCardOdds.hasItems()) {
                list.add(
                    MarketTabItem(
                        isSelected = it.id == selectedCardTab || it.isSelected,
                        isEnabled = !it.isActive,
                        title = it.title,
                        homeTeamName = view?.getEventTitle().orEmpty(),
                        awayTeamName = view?.getEventCode().orEmpty(),
                        order = it.order,
                        eventId = view?.getEventId() ?: 0L,
                        sportType = sportType,
                        marketGroupId = it.id,
                        virtualType = it.virtualId?.toInt() ?: 0
                    )
                )
            }
        }

        // Items are ordered by tab order only at this point; the cache keeps HashMap order.
        view?.showMarketTabs(list.sortedBy { it.order })
        view?.refresh()
    }

    override fun detachView() {
        // Cleared before the base detach so the next attach starts with an empty cache and
        // toggleEventOdds fetches again.
        marketDataSource.markets.clear()
        super.detachView()
    }

    inner class EventApiCallback : ApiCallback<EventResponse> {
        override fun onSuccess(result: EventResponse) {
            marketDataSource.eventResponse = result
        }

        /**
         * A failed event fetch leaves eventResponse null, as attachView set it.
         */
        override fun onError(error: ApiError) = Unit
    }

    inner class EventOddsSubscriber : ApiCallback<EventOddResponse> {
        override fun onSuccess(result: EventOddResponse) {
            // sportType is set before showEventMarkets because that method reads it for the DUELLO
            // check and the tab items.
            this@EventOddsPresenter.sportType = result.sportType
            showEventMarkets(result.marketOddGroups)
        }

        override fun onError(error: ApiError) {
            // Emptying the cache on error lets the next toggleEventOdds call retry even without
            // regetOdds.
            marketDataSource.markets.clear()
            view?.showMessage(message = resourceRepository.getErrorMessage(error))
        }
    }
}
