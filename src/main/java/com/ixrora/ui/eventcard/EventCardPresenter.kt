/*
 * Loads an event's header and turns it into the event card's pages, header icon tabs and nested
 * content tabs, and handles the card's subscribe, favourite and statistics-visibility actions.
 * Loading starts in onEventSelected, and EventHeaderSubscriber stores the result in eventHeader.
 * sportType, selectTab and the subscribe and favourite paths read that field later, so they fall
 * back to defaults or do nothing until a header has arrived. Bulletin diff events are relayed
 * through SocketHandler onto the main looper, and results come back through inner ApiCallback
 * classes that reach a view which may already be null.
 */
package com.ixrora.ui.eventcard

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.interactor.bulletin.BulletinChanges
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.MainActionType
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.GetEvents
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.SubscribeEvent
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.CompetitorsResponse
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.eventcard.header.GetEventHeader
import com.ixrora.domain.usecase.eventcard.header.model.AvailableTab
import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderResponse
import com.ixrora.domain.usecase.eventcard.header.model.EventStatus
import com.ixrora.domain.usecase.login.SetUserDetail
import com.ixrora.domain.usecase.login.model.UserConfirmationResponse
import com.ixrora.domain.usecase.login.model.UserDetailRequest
import com.ixrora.domain.usecase.tribune.ReadKVKK
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.base.refresh.BaseRefreshPresenter
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.eventcard.header.EventLeagueHelper
import com.ixrora.ui.eventcard.header.mapper.LiveStreamMapper
import com.ixrora.ui.eventcard.header.model.PageItem
import com.ixrora.ui.eventcard.model.EventCardTabItem
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.eventcard.model.HeaderTab
import com.ixrora.ui.eventcard.model.WidgetItem
import com.ixrora.ui.eventcard.statistics.StatisticsDataSourceHelper
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.Navigator
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Presenter for EventCardContract.View. The constructor parameters without val (readKVKK,
 * getLatestTribuneKVKKAgreement, customDialogFactory) are plain constructor arguments and are not
 * kept as properties.
 */
