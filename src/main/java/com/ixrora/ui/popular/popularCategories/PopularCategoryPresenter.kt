/*
 * Drives a list of popular, trending and personally recommended betting events. A tab choice
 * decides which use case setLiveOnly runs, and PersonalPopularSubscriber turns the first 20
 * returned events into EventBoxItems with a title row, row shapes, odds and bet-slip selection
 * flags. That list is kept in eventBoxItems, and later steps change its items in place. Bulletin
 * and score socket events are posted to PopularHandler on the main looper, which patches odds,
 * statuses and scores and redraws single rows. Bet-slip callbacks keep the selected flags in step,
 * and refresh and retry drive the personalization consent calls. onTabSelected has to run before
 * setLiveOnly, which loads nothing while currentTab is null.
 */
package com.ixrora.ui.popular.popularCategories

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixrora.analytics.AddToCartPath
import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.interactor.bulletin.BulletinChanges
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.MainActionType
import com.ixrora.domain.interactor.bulletin.model.Payload
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.model.BettingStatus
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.home.GetPersonalPopularEvents
import com.ixrora.domain.usecase.home.GetPersonalRecommendedEvents
import com.ixrora.domain.usecase.home.GetPersonalTrendingEvents
import com.ixrora.domain.usecase.home.model.PersonalPopularEventResponse
import com.ixrora.domain.usecase.livescore.scores.GetScores
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail
import com.ixrora.domain.usecase.login.model.PersonalizationConfirmationRequest
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.EventBoxType
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.bulletin.model.isValidEventForSport
import com.ixrora.ui.eventcard.missings.model.CommonItemShapeType
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.ui.popular.PopularCategoryType
import com.ixrora.ui.popular.PopularEventTabItem
import com.ixrora.ui.popular.PopularEventType
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.empty
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.mapper.CommonItemMapper
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Presenter for the popular events screen; view access goes through the nullable view from
 * BaseAbstractPresenter, and subscriptions join its compositeDisposable.
 */
