/*
 * Runs the author detail screen. It loads the author's list one page of ten at a time, maps the
 * rows, fetches scores for their events, and only then shows them. Live score socket events are
 * posted to a main-thread Handler and passed on to the view. While the view is attached, a timer
 * that the CMS config can switch on asks for the win/lose status of open selections and writes the
 * results into the view's items. Tapping an event row adds or removes its odd in BetManager. The
 * subscribe toggle only works for a logged-in user. Paging state, the list type and the last
 * detail response are shared across all of these callbacks.
 */
package com.ixrora.ui.writersbet.detail

import android.os.Handler
import android.os.Message
import android.util.Log
import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.domain.usecase.livescore.model.content.MatchStatusType
import com.ixrora.domain.usecase.livescore.scores.GetScores
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingEvent
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.domain.usecase.writersbet.GetWriterDetail
import com.ixrora.domain.usecase.writersbet.SubscribeWriterEvent
import com.ixrora.domain.usecase.writersbet.model.detail.WriterBetDetailResponse
import com.ixrora.domain.usecase.writersbet.model.detail.WritersDetailRequest
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.ui.main.ErrorLoggingConsumer
import com.ixrora.ui.writersbet.detail.mapper.WriterBetCommentMapper
import com.ixrora.ui.writersbet.detail.model.RowType
import com.ixrora.ui.writersbet.detail.model.WriterBetItem
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.Navigator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Callbacks change WriterBetItem rows in the view's own list in place, then call setSelectedTab
 * with the row index so the view redraws that row.
 */