class EventCardPresenter @Inject constructor(
    private val navigator: Navigator,
    private val getEventHeader: GetEventHeader,
    private val subscribeEvent: SubscribeEvent,
    private val eventCardToolbarCallback: EventCardToolbarCallback,
    private val sessionManager: SessionManager,
    private val alerterHelper: AlerterHelper,
    private val alertDialogFactory: AlertDialogFactory,
    private val localStorage: LocalStorage,
    private val bulletinChanges: BulletinChanges,
    private val gameListManager: GameListManager,
    private val setUserDetail: SetUserDetail,
    readKVKK: ReadKVKK,
    getLatestTribuneKVKKAgreement: GetLatestTribuneKVKKAgreement,
    customDialogFactory: CustomDialogFactory,
    private val betManager: BetManager,
    private val getSelectionEvents: GetSelectionEvents,
    private val betMapper: BetMapper,
    private val eventLeagueHelper: EventLeagueHelper,
    private val analyticsManager: AnalyticsManager,
    private val statisticsDataSourceHelper: StatisticsDataSourceHelper,
    private val getEvents: GetEvents,

) : BaseRefreshPresenter<EventCardContract.View>(), EventCardContract.Presenter {

    /**
     * Last header delivered to EventHeaderSubscriber. It is null until the first successful load
     * and is assigned nowhere else in this class.
     */
    private var eventHeader: EventHeaderResponse? = null

    /**
     * Falls back to OTHER before a header is loaded. The subscribe, favourite and bet-slip
     * callbacks use this value as the first sport category or the odd's sport, so before the first
     * header they all see OTHER.
     */
    override val sportType: SportType
        get() {
            return eventHeader?.sportTypeOrDefault ?: SportType.OTHER
        }

    /**
     * The presenter is held through a WeakReference, so queued messages do not keep it alive.
     * handleMessage returns early once the presenter has been collected.
     */
    val socketHandler = SocketHandler(WeakReference(this))

    /**
     * Set on getEventHeader before each header request. On start it hides the empty state, and
     * only when a view is attached. On finish it shows the empty state and schedules the base
     * presenter's delayed refresh.
     */
    private val progressListener = object : UseCaseListener {

        override fun onStart() {
            val view = view ?: return
            view.hideEmptyState()
        }

        override fun onFinish() {
            view?.showEmptyState()

            refreshDelayed()
        }
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Each bulletin change is wrapped in a message with what = 0 and posted to socketHandler,
        // so it is handled on the main thread whatever thread emits it. Errors go to
        // CrashlyticsUtil.defaultAction, and every call to attachView adds another subscription.
        compositeDisposable.addAll(
            bulletinChanges.subscribe({
                socketHandler.obtainMessage(0, it).sendToTarget()
            }, CrashlyticsUtil.defaultAction)
        )

    }

    override fun detachView() {
        getEventHeader.clear()
        super.detachView()
    }

    /**
     * Fetches the event only so EventApiCallback can record its parent event for statistics. The
     * view is not updated on this path.
     */
    override fun selectEvent(eventId: Long) {
        getEvents.execute(EventApiCallback(), eventId)
    }

    /**
     * The listener is assigned before execute so that the start and finish of this request drive
     * the empty state. The subscriber keeps eventId for the analytics, favourite and subscription
     * checks it makes later.
     */
    override fun onEventSelected(eventId: Long) {
        getEventHeader.listener = progressListener
        getEventHeader.execute(EventHeaderSubscriber(eventId), GetEventHeader.Params(eventId))
    }

    override val header: EventHeaderResponse?
        get() = eventHeader

    /**
     * Writes the flag under the pin configuration key, and isLoading reads the same key back.
     */
    override fun setFavourite(isFavorite: Boolean) {
        val localStorage = localStorage

        localStorage.putPreference("event_card_pin_configuration_key", isFavorite)

    }

    /**
     * Reads the rapid-market onboarding key and inverts it, so the result turns false once
     * onOnboardingClosed has stored true there.
     */
    override fun isFavourite(): Boolean {

            val localStorage = localStorage

            return !localStorage.getPreference("match_card_rapid_market_onboarding_key")

        }


    /**
     * Returns whatever setFavourite last stored under the pin configuration key.
     */
    override fun isLoading(): Boolean {

            return localStorage.getPreference("event_card_pin_configuration_key")

        }

    override fun onOnboardingClosed() {
        localStorage.putPreference("match_card_rapid_market_onboarding_key", true)
    }

    override fun selectTab(pageCardType: EventCardTabType) {

        // Does nothing until a header is loaded. isNotLive is true only when liveBet is explicitly
        // false, so a null liveBet is treated as live. For example, liveBet = null gives
        // setTabsEnabled(isOdds, false).
        val eventHeader: EventHeaderResponse = eventHeader ?: return
        val isNotLive = eventHeader.liveBet == false

        view?.setTabsEnabled(
            pageCardType === EventCardTabType.ODDS,
            isNotLive
        )
    }

    override fun updateEvent(eventId: Long, subscribe: Boolean) {
        val session = sessionManager
        // When logged out, shows a hint whose action opens a forced login for result with request
        // code 105. It then disables scrolling, because isLoggedIn is false in this branch.
        if (!session.isLoggedIn) {
            alerterHelper.showHint(
                R.string.bulletin_subscribe_event_please_login,
                {
                    navigator.createLoginNavigation(forceLogin = true).apply {
                        startForResult = true
                        requestCode = 105
                    }.start()
                }
            )

            view?.setScrollEnabled(session.isLoggedIn)
        } else {
            // When logged in, the request is sent and the Favorite analytics event is tracked
            // straight away, before the result is known. SubScribeApiCallback adjusts the view
            // once the result arrives.
            val callback = SubScribeApiCallback(
                eventId,
                subscribe
            )
            val params = SubscribeEvent.Params(eventId, subscribe)
            subscribeEvent.execute(callback, params)
            analyticsManager.trackEvent(AnalyticEvents.Favorite(eventId, subscribe))
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Forwards the visibility to the toolbar callback's click-event subject as a Percentage
        // event.
        eventCardToolbarCallback.clickEvents.onNext(EventCardToolbarCallback.ButtonClickEvent.Percentage(isVisible))
    }

    class SocketHandler(private val scoresPresenter: WeakReference<EventCardPresenter>) :
        Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            val presenter = scoresPresenter.get() ?: return
            // Messages whose obj is not a BulletinDiffEvent are dropped. Of the diffs, only a
            // non-local EVENT_ADDED hides the progress indicator.
            val bulletinDiffEvent = msg.obj as? BulletinDiffEvent ?: return
            val actionType = bulletinDiffEvent.actionType
            if (actionType == MainActionType.EVENT_ADDED && !bulletinDiffEvent.isLocalEvent) {
                presenter.view?.hideProgress()
            }

        }
    }

    /**
     * Handles the header result for one eventId. On error it shows a warning dialog with the
     * message mapped by resourceRepository and a closure bound to this presenter.
     */
    inner class EventHeaderSubscriber(private val eventId: Long) : ApiCallback<Any> {

        override fun onError(apiError: ApiError) {
            alertDialogFactory.showWarningDialog(
                resourceRepository.errorMessage(apiError),
                EventCardPresenterShowServiceErrorClosure(this@EventCardPresenter)
            )
        }

        override fun onSuccess(response: Any) {

            // Unchecked cast, so a response of any other type throws ClassCastException here.
            val eventHeaderResponse = response as EventHeaderResponse
            val eventId: Long = this.eventId

            fun onTabsReceived(eventResponse: EventHeaderResponse, eventId: Long)  {

                val defaultTabIndex = EventCardPresenter.DEFAULT_TAB_INDEX
                // Statistics are shown only for football, basketball, volleyball, tennis and ice
                // hockey. Every other sport hides them.
                view?.setStatisticsVisible(
                    when (eventResponse.sportTypeOrDefault) {
                        SportType.FOOTBALL,
                        SportType.BASKETBALL, SportType.VOLLEYBALL,
                        SportType.TENNIS, SportType.ICE_HOCKEY -> true

                        else -> false
                    }
                )

                val sportType: SportType = eventResponse.sportTypeOrDefault
                // The live-filter state of this sport's group in gameListManager is sent with the
                // view analytics event, along with the view's title2.
                val isSelected: Boolean = gameListManager
                    .getSportGroupState(
                        sportType
                    )
                    .isLiveFilterActive
                val viewTitle: String? = view?.title2
                analyticsManager.trackEvent(
                    AnalyticEvents.ViewEvent(
                        eventId,
                        eventResponse,
                        isSelected,
                        viewTitle
                    )
                )
                // Stored before the view null check, so sportType and selectTab can use the header
                // even if the view detached while the request was running.
                eventHeader = eventResponse
                val view: EventCardContract.View = view ?: return
                // When the view carries an odd, the matching selection events are fetched.
                // SelectionEventApiCallback then adds that odd to the bet slip.
                val odd = view.odd
                if (odd != null) {
                    getSelectionEvents.execute(
                        SelectionEventApiCallback(odd.eventId),
                        GetSelectionEvents.Params(listOf(odd))
                    )
                }
                // True for a played or playing event, or when liveBet is true (null counts as
                // false). It enables the live tracker and live stream pages. It also disables the
                // live tab and switches the tabs to stats-only mode.
                val progress = eventResponse.eventStatusOrDefault === EventStatus.PLAYED
                        || eventResponse.eventStatusOrDefault === EventStatus.PLAYING
                        || eventResponse.liveBet.booleanOrFalse()

                view.setProgressVisible(progress)
                // Header expansion mirrors the favourite state and scrolling mirrors the
                // subscribed state. These are the same view flags that loadEvent and the subscribe
                // callbacks set.
                view.setHeaderExpanded(gameListManager.isFavouriteEventId(eventId))
                view.setScrollEnabled(gameListManager.isSubscribedEventId(eventId))
                view.setSwipeEnabled(eventResponse.eventStatusOrDefault === EventStatus.PLAYED)
                // Pages and header icons are added in pairs, so the index of each page matches its
                // icon. Match info is always at index 0.
                val items: MutableList<PageItem> = mutableListOf()
                val headerTabs = mutableListOf<HeaderTab>()
                run {
                    headerTabs.add(
                        HeaderTab(
                            selectedResource = R.drawable.ic_event_home_selected,
                            unselectedResource = R.drawable.ic_event_home_unselected
                        )
                    )
                    items.add(PageItem.MatchInfo(eventResponse, eventId))
                }

                // One of two fixed labels; the first is chosen only for PLAYING. It is passed as
                // the tracker's eventType and as matchDate for every tab.
                val widgetStatus: String = if (eventResponse.eventStatusOrDefault === EventStatus.PLAYING) "Canlı" else "İddaa"

                // True for any sport that is not E_FOOTBALL or E_BASKETBALL. For those two sports
                // it follows the config's isESportsLmtEnabled, which counts as false when there is
                // no config. Example: an E_BASKETBALL event with a null config gives false, so no
                // tracker page and no live tab.
                val eSportEnabled: Boolean = (resourceRepository
                    .configHolder.config?.isESportsLmtEnabled ?: false) || !listOf(
                    SportType.E_FOOTBALL,
                    SportType.E_BASKETBALL
                ).contains(eventResponse.sportTypeOrDefault)

                if (progress) {

                    // The live tracker page needs the event to be in progress, the tracker to be
                    // available and eSportEnabled to be true.
                    if (
                        eventResponse.isLmtAvailable && eSportEnabled
                    ) {

                        items.add(
                            PageItem.LiveMatchTracker(
                                betRadarId = eventResponse.betRadarId,
                                sportType = eventResponse.sportTypeOrDefault,
                                eventId = eventId,
                                leagueName = eventResponse.tournament?.tournamentName.orEmpty(),
                                home = eventResponse.homeTeam?.teamName.orEmpty(),
                                away = eventResponse.awayTeam?.teamName.orEmpty(),
                                eventType = widgetStatus
                            )
                        )


                        headerTabs.add(
                            HeaderTab(
                                selectedResource = R.drawable.ic_event_lmt_selected,
                                unselectedResource = R.drawable.ic_event_lmt_unselected
                            )
                        )
                    }

                    // A null hasLiveStream still adds the live stream page; only an explicit false
                    // skips it.
                    if (eventResponse.hasLiveStream != false) {
                        LiveStreamMapper()
                        items.add(
                            PageItem.LiveStream(
                                eventResponse.homeTeam,
                                eventResponse.awayTeam,
                                eventResponse.eventStatusOrDefault,
                                eventResponse.betRadarId,
                                eventResponse.sportTypeOrDefault.type,
                                eventResponse.scores,
                                eventResponse.tournament,
                                eventResponse.streamInfo,
                                eventResponse.matchCode,
                                eventResponse.currentGameTime,
                                eventResponse.matchDateDisplay,
                                eventId,
                                eventResponse.liveBet,
                                SportType.fromType(eventResponse.sportId).title,
                                eventResponse.tournament?.tournamentName.orEmpty(),
                                DateUtil.parseIsoDate(eventResponse.matchDateDisplay),
                            )
                        )

                        headerTabs.add(
                            HeaderTab(
                                selectedResource = R.drawable.ic_event_live_selected,
                                unselectedResource = R.drawable.ic_event_live_unselected
                            )
                        )
                    }
                }
                // Copies into new ArrayLists, so the view receives lists separate from the local
                // builders.
                view.showEventLists(ArrayList(items), ArrayList(headerTabs))
                eventResponse.sportTypeOrDefault
                view.showLoadError()
                view.showHeader(eventResponse)

                // Tabs are rebuilt from the header's availableTabs. The view's currently selected
                // tab is passed as defaultTab, so a reload can keep the user's selection.
                view.showTabs(
                    buildTabItems(
                        availableTabs = eventResponse.availableTabs,
                        sportType = eventResponse.sportTypeOrDefault,
                        eventId = eventId,
                        homeTeam = eventResponse.homeTeam?.teamName.orEmpty(),
                        awayTeam = eventResponse.awayTeam?.teamName.orEmpty(),
                        competitorsResponse = CompetitorsResponse(
                            eventResponse.homeTeam?.teamName.orEmpty(),
                            eventResponse.awayTeam?.teamName.orEmpty()
                        ),
                        betRadarId =  eventResponse.betRadarId ,
                        broadageId = eventResponse.broadageId,
                        tournamentName = eventResponse.tournament?.tournamentName.orEmpty(),
                        homeTeamId = eventResponse.homeTeam?.teamId,
                        awayTeamId = eventResponse.awayTeam?.teamId,
                        showLiveTab = !progress && eSportEnabled,
                        defaultTab = view.getSelectedTab(),
                        matchDate = widgetStatus,
                        title = null,
                        showStatsOnly = !progress
                    )
                )

            }

            onTabsReceived(eventHeaderResponse, eventId)
        }
    }

    inner class TribuneKVKKReadSubscriber : ApiCallback<Any> {
        override fun onError(apiError: ApiError) {}

        override fun onSuccess(response: Any) {

            response as BaseResponse

        }

    }

    inner class SubScribeApiCallback(private val eventId: Long, private val subscribe: Boolean) :
        ApiCallback<Any> {
        /**
         * On failure the scroll flag is set to the opposite of the requested state. For example, a
         * failed subscribe = true leaves scrolling disabled.
         */
        override fun onError(apiError: ApiError) {
            val view = view ?: return
            view.setScrollEnabled(!subscribe)
        }

        override fun onSuccess(`object`: Any) {
            `object` as BaseResponse
            // The list always holds the current sportType, or OTHER before any header. LIVE_ALL is
            // added when the loaded event is playing or liveBet is true, so live lists are updated
            // as well.
            val sportsCategory = ArrayList<SportType>()
            sportsCategory.add(sportType)
            eventHeader?.let { eventHeader ->

                if (eventHeader.eventStatusOrDefault === EventStatus.PLAYING || eventHeader.liveBet.booleanOrFalse()
                ) {
                    sportsCategory.add(SportType.LIVE_ALL)
                }
            }
            gameListManager.updateSubscribedEvent(sportsCategory, eventId, subscribe)
            view?.setScrollEnabled(subscribe)
        }

    }

    /**
     * True only when lastName is non-empty and the per-user preference, keyed by lastName plus the
     * visibility suffix, is false.
     */
    override fun hasData(): Boolean {
        val sessionManager = sessionManager
        return sessionManager.lastName.isNotEmpty()
                && !localStorage.getPreference(sessionManager.lastName + "_event_card_statistics_visibility_key")
    }

    override fun onRefresh() {

        val sessionManager = sessionManager
        // With a lastName, refreshing sends the user detail request, and StatisticsInfoSubscriber
        // stops the refresh indicator on success. Without one, the indicator is stopped at once.
        if (sessionManager.lastName.isNotEmpty()) {
            setUserDetail.execute(
                StatisticsInfoSubscriber(),
                UserDetailRequest("bilgilendirici_text_message")
            )
        } else {
            val view = view ?: return
            view.setRefreshing(false)

        }
    }

    inner class TribuneKVKKAgreementSubscriber : ApiCallback<Any> {

        init {
            throw NullPointerException()
        }

        override fun onError(apiError: ApiError) {}

        override fun onSuccess(response: Any) {
            response as LatestAgreementResponse
            throw NullPointerException()
        }
    }

    inner class StatisticsInfoSubscriber : ApiCallback<Any> {
        override fun onError(apiError: ApiError) {}

        /**
         * Stores the informative-text acceptance from the response under the user's lastName, then
         * stops the refresh indicator if a view is still attached.
         */
        override fun onSuccess(response: Any) {
            response as UserConfirmationResponse

            val sessionManager = sessionManager
            localStorage.setEventCardStatisticsVisibility(
                sessionManager.lastName,
                response.keyValueAcceptance.informativeTextMessage
            )
            val view = view ?: return
            view.setRefreshing(false)

        }
    }


    override fun onStart() {
        // Does nothing without a config or when league events are not enabled. An empty or null
        // list of league items also shows nothing.
        val config = resourceRepository.configHolder.config ?: return
        if (config.isLeagueEventsEnabled().booleanOrFalse()) {
            val eventItems = eventLeagueHelper.leagueEventItems
            if (eventItems.isNullOrEmpty()) return
            view?.showOdds(eventItems)
        }
    }

    inner class EventApiCallback : ApiCallback<Any> {
        override fun onError(apiError: ApiError) {

        }

        override fun onSuccess(response: Any) {
            // Records the parent event under the event id only when parentEvent is non-null.
            // Errors are ignored on this path.
            response as EventResponse
            response.parentEvent?.let { statisticsDataSourceHelper.parentEvents.put(response.eventId, it) }

        }
    }

    override fun loadEvent(eventId: Long, isFavourite: Boolean) {
        val session = sessionManager
        // When logged in, the stored favourites are copied, eventId is added or removed, and the
        // list is made distinct before saving. Example: stored [5, 7, 5] with 7 added becomes [5,
        // 7, 5, 7], which saves as [5, 7].
        if (session.isLoggedIn) {

            val favorite = AnalyticEvents.Favorite(eventId, isFavourite)
            analyticsManager.trackEvent(favorite)
            val l = localStorage
            val favourites = l.bulletinFavorites
            val newFavourite = ArrayList<Long>()
            if (favourites != null) {
                newFavourite.addAll(favourites)
            }
            if (isFavourite) {
                newFavourite.add(eventId)
                localStorage.saveBulletinFavorites(
                    ArrayList(newFavourite.distinct())
                )
            } else {
                newFavourite.remove(eventId)
                localStorage.saveBulletinFavorites(
                    ArrayList(newFavourite.distinct())
                )
            }
            // The favourite lists for the current sport are updated, plus LIVE_ALL when the event
            // is playing or liveBet is true. A null liveBet counts as not live here.
            val eventHeader: EventHeaderResponse? = eventHeader
            val sportsCategory = ArrayList<SportType>()
            sportsCategory.add(sportType)
            if (eventHeader != null && (eventHeader.eventStatusOrDefault === EventStatus.PLAYING
                        || eventHeader.liveBet == true)
            ) {
                sportsCategory.add(SportType.LIVE_ALL)
            }
            gameListManager.updateFavouriteEvent(sportsCategory, eventId, isFavourite)
        } else {

            // When logged out, shows the same forced-login hint as updateEvent with request code
            // 105. It then collapses the header, because isLoggedIn is false in this branch.
            alerterHelper.showHint(
                R.string.bulletin_add_favorite_please_login,
                {
                    navigator.createLoginNavigation(forceLogin = true).apply {
                        startForResult = true
                        requestCode = 105
                    }.start()
                }
            )
            view?.setHeaderExpanded(session.isLoggedIn)
        }
    }

    inner class SelectionEventApiCallback(private val eventId: Long) : ApiCallback<Any> {
        override fun onError(apiError: ApiError) {
            alerterHelper.showWarning(resourceRepository.errorMessage(apiError))
        }

        override fun onSuccess(response: Any) {
            response as SelectionEventResponse
            // Uses the first non-null event and returns quietly when there is none or it has no
            // odd.
            val selectionEvent = response.events?.firstOrNull { it != null } ?: return
            val oddResponse = selectionEvent.odd ?: return
            val source = AddToCartPath.FLASHSCORE

            // When the view has an eventDate, it overwrites both source fields of the FLASHSCORE
            // path object. Otherwise those fields keep their earlier values.
            val eventDate = view?.eventDate
            if (eventDate != null) {
                source.source = eventDate
                source.mixpanelSource = eventDate
            }
            // addOnly = true, so this call only adds the odd to the bet slip and does not remove
            // one already there.
            betManager.toggleOdd(
                source,
                betOddItem = BetMapper.createBetOddItem(
                    oddResponse,
                    eventId,
                    sportType
                ),
                eventResponse = selectionEvent.toEventResponse(oddResponse.mbs),
                addOnly = true
            )
        }

    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * Maps each available tab to an EventCardTabItem and builds its sub-tabs recursively,
         * passing the parent's tabName as each child's title. The top level gets the caller's
         * title, which is null here. A null list gives an empty result, which ends the recursion.
         * Example: tab A with subTabs [B], where B.subTabs is null, gives A (title null)
         * containing B (title "A") with no children.
         */
        fun buildTabItems(
            availableTabs: List<AvailableTab>?,
            sportType: SportType,
            eventId: Long,
            homeTeam: String?,
            awayTeam: String?,
            competitorsResponse: CompetitorsResponse?,
            betRadarId: Int?,
            broadageId: Int?,
            tournamentName: String?,
            homeTeamId: Int?,
            awayTeamId: Int?,
            showLiveTab: Boolean?,
            defaultTab: EventCardTabType?,
            matchDate: String?,
            title: String?,
            showStatsOnly: Boolean?
        ): List<EventCardTabItem> {
            if (availableTabs == null) return emptyList()

            // Widget tabs become an ArrayList of WidgetItem, or null when the tab has no
            // widgetTabs. The other arguments are passed unchanged to every level.
            return availableTabs.map { availableTab ->
                EventCardTabItem(
                    availableTab.tabName,
                    EventCardTabType.fromTypeOrDeeplink(availableTab.tabType),
                    sportType,
                    title,
                    competitorsResponse,
                    eventId,
                    homeTeam,
                    awayTeam,
                    buildTabItems(
                        availableTabs = availableTab.subTabs,
                        sportType = sportType,
                        eventId = eventId,
                        homeTeam = homeTeam,
                        awayTeam = awayTeam,
                        competitorsResponse = competitorsResponse,
                        betRadarId = betRadarId,
                        broadageId = broadageId,
                        tournamentName = tournamentName,
                        homeTeamId = homeTeamId,
                        awayTeamId = awayTeamId,
                        showLiveTab = showLiveTab,
                        defaultTab = defaultTab,
                        matchDate = matchDate,
                        title = availableTab.tabName,
                        showStatsOnly = showStatsOnly
                    ),
                    showLiveTab,
                    betRadarId,
                    broadageId,
                    tournamentName,
                    homeTeamId,
                    awayTeamId,
                    availableTab.useBroadageWidget,
                    availableTab.widgetTabs?.map { widgetTab ->
                        WidgetItem(
                            monthNavigation = widgetTab.monthNavigation,
                            name = widgetTab.name,
                            teamInfo = widgetTab.teamInfo,
                            widgetName = widgetTab.widgetName,
                        )
                    }?.let { ArrayList(it) },
                    defaultTab,
                    matchDate,
                    showStatsOnly
                )
            }
        }
    }

}