class PopularCategoryPresenter @Inject constructor(
    private val getPersonalRecommendedEvents: GetPersonalRecommendedEvents,
    private val getPersonalTrendingEvents: GetPersonalTrendingEvents,
    private val getPersonalPopularEvents: GetPersonalPopularEvents,
    private val getScores: GetScores,
    private val gameListMapper: GameListMapper,
    private val sessionManager: SessionManager,
    private val scoreChanges: ScoreChanges,
    private val scoreSocketMapper: ScoreSocketMapper,
    private val betMapper: BetMapper,
    private val betManager: BetManager,
    private val bulletinChanges: BulletinChanges,
    private val homeNavigationController: HomeNavigationController,
    private val resourceRepository: ResourceRepository,
    private val setPersonalConfirmationDetail: SetPersonalConfirmationDetail,
    private val getLatestPersonalizationAgreement: GetLatestPersonalizationAgreement,
    private val customDialogFactory: CustomDialogFactory,
    private val alerterHelper: AlerterHelper
) : BaseAbstractPresenter<PopularCategoryContract.View>(), PopularCategoryContract.Presenter {

    /**
     * Set on each successful load to whether any standard events came back; setLiveOnly(false)
     * uses it to skip reloading a list that is already filled.
     */
    private var hasEvents = false
    /**
     * Set only by onTabSelected. While it is null, setLiveOnly loads nothing and onOddClicked
     * falls back to POPULAR_BULLETIN.
     */
    private var currentTab: PopularEventTabItem? = null
    /**
     * The list handed to the view. The handler, the bet callbacks and GetScoresSubscriber change
     * its items in place, and its contents are only ever replaced with clear and addAll, so the
     * same instance stays shared.
     */
    private val eventBoxItems = ArrayList<EventBoxItem>()
    /**
     * Latest score per event id, filled from GetScores responses and score socket events; it is
     * applied to items whenever a new list is built, so rebuilt rows keep their scores.
     */
    private val scoresByEventId = hashMapOf<Long, Score?>()
    /**
     * The handler holds the presenter only weakly, so a queued message does not keep it alive;
     * messages arriving after it is collected are dropped.
     */
    val handler = PopularHandler(WeakReference(this))

    /**
     * Bulletin changes are always listened to, while score changes are subscribed only if the view
     * is null or reports that it has events.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        listenToBulletinChanges()
        if (this.view == null || this.view!!.hasEvents()) {
            listenToScoreChanges()
        }
    }

    /**
     * Shared by all three event use cases; after each load it hides loading and turns
     * pull-to-refresh off again.
     */
    private val progressListener = object : UseCaseListener {
        override fun onStart() {
            view?.showLoading()
        }

        override fun onFinish() {
            view?.setRefreshEnabled(false)
            view?.hideLoading()
        }
    }

    /**
     * The analytics path depends on category and tab. For TREND and PERSONAL, only LIVE_ALL maps
     * to 4, so e.g. TREND with LIVE_ALL gives POPULAR_TREND_LIVE and TREND with FOOTBALL (3) gives
     * POPULAR_TREND_PRE.
     */
    override fun onOddClicked(eventBoxItem: EventBoxItem, oddBoxItem: OddBoxItem) {
        val addToCartPath = when (currentTab?.categoryType?.type) {
            // In POPULAR, only BASKETBALL and FOOTBALL get their own paths; every other tab type
            // ends up on the tennis path.
            PopularCategoryType.POPULAR.type -> {
                when (currentTab?.type) {
                    PopularEventType.BASKETBALL -> AddToCartPath.POPULAR_MOST_POPULAR_BASKETBALL
                    PopularEventType.FOOTBALL -> AddToCartPath.POPULAR_MOST_POPULAR_FOOTBALL
                    PopularEventType.LIVE_ALL -> AddToCartPath.POPULAR_MOST_POPULAR_TENNIS
                    PopularEventType.TENNIS -> AddToCartPath.POPULAR_MOST_POPULAR_TENNIS
                    else -> AddToCartPath.POPULAR_MOST_POPULAR_TENNIS
                }
            }
            PopularCategoryType.TREND.type -> {
                if (when (currentTab?.type) {
                        PopularEventType.BASKETBALL -> 1
                        PopularEventType.FOOTBALL -> 3
                        PopularEventType.LIVE_ALL -> 4
                        PopularEventType.TENNIS -> 2
                        else -> 0
                    } == 4
                ) AddToCartPath.POPULAR_TREND_LIVE else AddToCartPath.POPULAR_TREND_PRE
            }
            PopularCategoryType.PERSONAL.type -> {
                if (when (currentTab?.type) {
                        PopularEventType.BASKETBALL -> 1
                        PopularEventType.FOOTBALL -> 3
                        PopularEventType.LIVE_ALL -> 4
                        PopularEventType.TENNIS -> 2
                        else -> 0
                    } == 4
                ) AddToCartPath.POPULAR_RECOMMENDED_LIVE else AddToCartPath.POPULAR_RECOMMENDED_PRE
            }
            else -> AddToCartPath.POPULAR_BULLETIN
        }

        // Selection flags are not touched here; they are updated in onBetSelected and
        // onEventSelected.
        betManager.toggleOdd(
            addToCartPath,
            null,
            BetMapper.toBetOddItem(oddBoxItem),
            eventBoxItem.event)
    }

    /**
     * The refresh argument is not used. Approval is marked locally before the server call and
     * again on success, and errors are ignored, so the local flag stays true either way.
     */
    override fun onRefresh(refresh: Boolean) {
        sessionManager.updateApproval(true)
        val responseHandler = UserPersonalizationConfirmSubscriber()
        setPersonalConfirmationDetail.execute(responseHandler, PersonalizationConfirmationRequest(true))
    }

    override fun onEventCardOpened(
        sportType: SportType,
        eventId: Long,
        evenCardType: EventCardTabType,
        clickPoint: String
    ) {
        // Navigation happens only for an id that is valid for the given sport; otherwise the tap
        // does nothing.
        if (isValidEventForSport(eventId, sportType)) {
            homeNavigationController.openEventCard(sportType.type, eventId,
                evenCardType, true, clickPoint = clickPoint)
        }
    }

    // Socket events are passed on to the main thread handler
    private fun listenToBulletinChanges() {
        // Socket callbacks only post the event to the main-thread handler, so eventBoxItems is
        // changed by socket updates on the main thread only. Both streams use message code 0, and
        // the handler tells them apart by the object type.
        compositeDisposable.addAll(bulletinChanges.subscribe({ handler.obtainMessage(0, it).sendToTarget() },
            CrashlyticsUtil.defaultAction))
    }

    private fun listenToScoreChanges() {
        compositeDisposable.add(ScoreChanges.subscribeToScores(
            { handler.obtainMessage(0, it).sendToTarget() }, CrashlyticsUtil.defaultAction))
    }

    /**
     * Matches one outcome of one market; MARKET_NAME below matches on marketId alone, since a name
     * belongs to the whole market.
     */
    private fun isSameOdd(item: OddBoxItem, payload: Payload): Boolean {
        return item.odd.marketId == payload.marketId && item.odd.outcomeNo == payload.outcomeNo
    }

    class PopularHandler(private val presenterRef: WeakReference<PopularCategoryPresenter>) :
        Handler(Looper.getMainLooper()) {

        /**
         * Does nothing once the presenter is gone. Otherwise it works on the presenter's live
         * eventBoxItems, so every change is seen by the view's list as well.
         */
        override fun handleMessage(msg: Message) {
            val presenter = presenterRef.get()
            presenter?.also {
                val obj = msg.obj
                val eventsToBet = presenter.eventBoxItems
                when (obj) {
                    is BulletinDiffEvent -> {
                        when (obj.actionType) {
                            // A filtered copy is built before clearing, because clearing first
                            // would lose the items; the list instance stays the same and the whole
                            // list is redrawn. A null eventId is ignored.
                            MainActionType.EVENT_REMOVED -> {
                                obj.eventId?.let { eventId ->
                                    val updatedItems = ArrayList(eventsToBet.filter { it.event?.eventId != eventId })
                                    eventsToBet.clear()
                                    eventsToBet.addAll(updatedItems)
                                    presenter.view?.showEvents(eventsToBet)
                                }
                            }
                            // Each payload entry is applied to every item whose event id matches
                            // and to each of its odd boxes. showEventCount(index) redraws only
                            // that row, with index being its position in eventsToBet. Entries
                            // without a socketProperty are skipped.
                            MainActionType.EVENT_CHANGED -> {
                                if (!obj.changes.isNullOrEmpty()) {
                                    for (change in obj.changes!!) {
                                        change.payload?.let {
                                            for (x in change.payload!!) {
                                                if (x.socketProperty != null) {
                                                    eventsToBet.forEachIndexed { index, eventBoxItem ->
                                                        if (x.eIdOrZero == eventBoxItem.event?.eventId) {
                                                            eventBoxItem.oddBoxes?.forEach { item ->
                                                                when (x.socketProperty) {
                                                                    SocketProperty.ODD_VALUE -> {
                                                                        if (presenter.isSameOdd(item, x)) {
                                                                            item.odd.let {
                                                                                // Example: stored 1.85 and new "1.90" gives UP,
                                                                                // "1.80" gives DOWN; an equal value keeps the
                                                                                // previous changeType. The value and payload are
                                                                                // then stored.
                                                                                if (x.nValueOrEmpty.parseDoubleOrZero() > it.value) {
                                                                                    it.changeType = OddChangeType.UP.type
                                                                                } else if (x.nValueOrEmpty.parseDoubleOrZero() < it.value) {
                                                                                    it.changeType = OddChangeType.DOWN.type
                                                                                }
                                                                                it.value = x.nValueOrEmpty.parseDoubleOrZero()
                                                                                item.payload = x
                                                                                presenter.view?.showEventCount(index)
                                                                            }
                                                                        }

                                                                    }
                                                                    // Applied to every odd box of the matching event,
                                                                    // not only to the outcome named in the payload.
                                                                    SocketProperty.BETTING_STATUS -> {
                                                                        item.bettingStatus =
                                                                            BettingStatus.fromStatus(x.nValueOrEmpty.toInt())
                                                                        presenter.view
                                                                            ?.showEventCount(index)
                                                                    }

                                                                    SocketProperty.MARKET_STATUS -> {
                                                                        if (presenter.isSameOdd(item, x)) {
                                                                            item.odd.marketStatus = x.nValueOrEmpty.toInt()
                                                                            presenter.view?.showEventCount(index)
                                                                        }
                                                                    }

                                                                    SocketProperty.MARKET_VERSION -> {
                                                                        if (presenter.isSameOdd(item, x)) {
                                                                            item.odd.marketVersion = x.nValueOrEmpty.toLong()
                                                                            presenter.view?.showEventCount(index)
                                                                        }
                                                                    }

                                                                    SocketProperty.MARKET_NAME -> {
                                                                        if (item.odd.marketId == x.marketId) {
                                                                            item.odd.marketName = x.nValueOrEmpty
                                                                            presenter.view?.showEventCount(index)
                                                                        }
                                                                    }

                                                                    SocketProperty.ODD_NAME -> {
                                                                        if (presenter.isSameOdd(item, x)) {
                                                                            item.odd.name = x.nValueOrEmpty
                                                                            presenter.view?.showEventCount(index)
                                                                        }
                                                                    }

                                                                    else -> {}
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                    is ScoreSocketEvent -> {
                        // Only positive event ids are handled. The mapped score goes into the
                        // cache first, so a list rebuilt later still shows it, and then onto the
                        // matching row, which is redrawn.
                        if (obj.sbsEventId.isPositiveId()) {
                            eventsToBet.forEachIndexed { index, eventBoxItem ->
                                if (obj.sbsEventId == eventBoxItem.event?.eventId) {
                                    presenter.scoresByEventId[obj.sbsEventId] = ScoreSocketMapper.mapToScore(obj)
                                    eventBoxItem.score = presenter.scoresByEventId[obj.sbsEventId]
                                    presenter.view?.showEventCount(index)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Flags change only on odds whose market and outcome match and whose state differs. otherOdd
     * is only ever set to true here, when the bet manager reports a new odd set. The whole list is
     * redrawn (null) only if a standard odd flag changed.
     */
    override fun onBetSelected(marketId: Int, outcomeNo: Int, eventId: Long, selected: Boolean) {
        val updatedEventCards = getItemsForEvent(eventId)
        var isUpdated = false

        for (eventCard in updatedEventCards) {
            eventCard.oddBoxes?.forEach { eventCardOdd ->
                if (eventCardOdd.odd.marketId == marketId && eventCardOdd.odd.outcomeNo == outcomeNo && eventCardOdd.selected != selected) {
                    eventCardOdd.selected = selected
                    isUpdated = true
                }

            }
            val otherOdd = eventCard.otherOdd
            if (otherOdd != null) {
                val isNew = betManager.isNewOddSet(eventCard.event!!.eventId,
                    eventCard.event?.popularOdds?.toList() ?: emptyList())
                if (isNew) {
                    otherOdd.selected = true
                }
            }
        }
        if (isUpdated) {
            view?.showEventCount(null)
        }
    }

    /**
     * Clears every selected flag for the event, including otherOdd, and redraws only if something
     * was actually selected.
     */
    override fun onEventSelected(eventId: Long) {
        val eventSelected = getItemsForEvent(eventId)
        var showUpdates = false
        for (eventCard in eventSelected) {
            eventCard.otherOdd?.apply {
                if (selected) {
                    selected = false
                    showUpdates = true
                }
            }

            eventCard.oddBoxes?.forEach { eventCardOdd ->
                if (eventCardOdd.selected) {
                    eventCardOdd.selected = false
                    showUpdates = true
                }
            }
        }
        if (showUpdates) {
            view?.showEventCount(null)
        }
    }

    /**
     * Example: false with events already loaded turns refresh off and returns without a request,
     * while true turns refresh on and always reloads for the current tab.
     */
    override fun setLiveOnly(isLiveListSelected: Boolean) {
        if (isLiveListSelected) {
            view?.setRefreshEnabled(true)
        }

        if (!isLiveListSelected && hasEvents) {
            view?.setRefreshEnabled(false)
            return
        }

        val newBulletinType =
            (if (currentTab?.type == PopularEventType.LIVE_ALL) BulletinType.LIVE else BulletinType.PREMATCH)

        // newBulletinType is computed above before this check, but nothing is loaded without a
        // tab.
        if (currentTab == null) return

        when (currentTab?.categoryType) {
            // PERSONAL asks for PREMATCH only on ONCOMING and LIVE for any other tab, whereas
            // TREND below asks for LIVE only on LIVE_ALL.
            PopularCategoryType.PERSONAL -> {
                (if (currentTab?.type == PopularEventType.ONCOMING) BulletinType.PREMATCH else BulletinType.LIVE)
                    .type.let { bulletinType ->
                        getPersonalRecommendedEvents.listener = progressListener
                        getPersonalRecommendedEvents.execute(PersonalPopularSubscriber(),
                            GetPersonalRecommendedEvents.Params(bulletinType,
                                false))
                    }
            }
            PopularCategoryType.TREND -> {
                newBulletinType.type.let { bulletinType ->
                    getPersonalTrendingEvents.listener = progressListener
                    getPersonalTrendingEvents.execute(PersonalPopularSubscriber(),
                        GetPersonalTrendingEvents.Params(bulletinType))
                }
            }
            // POPULAR always asks for prematch events; BASKETBALL and TENNIS map to their sports,
            // and any other tab type maps to football.
            PopularCategoryType.POPULAR -> {
                val mappedType = when (currentTab?.type) {
                    PopularEventType.BASKETBALL -> SportType.BASKETBALL.type
                    PopularEventType.TENNIS -> SportType.TENNIS.type
                    else -> SportType.FOOTBALL.type
                }
                getPersonalPopularEvents.listener = progressListener
                getPersonalPopularEvents.execute(PersonalPopularSubscriber(),
                    GetPersonalPopularEvents.Params(
                        mappedType,
                        BulletinType.PREMATCH.type,
                        false))
            }

            else -> {}
        }
    }

    /**
     * Only stores the tab; loading waits for setLiveOnly.
     */
    override fun onTabSelected(tab: PopularEventTabItem) {
        currentTab = tab
    }

    /**
     * Returns a new list holding the same item objects, so changing them changes eventBoxItems;
     * one event can appear more than once.
     */
    private fun getItemsForEvent(eventId: Long): ArrayList<EventBoxItem> {
        val itemsForEvent = ArrayList<EventBoxItem>()
        eventBoxItems.forEach { item ->
            if (item.event?.eventId == eventId) {
                itemsForEvent.add(item)
            }
        }
        return itemsForEvent
    }

    inner class GetScoresSubscriber : ApiCallback<ScoreListResponse> {
        /**
         * The cache is rebuilt from this response alone. Each row then gets the first matching
         * score or null, which replaces any score set from the socket before. Errors are ignored.
         */
        override fun onSuccess(response: ScoreListResponse) {
            scoresByEventId.clear()
            response.eventScores?.forEach {
                if (it.sbsEventId != null) {
                    scoresByEventId[it.sbsEventId!!] = it.currentScore
                }
            }
            eventBoxItems.forEach { eventBoxItem ->
                eventBoxItem.score =
                    response.eventScores?.firstOrNull { item -> item.sbsEventId == eventBoxItem.event?.eventId }?.currentScore
            }
            view?.showEvents(eventBoxItems)
        }

        override fun onError(e: ApiError) {
        }
    }

    inner class PersonalPopularSubscriber : ApiCallback<PersonalPopularEventResponse> {
        override fun onSuccess(response: PersonalPopularEventResponse) {
            // At most the first 20 events of the response are mapped.
            val standardEvents = GameListMapper.toStandardEvents(
                response.events.take(20))

            hasEvents = standardEvents.hasItems()
            // The title text depends on category and whether the tab is LIVE_ALL; with no category
            // it is empty.
            val infoText: String = when (currentTab?.categoryType) {
                PopularCategoryType.PERSONAL -> {
                    if (currentTab?.type == PopularEventType.LIVE_ALL) {
                        resourceRepository.getStringByKey("description_populer_bets_live_personal_info")
                    } else {
                        resourceRepository.getStringByKey("description_populer_bets_pre_personal_info")
                    }
                }
                PopularCategoryType.TREND -> {
                    if (currentTab?.type == PopularEventType.LIVE_ALL) {
                        resourceRepository.getStringByKey("description_populer_bets_live_trend_info")
                    } else {
                        resourceRepository.getStringByKey("description_populer_bets_pre_trend_info")
                    }
                }
                PopularCategoryType.POPULAR -> {
                    resourceRepository.getStringByKey("description_populer_bets_most_populer_info")
                }
                else -> ""
            }

            // Row highlighting is on only for live PERSONAL or TREND lists.
            val isLive: Boolean = (currentTab?.categoryType == PopularCategoryType.PERSONAL
                    || currentTab?.categoryType == PopularCategoryType.TREND) && currentTab?.type == PopularEventType.LIVE_ALL

            val eventBoxItems = mutableListOf<EventBoxItem>()
            // The title row goes first, and only when there are events, so the list below is
            // non-empty whenever standardEvents had items.
            if (standardEvents.hasItems()) {
                eventBoxItems.add(
                    EventBoxItem.create(infoText,
                        "",
                        EventBoxType.TITLE))
            }
            // Events without a market produce no row. The shape comes from the position among
            // standardEvents: with 3 events you get TOP_BORDER, MEDIUM, BOTTOM_BORDER, and with 1
            // event SINGLE. viewIndexText starts at 1.
            standardEvents.forEachIndexed { index, event ->
                event.market?.let {
                    val shapeType = when {
                        standardEvents.size == 1 ->
                            CommonItemShapeType.SINGLE
                        standardEvents.size == index.plus(1) ->
                            CommonItemShapeType.BOTTOM_BORDER
                        index == 0 ->
                            CommonItemShapeType.TOP_BORDER
                        else ->
                            CommonItemShapeType.MEDIUM
                    }
                    val eventBoxItem = EventBoxItem(
                        title = event.eventName.orEmpty(),
                        mbcItem = CommonItemMapper.createMbcItemWithDefaultPrefix(event.mbc,
                            gameListMapper.mbcColorMap),
                        name = gameListMapper.getEventName(
                            event,
                            SportType.fromType(event.sportType)),
                        shortLeagueName = if (gameListMapper.gameListManager.getSportGroupState(
                                SportType.fromType(event
                                    .sportType)).sortType == 1
                        ) {
                            String.empty()
                        } else {
                            event.shortLeagueName
                        },
                        eventBoxType = EventBoxType.STANDARD_EVENT,
                        boxBackground = CommonItemMapper.getShapeDrawable(shapeType),
                        event = event,
                        isHighlightEnable = isLive,
                        viewIndexText = index + 1
                    )
                    // Row and odd selection are seeded from the bet manager so rows match the bet
                    // slip on load.
                    eventBoxItem.selected = betManager.containsEvent(event.eventId)
                    eventBoxItem.oddBoxes =
                        gameListMapper.createOddBoxItemsByGroup(listOf(it),
                            event.marketGroups,
                            event.eventId).also { item ->
                            item.forEach { odd ->
                                resourceRepository.getCmsConfig()?.popularMaxAmount.apply {
                                    odd.popularMaxAmount = this
                                }
                            }
                        }
                    // otherOdd is marked selected when the bet manager reports a new odd set for
                    // this event's standard popular odds.
                    event.otherOdd?.let { otherOdd ->
                        val standardOdds = event.popularOdds?.filter { odd ->
                            odd.oddBoxType == OddBoxType.STANDART
                        } ?: emptyList()
                        eventBoxItem.otherOdd = gameListMapper.createOddBoxItem(
                            event.eventId,
                            otherOdd).also { otherOddItem ->
                            otherOddItem.selected =
                                betManager.isNewOddSet(event.eventId, standardOdds)
                        }
                    }
                    eventBoxItems.add(eventBoxItem)
                }
            }

            // The shared list is replaced in place; when nothing was mapped, the old items stay
            // and the view shows its empty state instead.
            if (eventBoxItems.isNotEmpty()) {
                this@PopularCategoryPresenter.eventBoxItems.clear()
                this@PopularCategoryPresenter.eventBoxItems.addAll(eventBoxItems)
                this@PopularCategoryPresenter.eventBoxItems.forEach { item ->
                    item.score = scoresByEventId[item.event?.eventId]
                }
                view?.showEvents(this@PopularCategoryPresenter.eventBoxItems)
                // Only live PERSONAL or TREND lists fetch scores. The LinkedHashMap keeps the
                // events' order in the score request.
                val isLiveList = listOf(PopularCategoryType.PERSONAL,
                    PopularCategoryType.TREND).contains(currentTab?.categoryType) && currentTab?.type == PopularEventType.LIVE_ALL
                if (isLiveList) {
                    val sportTypeById = standardEvents.associateTo(LinkedHashMap()) {
                        it.eventId to SportType.fromType(it.sportType)
                    }
                    getScores.execute(GetScoresSubscriber(),
                        GetScores.Params(GetScores.Params.buildScoreRequest(sportTypeById)))
                }
            } else {
                view?.showEmptyState()
            }
        }

        /**
         * Load failures show a warning and leave the current list unchanged.
         */
        override fun onError(e: ApiError) {
            alerterHelper.showWarning(resourceRepository.getErrorMessage(e))
        }

    }

    /**
     * Fetches the latest personalization agreement; on success its content is shown in the terms
     * dialog.
     */
    override fun onRetry() {
        getLatestPersonalizationAgreement.execute(PersonalizationAgreementApiCallback(), null)
    }

    inner class PersonalizationAgreementApiCallback : ApiCallback<LatestAgreementResponse> {

        override fun onSuccess(response: LatestAgreementResponse) {
            customDialogFactory.showTermsDialog(R.string.clarification_text,
                response.content, {}, true, null)
        }

        override fun onError(e: ApiError) {
            alerterHelper.showWarning(resourceRepository.getErrorMessage(e))
        }
    }

    /**
     * Confirms approval again after the server accepts; errors leave the local approval set in
     * onRefresh unchanged.
     */
    inner class UserPersonalizationConfirmSubscriber : ApiCallback<Any> {

        override fun onSuccess(response: Any) {
            sessionManager.updateApproval(true)
        }

        override fun onError(apiError: ApiError) {

        }
    }
}