class WritersBetDetailPresenter @Inject constructor(
    private val resourceRepository: ResourceRepository,
    private val getWriterDetail: GetWriterDetail,
    private val gameListMapper: GameListMapper,
    private val getSelectionEvents: GetSelectionEvents,
    private val betManager: BetManager,
    private val betMapper: BetMapper,
    private val writerBetCommentMapper: WriterBetCommentMapper,
    private val alerterHelper: AlerterHelper,
    private val scoreSocketMapper: ScoreSocketMapper,
    private val scoreChanges: ScoreChanges,
    private val getWinningLosingEvents: GetWinningLosingEvents,
    private val analyticsManager: AnalyticsManager,
    private val getScores: GetScores,
    private val homeNavigationController: HomeNavigationController,
    private val sessionManager: SessionManager,
    private val navigator: Navigator,
    private val subscribeWriterEvent: SubscribeWriterEvent,
    private val alertDialogFactory: AlertDialogFactory
) : BaseAbstractPresenter<WritersBetDetailContract.View>(),
    WritersBetDetailContract.Presenter {

    companion object {
        /**
         * Used as the initial delay of the win/lose polling interval, so the first request goes
         * out at once when the view attaches.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * Holds the latest successful detail response and stays null until then. It is read for
     * totalElements when the list is first shown and for the analytics events, which are skipped
     * while it is null.
     */
    private var detailResponse: WriterBetDetailResponse? = null
    /**
     * Starts at 0 and goes up by one after each full page of 10. Nothing here resets it.
     */
    private var page = 0
    /**
     * Set after the first non-empty list has been shown. From then on every result goes to
     * showItems instead of showItemsAt or the empty state.
     */
    private var listDisplayed = false
    /**
     * Set when a page comes back with fewer than 10 items. After that, onFilterChanged returns
     * without requesting anything.
     */
    private var lastPageReached = false
    /**
     * Decides which response list drives paging and mapping, which add-to-cart path is used,
     * whether the clear-coupon dialog appears, and how odds are tagged.
     */
    private var isRecommendedList = false
    /**
     * Built when the presenter is built. Handler() binds to the looper of the constructing thread,
     * and the weak reference lets the presenter be collected while messages are still queued.
     */
    private val betLiveHandler = BetLiveHandler(WeakReference(this))

    /**
     * toBooleanStrictOrNull accepts only the exact text "true" or "false" and gives null
     * otherwise, so the toaster appears only when the configured string is exactly "true".
     */
    private fun showClosedBetToaster() {
        val showClosedToaster = resourceRepository.getString("authors_closed_bet_toaster_visible").toBooleanStrictOrNull()
        if (showClosedToaster == true) {
            val toasterTextRes = resourceRepository.getString("authors_closed_bet_toaster_message")
            val okRes = resourceRepository.getString("ok")
            alerterHelper.showTribuneWatchAlertInfo(toasterTextRes, okRes)
        }
    }

    /**
     * When logged out, a hint offers login and its action starts the login screen for a result.
     * setRefreshing then gets false, because isLoggedIn is false on this path, so the toggle is
     * put back. When logged in, isSubscribed is sent as the requested state.
     */
    override fun onTabSelected(authorId: Int, isSubscribed: Boolean) {
        if (!sessionManager.isLoggedIn) {
            alerterHelper.showHint(R.string.bulletin_subscribe_event_please_login) {
                val creator = navigator.createLoginNavigation(true)
                creator.startForResult = true
                creator.requestCode = 105
                creator.start()
            }
            view?.setRefreshing(sessionManager.isLoggedIn)
            return
        }
        subscribeWriterEvent.execute(SubScribeApiCallback(isSubscribed), SubscribeWriterEvent.Params(authorId))
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The socket subscription goes into compositeDisposable, so it lives only as long as those
        // disposables.
        compositeDisposable.addAll(
            ScoreChanges
                .subscribeToScores(Consumer<ScoreSocketEvent> { handleScoreEvent(it) }, CrashlyticsUtil.defaultAction)
        )
        // A missing config or flag means polling is off, and a missing duration falls back to
        // 15000 ms.
        val winningLosingRequestEnable =
            resourceRepository.cmsConfigRepository.config?.authorsWinningLosingRequestEnable.booleanOrFalse
        val winningLosingRequestDuration =
            resourceRepository.cmsConfigRepository.config?.authorsWinningLosingRequestDuration ?: 15000
        Log.w(
            "WinningLosingRequest",
            "winningLosingRequestEnableWriterBet = $winningLosingRequestEnable, interval= $winningLosingRequestDuration"
        )
        if (winningLosingRequestEnable) {
            // With a 0 ms initial delay the request fires immediately and then every duration
            // milliseconds. Ticks arrive on the main thread because the request reads the view's
            // items.
            compositeDisposable.add(
                Observable.interval(
                    DEFAULT_INT.toLong(),
                    winningLosingRequestDuration.toLong(),
                    TimeUnit.MILLISECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Long> { requestWinningLosingEvents() }, ErrorLoggingConsumer(12))
            )
        }
    }

    /**
     * Builds a distinct list of (marketId, outcomeNo, eventId) from Event rows that pass four
     * checks: the event date is earlier than now, the sport is one of five types, and the status
     * is neither LOST nor WON. Any exception during the scan is swallowed and the markets gathered
     * so far are kept. Nothing is sent when there is no view or no market.
     */
    private fun requestWinningLosingEvents() {
        val marketList = arrayListOf<WinningLosingMarket>()
        try {
            val items = view?.getItems() ?: return
            items.forEach { boxItem ->
                if(boxItem is WriterBetItem.Event){
                    val betItem = boxItem.betSelection
                    val eventDate = boxItem.eventDate
                    val now = Calendar.getInstance(TimeZone.getTimeZone("GMT+03")).timeInMillis
                    // True when the event time has already passed. For example, eventDate 1000 and
                    // now 2000 gives true.
                    val isFutureEvent = now > eventDate
                    val isSupportedSport =
                        betItem.sportType in listOf(
                            SportType.FOOTBALL.type,
                            SportType.BASKETBALL.type,
                            SportType.TENNIS.type,
                            SportType.VOLLEYBALL.type,
                            SportType.ICE_HOCKEY.type
                        )
                    val isUnFinished = (betItem.winningStatus !in listOf(
                        WinningStatus.LOST,
                        WinningStatus.WON
                    ))
                    val eventId = betItem.eventId
                    val marketOutcomeNo = betItem.marketOutcomeNo
                    val marketId = betItem.marketId
                    // A linear check that keeps one entry when the same selection appears in
                    // several rows.
                    val hasAlready =
                        marketList.any { it.marketId == marketId && it.outcomeNo == marketOutcomeNo && it.eventId == eventId }
                    if (!hasAlready && isFutureEvent && isSupportedSport && isUnFinished) {
                        marketList.add(WinningLosingMarket(marketId, marketOutcomeNo, eventId))
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        if (marketList.isEmpty()) return
        // Flattens the list into indexed keys. Two markets give marketList[0].eventId,
        // marketList[0].marketId, marketList[0].outcomeNo and then the same three keys for index
        // 1. eventId is narrowed to Int because the map holds Int values.
        val params = HashMap<String, Int>()
        marketList.forEachIndexed { index, market ->
            params["marketList[$index].eventId"] = market.eventId.toInt()
            params["marketList[$index].marketId"] = market.marketId
            params["marketList[$index].outcomeNo"] = market.outcomeNo
        }
        getWinningLosingEvents.execute(WinningLosingSubscriber(), GetWinningLosingEvents.Params(params))
    }

    /**
     * The socket can call back on any thread, so the event is wrapped in a Message and handled on
     * the Handler's looper.
     */
    private fun handleScoreEvent(scoreSocketEvent: ScoreSocketEvent) {
        betLiveHandler.sendMessage(Message.obtain().apply { obj = scoreSocketEvent })
    }

    /**
     * On the first display, an empty list shows the empty-state message. A non-empty list is shown
     * with the recommendation totalElements (0 if absent), which also hides the error view and
     * sets listDisplayed. Every later call, including empty ones, just replaces the items through
     * showItems.
     */
    private fun showWriterItems(items: ArrayList<WriterBetItem>) {
        if (listDisplayed) {
            view?.showItems(items)
            return
        }
        if (items.isEmpty()) {
            view?.showErrorMessage(R.string.writers_filter_results_empty_state, "")
        } else {
            listDisplayed = true
            view?.showItemsAt(items, detailResponse?.recommendationResponse?.totalElements ?: 0)
            view?.hideErrorView()
        }
    }

    /**
     * Drops messages once the presenter is gone, ignores anything that is not a ScoreSocketEvent,
     * and ignores events whose sbsEventId fails isPositiveId. Everything else is mapped to a score
     * and passed to the view for that event id.
     */
    private class BetLiveHandler(private val presenterRef: WeakReference<WritersBetDetailPresenter>) : Handler() {

        override fun handleMessage(msg: Message) {
            val presenter = presenterRef.get() ?: return
            val data = msg.obj
            if (data is ScoreSocketEvent) {
                val event = data
                if (!event.sbsEventId.isPositiveId()) {
                    return
                }
                presenter.view?.onScoreChanged(event.sbsEventId, ScoreSocketMapper.mapToScore(event))
            }
        }
    }

    /**
     * Opens the profile's event on the odds tab, using a fixed click-point label.
     */
    override fun onProfileClicked(profile: WriterBetItem.Profile) {
        homeNavigationController.openEventCard(
            sportId = profile.sportType,
            eventId = profile.eventId,
            tabType = EventCardTabType.ODDS,
            clickPoint = "Yazar Detay"
        )
    }

    /**
     * subscribed is the state the user asked for. On success the toggle is set to it, an active or
     * passive message is shown with its matching icon, and analytics are tracked only when a
     * detail response is already loaded.
     */
    private inner class SubScribeApiCallback(private val subscribed: Boolean) : ApiCallback<BaseResponse> {
        override fun onSuccess(response: BaseResponse) {
            view?.setRefreshing(subscribed)
            if (subscribed) {
                alerterHelper.showTribuneInfo(
                    resourceRepository.getString("authors_notification_active_message"),
                    R.drawable.ic_notification_on
                )
            } else {
                alerterHelper.showTribuneInfo(
                    resourceRepository.getString("authors_notification_passive_message"),
                    R.drawable.ic_notification_off
                )
            }
            detailResponse?.let {
                analyticsManager.trackEvent(
                    AnalyticEvents.WritersBet.NotificationStatus(
                        it.name!!,
                        subscribed
                    )
                )
            }
        }

        /**
         * On failure the toggle goes back to the opposite of the requested state.
         */
        override fun onError(error: ApiError) {
            view?.setRefreshing(!subscribed)
        }
    }

    /**
     * Marks every Event row whose eventId, marketId and outcome number all match, and notifies the
     * view for each index. Other row types are skipped.
     */
    override fun loadItems(
        marketId: Int,
        marketOutcomeNo: Int,
        eventId: Long,
        isSelected: Boolean
    ) {
        val items = view?.getItems() ?: return
        items.forEachIndexed { index, writerBetItem ->
            when (writerBetItem) {
                is WriterBetItem.Event -> {
                    val betItem = writerBetItem.betSelection
                    if (betItem.eventId == eventId && betItem.marketId == marketId && betItem.marketOutcomeNo == marketOutcomeNo) {
                        writerBetItem.selected = isSelected
                        view?.setSelectedTab(index)
                    }
                }
                else -> {}
            }
        }
    }

    override fun detachView() {
        // The detail and selection use cases are cleared before the base detach.
        getWriterDetail.clear()
        getSelectionEvents.clear()
        super.detachView()
    }

    override fun onFilterChanged(
        authorId: Int,
        isRecommended: Boolean
    ) {
        // The list type is stored before the last-page check, so a later tap still uses the latest
        // filter even when no more pages load.
        isRecommendedList = isRecommended
        if (lastPageReached) {
            return
        }
        // The listener is replaced on every call and shows or hides loading around the request.
        getWriterDetail.listener = object : UseCaseListener {
            override fun onStart() {
                view?.showLoading()
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        }
        // Asks for page size 10 at the current page. The flag is true only for the recommended
        // list with a logged-in user.
        getWriterDetail.execute(
            WriterDetailSubscriber(),
            GetWriterDetail.Params(
                WritersDetailRequest(authorId, page, 10),
                isRecommendedList && sessionManager.isLoggedIn
            )
        )
    }

    private inner class WriterDetailSubscriber : ApiCallback<WriterBetDetailResponse> {
        override fun onSuccess(response: WriterBetDetailResponse) {
            // fewer than a full page of 10 items means there are no further pages
            lastPageReached = ((if (isRecommendedList)
                response.recommendationResponse?.items?.size
            else
                response.commentResponse?.items?.size) ?: 0) < 10
            // For example, 10 items keep lastPageReached false and move page from 0 to 1, while 7
            // items set it true and page stays put.
            if (!lastPageReached) {
                page++
            }
            // Rows are mapped using the list type. The view's items are then cleared and filled
            // again later through showWriterItems.
            val boxItems = writerBetCommentMapper.mapWriterDetailResponse(response, isRecommendedList)
            detailResponse = response
            view?.showDetail(response)
            view?.clearItems()
            // The server's subscription state sets the toggle.
            val status = response.subscriptionInfo
            if (status != null) {
                view?.setRefreshing(status.subscribe)
            }

            val filterList = arrayListOf<String>()

            // The won/lost statuses become the filter options and are also passed to
            // ScoresSubscriber for analytics.
            response.lastCouponStatuses?.let { statuses ->
                filterList.clear()
                filterList.addAll(statuses.lastWonLostCouponsStatus ?: arrayListOf())
                view?.showFilterOptions(filterList)
            }

            // Collects positive event ids with their sport types in first-seen order. A repeated
            // event id keeps its first position, but the last sport type seen for it wins.
            val eventIds = boxItems.mapNotNull { item ->
                if (item is WriterBetItem.Event) {
                    val selection = item.betSelection
                    val eventId = selection.eventId
                    val sportType = SportType.fromType(selection.sportType)
                    if (eventId > 0) {
                        eventId to sportType
                    } else {
                        null
                    }
                } else {
                    null
                }
            }.toMap(LinkedHashMap())

            // With ids, display waits for the scores call, and both of its outcomes show the list.
            // Without ids, rows are shown at once and no immediate win/lose request follows.
            if (eventIds.isNotEmpty()) {
                val request = GetScores.Params.buildScoreRequest(eventIds)
                getScores.execute(ScoresSubscriber(boxItems, filterList), GetScores.Params(request))
            } else {
                detailResponse?.recommendationResponse
                showWriterItems(boxItems)
            }
        }

        override fun onError(error: ApiError) {
            // Any failure loading the detail shows the detail empty state.
            view?.showErrorMessage(R.string.writers_bet_detail_empty_state, null)
        }
    }

    /**
     * If the odd is already in the coupon, the whole event is removed by eventId. Otherwise the
     * selection is fetched and added in SelectionEventApiCallback.
     */
    override fun onEventClicked(writerBetItemWrapper: WriterBetItem.Event, openBetslip: Boolean) {
        val betItem = writerBetItemWrapper.betSelection
        val marketOutcomeNo = betItem.marketOutcomeNo
        val eventId = writerBetItemWrapper.eventId
        val marketId = betItem.marketId
        if (betManager.containsOdd(marketId, marketOutcomeNo, eventId)) {
            betManager.removeEvent(eventId, AddToCartPath.BET_WRITER, writerBetItemWrapper.referrerName)
        } else {
            val params = arrayListOf(Odd(eventId, marketId, marketOutcomeNo))
            // In the recommended list with a non-empty coupon, the fetch runs only from the dialog
            // action, which first clears the coupon and tracks the click.
            if (isRecommendedList && betManager.betCouponItem.events.isNotEmpty()) {
                val message = resourceRepository.getString("tribune_add_odds_extra_description")
                val buttonTitle = resourceRepository.getString("tribun_clean_add")

                alertDialogFactory.showCouponDialog(message, buttonTitle) {
                    betManager.clearAllEvents()
                    analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Kuponu Temizle Ekle"))
                    getSelectionEvents.execute(SelectionEventApiCallback(writerBetItemWrapper, openBetslip), GetSelectionEvents.Params(params))
                }
            } else {
                getSelectionEvents.execute(SelectionEventApiCallback(writerBetItemWrapper, openBetslip), GetSelectionEvents.Params(params))
            }
        }
    }

    /**
     * Despite the name, this clears the selected flag on every Event row with this eventId and
     * notifies each index.
     */
    override fun loadEventScore(eventId: Long) {
        val items = view?.getItems() ?: return
        items.forEachIndexed { index, writerBetItem ->
            if (writerBetItem is WriterBetItem.Event) {
                if (eventId == writerBetItem.eventId) {
                    writerBetItem.selected = false
                    view?.setSelectedTab(index)
                }
            }
        }
    }

    /**
     * openBetslip is passed through the tap, and the fetched selection's odd is toggled in
     * BetManager.
     */
    private inner class SelectionEventApiCallback(
        private val event: WriterBetItem.Event,
        private val openBetslip: Boolean
    ) : ApiCallback<SelectionEventResponse> {

        override fun onSuccess(response: SelectionEventResponse) {
            // Takes the first response event whose eventId, marketId and outcome number all match
            // the tapped row. If none matches or it has no odd, the closed-bet toaster is shown,
            // the same as on an error.
            val selectionEvent = response.events?.firstOrNull { selectionEvent ->
                selectionEvent != null && selectionEvent.eventId == event.eventId && selectionEvent.odd?.marketId == event.betSelection.marketId &&
                    selectionEvent.odd?.outcomeNo == event.betSelection.marketOutcomeNo
            }
            val odd = selectionEvent?.odd
            if (selectionEvent != null && odd != null) {
                val boxItem = gameListMapper.createOddBoxItem(event.eventId, odd)
                val betEventItem = selectionEvent.toEventResponse(odd.mbs)
                val path = if (isRecommendedList) AddToCartPath.RECOMMENDED_COUPON_FROM_WRITERS else AddToCartPath.BET_WRITER
                if (isRecommendedList) {
                    val recommendedCoupon = event.recommendedCoupon
                    recommendedCoupon?.multiplier?.let { betManager.betCouponItem.multiplier = it.toDouble().toInt() }
                    recommendedCoupon?.requestedMultiCouponCount?.let { betManager.betCouponItem.defaultPlayCount = it.toInt() }
                }
                val sourceCouponId = event.sourceCouponId
                if (openBetslip) {
                    // For the recommended list the odd item is marked edited and its note carries
                    // the source coupon id. A null source coupon id is passed on as an empty
                    // string.
                    betManager.toggleOdd(path, label = event.referrerName,
                        betOddItem = BetMapper.toBetOddItem(boxItem).apply {
                            if (isRecommendedList) {
                                edited = true
                                note = sourceCouponId
                            }
                        }, eventResponse = betEventItem, sourceName = "Yazarlar", isRecommended = isRecommendedList, sourceCouponId = sourceCouponId ?: "")
                } else {
                    betManager.toggleOdd(path, label = event.referrerName,
                        betOddItem = BetMapper.toBetOddItem(boxItem).apply {
                            if (isRecommendedList) {
                                edited = true
                                note = sourceCouponId
                            }
                        }, eventResponse = betEventItem, sourceName = "Yazarlar", isRecommended = isRecommendedList, sourceCouponId = sourceCouponId ?: "")
                }
            } else {
                showClosedBetToaster()
            }
        }

        override fun onError(error: ApiError) {
            showClosedBetToaster()
        }
    }

    /**
     * Holds the mapped rows and filter statuses from the detail response until the scores come
     * back.
     */
    private inner class ScoresSubscriber constructor(
        private val items: ArrayList<WriterBetItem>,
        private val filterList: ArrayList<String>
    ) : ApiCallback<ScoreListResponse> {

        override fun onSuccess(response: ScoreListResponse) {
            // Map event scores to sbsEventId
            val scoreMap: MutableMap<Long, ScoreResponse> = mutableMapOf()
            response.eventScores?.forEach { score ->
                score.sbsEventId?.let { sbsEventId ->
                    scoreMap[sbsEventId.toLong()] = score
                }
            }

            // Match and update only Event items
            items.forEach { item ->
                if (item.rowType == RowType.EVENT && item is WriterBetItem.Event) {
                    val betEvent = item.betSelection
                    val eventId = betEvent.eventId
                    if (scoreMap.containsKey(eventId)) {
                        betEvent.scoreResponse = scoreMap[eventId]
                    }
                }
            }

            // The list is shown only while a view is attached.
            if (view != null) {
                showWriterItems(items)
            }

            val isFollowing = view?.isFollowing() ?: false
            // couponCount counts every row of any type. The fixture count covers only Event rows
            // whose score status is FIXTURE.
            detailResponse?.let {
                analyticsManager.trackEvent(
                    AnalyticEvents.WritersBet.ViewWriterDetailPage(
                        fixtureEventCount = items.filter {
                            it is WriterBetItem.Event &&
                                it.betSelection.scoreResponse?.matchStatus == MatchStatusType.FIXTURE
                        }.size,
                        couponCount = items.size,
                        lossCouponCount = filterList.filter { status -> status == "WON" }.size,
                        writerId = it.id.intOrZero(),
                        writerName = it.name.orEmpty(),
                        majorBranch = SportType.fromType(it.sportType).title,
                        screenName = "Yazarlar" + " - " + (view?.getWriterName() ?: ""),
                        isFollowing = isFollowing
                    )
                )
            }
            // Runs after showWriterItems because it reads the view's items. It gives an immediate
            // status refresh on top of the timer.
            requestWinningLosingEvents()
        }

        override fun onError(error: ApiError) {
            // Without scores the rows are still shown, so the list does not stay empty.
            detailResponse?.recommendationResponse
            showWriterItems(items)
        }
    }

    /**
     * Indexes results by "marketId-outcomeNo", so market 12, outcome 3 becomes "12-3". Entries
     * missing the market, outcome or status are dropped, and later duplicates overwrite earlier
     * ones.
     */
    private inner class WinningLosingSubscriber : ApiCallback<WinningLosingResponse> {
        override fun onSuccess(response: WinningLosingResponse) {
            view?.let { view ->
                val eventsMap =
                    LinkedHashMap<String, WinningLosingEvent>()
                response.events?.forEach { event ->
                    if (event?.marketId != null && event.outcomeNo != null) {
                        val key = "${event.marketId}-${event.outcomeNo}"
                        if (event.status != null) {
                            eventsMap[key] = event
                        }
                    }
                }
                view.getItems()?.forEachIndexed { index, boxItem ->
                    if (boxItem is WriterBetItem.Event) {
                        val betItem = boxItem.betSelection
                        // Rows are matched only on market id and outcome number. A row that gets
                        // WON or LOST is left out of the next poll.
                        eventsMap["${betItem.marketId}-${betItem.marketOutcomeNo}"]?.let { event ->
                            betItem.winningStatus = event.status
                            boxItem.marketResult = event.currentScoreDisplay.orEmpty()
                            view.setSelectedTab(index)
                        }
                    }
                }
            }
        }

        /**
         * Errors are ignored. If polling is enabled, the next tick sends a new request.
         */
        override fun onError(error: ApiError) {}
    }
}
