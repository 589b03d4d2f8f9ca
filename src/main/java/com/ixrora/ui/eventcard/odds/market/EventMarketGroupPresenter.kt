/*
 * Shows the odds markets of one event's market group tab and keeps them current. attachView
 * subscribes to toolbar clicks, bulletin changes and the market data subject. onMarketTabSelected
 * fills the shared marketItems list either by mapping the cached group from marketDataSource or,
 * for the two personal virtual tabs, by asking the server which markets to keep. MarketsHandler
 * edits those same items in place from bulletin diff messages on the main looper, then asks the
 * view to showLoading. Other methods send odd taps to BetManager and load market info, odd history
 * and agreement text through ApiCallback subscribers.
 */
package com.ixrora.ui.eventcard.odds.market

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixrora.analytics.AddToCartPath
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.interactor.bulletin.BulletinChanges
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.ChangeActionType
import com.ixrora.domain.interactor.bulletin.model.MainActionType
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.GetBulletinPersonalPopularMarkets
import com.ixrora.domain.usecase.bulletin.GetBulletinRecommendedMarkets
import com.ixrora.domain.usecase.bulletin.model.BettingStatus
import com.ixrora.domain.usecase.bulletin.model.EventBetType
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.domain.usecase.bulletin.model.RecommendedEventIdRequest
import com.ixrora.domain.usecase.bulletin.model.response.BulletinPersonalMarketsResponse
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement
import com.ixrora.domain.usecase.cms.GetMarketInfo
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.cms.model.MarketInfoResponse
import com.ixrora.domain.usecase.eventchanges.GetEventOddChanges
import com.ixrora.domain.usecase.eventchanges.response.EventOddChangesResponse
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail
import com.ixrora.domain.usecase.login.model.PersonalizationConfirmationRequest
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.eventcard.EventCardToolbarCallback
import com.ixrora.ui.eventcard.odds.EventChangesManager
import com.ixrora.ui.eventcard.odds.MarketDataSource
import com.ixrora.ui.eventcard.odds.mapper.EventOddsMapper
import com.ixrora.ui.eventcard.odds.model.EventMarketItem
import com.ixrora.ui.eventcard.odds.model.VirtualOddGroup
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.ui.eventchanges.model.EventOddBoxedModel
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.parseDoubleOrZero
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Reads its event and group context from view?.getMarketGroup() on every call, so all getters fall
 * back to -1, empty or false while no view is attached.
 */
class EventMarketGroupPresenter @Inject constructor(
    private val betManager: BetManager,
    private val betMapper: BetMapper,
    val eventOddsMapper: EventOddsMapper,
    private val eventCardToolbarCallback: EventCardToolbarCallback,
    private val eventChangesManager: EventChangesManager,
    private val bulletinChanges: BulletinChanges,
    val marketDataSource: MarketDataSource,
    private val getMarketInfo: GetMarketInfo,
    private val getEventOddChanges: GetEventOddChanges,
    gameListManager: GameListManager,
    private val getLatestPersonalizationAgreement: GetLatestPersonalizationAgreement,
    private val getBulletinRecommendedMarkets: GetBulletinRecommendedMarkets,
    private val getBulletinPersonalPopularMarkets: GetBulletinPersonalPopularMarkets,
    private val customDialogFactory: CustomDialogFactory,
    private val alerterHelper: AlerterHelper,
    private val resourceRepository: ResourceRepository,
    private val alertDialogFactory: AlertDialogFactory,
    private val setPersonalConfirmationDetail: SetPersonalConfirmationDetail,
    private val sessionManager: SessionManager
) : BaseAbstractPresenter<EventMarketGroupContract.View>(), EventMarketGroupContract.Presenter {
    /**
     * Type of the currently selected tab, compared against VirtualOddGroup types; it stays 0 until
     * onMarketTabSelected runs and decides the add-to-cart path and which special markets are
     * reloaded.
     */
    private var groupType = 0
    /**
     * The handler holds the presenter only weakly, so a queued message does not keep the presenter
     * reachable after it is otherwise released.
     */
    val marketsHandler: MarketsHandler = MarketsHandler(WeakReference(this))
    /**
     * Shared list that the view displays and that the handler and the selection methods mutate in
     * place; it is cleared and refilled whenever a tab's items are rebuilt.
     */
    val marketItems = ArrayList<EventMarketItem>()
    /**
     * Remembered by updateOddHistory so the history callback can pass it back to the view when the
     * response arrives.
     */
    private var oddBoxedModel: EventOddBoxedModel? = null
    override fun attachView(view: BaseView) {
        super.attachView(view)
        // All three subscriptions go into compositeDisposable; each EventMarketGroupConsumer gets
        // the presenter plus an index, 0, 1 or 2.
        compositeDisposable.addAll(
            eventCardToolbarCallback.clickEvents.subscribe(EventMarketGroupConsumer(this, 0)),
            bulletinChanges.subscribe(
                EventMarketGroupConsumer(this, 1),
                CrashlyticsUtil.defaultAction
            ),
            marketDataSource.marketsSubject.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(EventMarketGroupConsumer(this, 2), CrashlyticsUtil.defaultAction)
        )
    }

    /**
     * These getters read the attached view's market group: the event id, sportType, awayTeamName,
     * homeTeamName, tabId and isLiveEvent fields, in that order.
     */
    fun getEventId() = view?.getMarketGroup()?.eventId ?: -1

    fun getGroupPosition() = view?.getMarketGroup()?.sportType ?: -1

    fun getGroupName() = view?.getMarketGroup()?.awayTeamName.orEmpty()

    fun getGroupCode() = view?.getMarketGroup()?.homeTeamName.orEmpty()

    fun getMarketGroupId() = view?.getMarketGroup()?.tabId ?: -1L

    fun isGroupExpanded() = view?.getMarketGroup()?.isLiveEvent ?: false

    override fun loadMarkets(eventId: Long) {
        // Ignores requests for any event other than the one this presenter shows, including any
        // call while no view is attached, when getEventId is -1.
        if (eventId != getEventId()) return
        // Clears the selected flag on every odd box in the current list before the view refreshes.
        marketItems.forEach {
            it.oddBoxes?.forEach { oddBoxItem ->
                oddBoxItem.selected = false
            }
        }
        view?.showLoading()
    }

    override fun onOddSelected(oddBoxItem: OddBoxItem) {
        // The analytics path follows the current tab: recommended and popular personal tabs get
        // their own paths, and every other tab, including the default 0, uses ODDS.
        val path = if (groupType == VirtualOddGroup.PERSONAL_MARKETS.type) {
            AddToCartPath.RECOMMENDED_MATCH_CARD
        } else if (groupType == VirtualOddGroup.PERSONAL_POPULAR_MARKETS.type) {
            AddToCartPath.POPULAR_MATCH_CARD
        } else {
            AddToCartPath.ODDS
        }

        betManager.toggleOdd(
            path = path,
            betOddItem = BetMapper.toBetOddItem(oddBoxItem),
            eventResponse = marketDataSource.eventResponse
        )
    }

    override fun onMarketItemClicked(marketItem: EventMarketItem) {
        // Both marketType and marketSubType must be present; if either is null no request is sent.
        val marketType = marketItem.marketType ?: return
        val marketSubType = marketItem.marketSubType ?: return
        val marketInfoParams = GetMarketInfo.Params(marketType, marketSubType)
        getMarketInfo.execute(MarketInfoApiCallback(), marketInfoParams)
    }

    override fun getEventChanges(eventId: Long, eventBetType: EventBetType?): ArrayList<EventChangeItem> {
        // Returns a new empty list when the manager finds nothing, so callers never get null.
        return eventChangesManager.filterChangesByBetType(
            eventId,
            eventBetType
        ) ?: arrayListOf()
    }

    override fun updateOdd(
        marketId: Int,
        outcomeNo: Int,
        eventId: Long,
        selected: Boolean
    ) {
        // Every odd box matching both marketId and outcomeNo gets the flag, in any market item of
        // the list.
        marketItems.forEach { marketItem ->
            marketItem.oddBoxes?.forEach {
                if (marketId == it.odd.marketId && outcomeNo == it.odd.outcomeNo) {
                    it.selected = selected
                }
            }
        }
        view?.showLoading()
    }

    override fun onMarketTabSelected(virtualGroupType: Int) {
        groupType = virtualGroupType

        // The two personal virtual tabs are loaded from the server; any other value is treated as
        // a real market group.
        if (virtualGroupType in listOf(
                VirtualOddGroup.PERSONAL_MARKETS.type,
                VirtualOddGroup.PERSONAL_POPULAR_MARKETS.type
            )
        ) {
            loadSpecialMarkets(virtualGroupType)
        } else {
            // Looks the group up by tabId converted to Int; when no group is found the current
            // list and view are left unchanged.
            val marketGroup = marketDataSource.markets[getMarketGroupId().toInt()] ?: return

            val groupItems = eventOddsMapper.buildMarketItems(
                marketGroup,
                getEventId(),
                getGroupCode(),
                getGroupName(),
                getGroupPosition(),
                isGroupExpanded()
            )
            // Replaces the list contents rather than the list object, so holders of marketItems
            // see the new items.
            marketItems.clear()
            marketItems.addAll(groupItems)
            view?.showMarketItems(marketItems)
        }
    }

    override fun onAgreementLinkClicked() {
        // Takes no parameters; the subscriber shows the returned content in a terms dialog.
        getLatestPersonalizationAgreement.execute(JaldaRixAgreementSubscriber(), null)
    }

    override fun updateOddHistory(
        eventId: Long,
        oddChangeTypes: ArrayList<String>,
        oddBoxedModel: EventOddBoxedModel
    ) {
        // Stored before the request starts; the callback reads this field later, so it pairs the
        // response with the model from the most recent call.
        this.oddBoxedModel = oddBoxedModel
        getEventOddChanges.execute(
            EventOddHistorySubscriber(),
            GetEventOddChanges.Params(eventId, oddChangeTypes)
        )
    }

    private fun loadSpecialMarkets(virtualGroupType: Int) {

        // Exactly one request runs for the two personal tab types; for any other type this method
        // does nothing, which matters when the handler calls it for ordinary tabs.
        if (virtualGroupType == VirtualOddGroup.PERSONAL_MARKETS.type) {
            getBulletinRecommendedMarkets.execute(
                SpecialEventsSubscriber(),
                GetBulletinRecommendedMarkets.Params(RecommendedEventIdRequest(listOf(getEventId().toString())))
            )
        }
        if (virtualGroupType == VirtualOddGroup.PERSONAL_POPULAR_MARKETS.type) {
            getBulletinPersonalPopularMarkets.execute(
                SpecialEventsSubscriber(),
                GetBulletinPersonalPopularMarkets.Params(getEventId())
            )
        }
    }

    /**
     * Sets approval to true locally right away, then sends a confirmation with true; the
     * subscriber sets approval to true again on success.
     */
    override fun setSearchMode(searchMode: Boolean) {
        sessionManager.updateApproval(true)
        setPersonalConfirmationDetail.execute(
            UserPersonalizationConfirmSubscriber(),
            PersonalizationConfirmationRequest(true)
        )
    }

    /**
     * Runs on the main looper, so its edits to marketItems happen on the same thread as the
     * presenter's other list updates.
     */
    class MarketsHandler(val presenterReference: WeakReference<EventMarketGroupPresenter>) : Handler(
        Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Messages that arrive after the presenter has been collected are dropped.
            val presenter = presenterReference.get() ?: return

            (msg.obj as? BulletinDiffEvent)?.let { bulletinDiffEvent ->
                if (bulletinDiffEvent.actionType == MainActionType.EVENT_CHANGED) {
                    // Only EVENT_CHANGED diffs with a non-null change list are handled; other
                    // messages and non-diff objects are ignored.
                    val payloadList = bulletinDiffEvent.changes ?: return

                    // Becomes true once any payload updated an odd box; an odd add or remove later
                    // in the same diff resets it, so the view refresh then depends on updates
                    // after that change.
                    var isChanged = false
                    payloadList.forEach { bulletinChange ->
                        // Added or removed odds reload the special markets and drop earlier pending updates.
                        when (bulletinChange.actionType) {
                            ChangeActionType.ODD_ADD -> {
                                presenter.loadSpecialMarkets(presenter.groupType)
                                isChanged = false
                            }
                            ChangeActionType.ODD_REMOVE -> {
                                presenter.loadSpecialMarkets(presenter.groupType)
                                isChanged = false
                            }
                            else -> {
                                // Each payload is checked against every odd box of every market
                                // item, so one payload can update several boxes.
                                bulletinChange.payload?.forEach { payload ->
                                    var isItemUpdated = false

                                    presenter.marketItems.forEach {
                                        it.oddBoxes?.forEach { oddBoxItem ->
                                            val isUpdated = when (payload.socketProperty) {
                                                SocketProperty.MARKET_NAME -> {
                                                    // Market names match on marketId only, so every odd
                                                    // of that market receives the new name.
                                                    if (oddBoxItem.odd.marketId == payload.marketId) {
                                                        oddBoxItem.odd.name = payload.nValueOrEmpty
                                                        true
                                                    } else false
                                                }
                                                SocketProperty.ODD_VALUE -> {
                                                    // Odd values match on both market and outcome. For
                                                    // example a stored 1.85 and a payload of "2.10" set
                                                    // changeType to UP and value to 2.10; an equal value
                                                    // keeps the previous changeType.
                                                    if (oddBoxItem.odd.marketId == payload.marketId && oddBoxItem.odd.outcomeNo == payload.outcomeNo) {
                                                        with(oddBoxItem.odd) {
                                                            when {
                                                                payload.nValueOrEmpty.parseDoubleOrZero() > value -> changeType =
                                                                    OddChangeType.UP.type
                                                                payload.nValueOrEmpty.parseDoubleOrZero() < value -> changeType =
                                                                    OddChangeType.DOWN.type
                                                            }
                                                            value = payload.nValueOrEmpty.parseDoubleOrZero()
                                                        }
                                                        // Keeps the latest payload on the box along with the
                                                        // updated odd.
                                                        oddBoxItem.payload = payload
                                                        true
                                                    } else false
                                                }
                                                SocketProperty.ODD_NAME -> {
                                                    if (oddBoxItem.odd.marketId == payload.marketId && oddBoxItem.odd.outcomeNo == payload.outcomeNo) {
                                                        oddBoxItem.odd.name = payload.nValueOrEmpty
                                                        true
                                                    } else false
                                                }
                                                SocketProperty.MARKET_STATUS -> {
                                                    if (oddBoxItem.odd.marketId == payload.marketId && oddBoxItem.odd.outcomeNo == payload.outcomeNo) {
                                                        oddBoxItem.odd.marketStatus =
                                                            payload.nValueOrEmpty.toInt()
                                                        true
                                                    } else false
                                                }
                                                SocketProperty.MARKET_VERSION -> {
                                                    if (oddBoxItem.odd.marketId == payload.marketId && oddBoxItem.odd.outcomeNo == payload.outcomeNo) {
                                                        oddBoxItem.odd.marketVersion =
                                                            payload.nValueOrEmpty.toLong()
                                                        true
                                                    } else false
                                                }
                                                // Betting status is applied to every odd box without
                                                // any id check.
                                                SocketProperty.BETTING_STATUS -> {
                                                    oddBoxItem.bettingStatus =
                                                        BettingStatus.fromStatus(payload.nValueOrEmpty.toInt())
                                                    true
                                                }
                                                else -> false
                                            }
                                            // Only a true result marks the item; boxes that do not
                                            // match leave the flag unchanged.
                                            if (isUpdated) isItemUpdated = true
                                        }
                                    }
                                    if (isItemUpdated) isChanged = true
                                }
                            }
                        }
                    }
                    // The view is asked to showLoading at most once per diff, and only if
                    // isChanged is still true after all changes.
                    if (isChanged) presenter.view?.showLoading()
                }
            }
        }
    }

    /**
     * Turns the server's list of personal market ids into the subset of the current group's items
     * to show.
     */
    inner class SpecialEventsSubscriber : ApiCallback<BulletinPersonalMarketsResponse> {
        override fun onSuccess(response: BulletinPersonalMarketsResponse) {
            // Rebuilds the full item list from the cached group first; if the group is missing,
            // the response is ignored and nothing changes.
            marketDataSource.markets[getMarketGroupId().toInt()]?.let { marketGroup ->
                val groupItems = eventOddsMapper.buildMarketItems(
                    marketGroup,
                    getEventId(),
                    getGroupCode(),
                    getGroupName(),
                    getGroupPosition(),
                    isGroupExpanded()
                )
                val specialMarkets = arrayListOf<EventMarketItem>()
                val eventMarketIds = response.eventMarketIds
                // Uses only the entry keyed by this event's id as a string; if there is none, the
                // list ends up empty and the view shows no markets.
                eventMarketIds?.get(getEventId().toString())?.let { markets ->
                    for (market in markets) {
                        // Picks the first item with the same subtype that has an odd of that
                        // marketId. For example, entries for markets 10 and 11 that both resolve
                        // to one item add it once, and items follow the response order.
                        groupItems.firstOrNull { it.marketSubType == market?.marketSubType && it.oddBoxes?.filter { it.odd.marketId.toLong() == market?.marketId }.orEmpty().isNotEmpty() }?.let { marketItem ->
                            if (specialMarkets.contains(marketItem).not())
                                specialMarkets.add(marketItem)
                        }
                    }
                }

                marketItems.clear()
                marketItems.addAll(specialMarkets)

                view?.showMarketItems(marketItems)
            }
        }

        override fun onError(error: ApiError) {
        }
    }

    inner class EventOddHistorySubscriber() : ApiCallback<EventOddChangesResponse> {
        /**
         * Passes the history list together with the model stored by updateOddHistory.
         */
        override fun onSuccess(response: EventOddChangesResponse) {
            view?.showOutcomeHistory(
                response.outcomeHistoryList,
                oddBoxedModel
            )
        }

        override fun onError(error: ApiError) {
            // On failure the view still gets the model, with a null history list.
            view?.showOutcomeHistory(null, oddBoxedModel)
        }
    }

    inner class JaldaRixAgreementSubscriber :
        ApiCallback<LatestAgreementResponse> {
        override fun onSuccess(response: LatestAgreementResponse) {
            // Shows the agreement content under the clarification text title; the dismiss action
            // is empty.
            customDialogFactory.showTermsDialog(
                R.string.clarification_text,
                response.content,
                {
                },
                true,
                null
            )
        }

        override fun onError(error: ApiError) {
            // Errors are turned into a warning message by ResourceRepository.
            alerterHelper.showWarning(resourceRepository.getErrorMessage(error))
        }
    }

    inner class MarketInfoApiCallback : ApiCallback<MarketInfoResponse> {
        override fun onSuccess(response: MarketInfoResponse) {
            // A missing title or description is shown as an empty string.
            alertDialogFactory.showMarketInfoDialog(
                title = response.infoTitle.orEmpty(),
                message = response.infoDescription.orEmpty()
            )
        }

        override fun onError(error: ApiError) {
        }
    }

    inner class UserPersonalizationConfirmSubscriber : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            // Sets approval to true again once the server accepts the confirmation; errors leave
            // the earlier local update in place.
            sessionManager.updateApproval(true)
        }

        override fun onError(error: ApiError) {
        }
    }
}
