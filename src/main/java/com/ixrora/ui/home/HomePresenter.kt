/*
 * Drives the home screen by turning view actions into navigation, use-case calls and bet-slip
 * changes, then turning their results and pushed updates back into view calls. attachView
 * subscribes to session, bulletin, score and bet-manager streams through numbered
 * HomeEventConsumer objects. HomeEventsHandler runs on the main looper and reacts to score,
 * bulletin-diff and bulletin-state messages. The banner and popular-event loads rebuild
 * bannerEventIds and popularEventIds, and the handler checks these to decide when to reload either
 * section. Each remote result lands in an inner ApiCallback class, which updates the view, the
 * session or the bet slip.
 */
package com.ixrora.ui.home

import com.ixrora.ui.livescore.LiveScoreFragment
import com.ixrora.ui.livestream.LiveStreamFragment
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.core.os.bundleOf
import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.interactor.bulletin.BulletinChanges
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.BulletinStateEvent
import com.ixrora.domain.interactor.bulletin.model.ChangeActionType
import com.ixrora.domain.interactor.bulletin.model.MainActionType
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupHeader
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.domain.usecase.cms.GetBannerItems
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixUserAgreement
import com.ixrora.domain.usecase.cms.model.Banner
import com.ixrora.domain.usecase.cms.model.CmsRequestParams
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.domain.usecase.home.GetHomeBannerEvents
import com.ixrora.domain.usecase.home.GetHomePopularEvents
import com.ixrora.domain.usecase.home.GetPersonalPopularEvents
import com.ixrora.domain.usecase.home.GetPersonalRecommendedEvents
import com.ixrora.domain.usecase.home.GetSportsCategories
import com.ixrora.domain.usecase.home.model.BannerEventResponse
import com.ixrora.domain.usecase.home.model.PersonalPopularEventResponse
import com.ixrora.domain.usecase.home.model.SportCategoriesResponse
import com.ixrora.domain.usecase.livescore.scores.GetScores
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.login.GetAutoLogin
import com.ixrora.domain.usecase.login.SetUserJaldaRixDetail
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.domain.usecase.pools.GetPoolsActiveDrawInfo
import com.ixrora.domain.usecase.pools.model.PoolsActiveDrawInfoResponse
import com.ixrora.domain.usecase.register.GetTerms
import com.ixrora.domain.usecase.register.model.TermsResponse
import com.ixrora.domain.usecase.user.GetContactPermissions
import com.ixrora.domain.usecase.user.UpdateContract
import com.ixrora.domain.usecase.user.VerifyEmailCode
import com.ixrora.domain.usecase.user.request.EmailVerifyRequest
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.betslip.model.BetOddItem
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.EventBoxType
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.jaldaRix.JaldaRixPlayHelper
import com.ixrora.ui.eventcard.missings.model.CommonItemShapeType
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.home.model.UserVerifyType
import com.ixrora.ui.livescore.LiveScoreFragmentBuilder
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.ui.livestream.LiveStreamFragmentBuilder
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.memberReference.login.LoginReferenceFragment
import com.ixrora.ui.popular.PopularCategoryType
import com.ixrora.ui.popular.PopularEventType
import com.ixrora.ui.popular.PopularFragment
import com.ixrora.ui.webview.eurocup.EuroCupWebViewFragment
import com.ixrora.ui.writersbet.WritersBetFragment
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orDefault
import com.ixrora.util.extensions.orZero
import com.ixrora.util.mapper.CommonItemMapper
import com.ixrora.util.navigation.Navigator
import com.ixrora.widget.BannerCardItem
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * Presenter for HomeContract.View. The view and compositeDisposable used below come from
 * BaseAbstractPresenter. Most dependencies are kept as public properties so that the companion
 * helper and the nested handler, which receive the presenter as an argument, can reach them.
 */
class HomePresenter @Inject constructor(
    val sessionManager: SessionManager,
    val tabNavigationController: TabNavigationController,
    val homeNavigationController: HomeNavigationController,
    val navigator: Navigator,
    val deepLinkHandler: DeepLinkHandler,
    val getBannerItems: GetBannerItems,
    getSportsCategories: GetSportsCategories,
    val getUserDetails: GetAutoLogin,
    val gameListMapper: GameListMapper,
    val betManager: BetManager,
    val betMapper: BetMapper,
    val scoreChanges: ScoreChanges,
    val bulletinChanges: BulletinChanges,
    val getScores: GetScores,
    val scoreSocketMapper: ScoreSocketMapper,
    val resourceRepository: ResourceRepository,
    val updateContract: UpdateContract,
    getHomePopularEvents: GetHomePopularEvents,
    val getPersonalPopularEvents: GetPersonalPopularEvents,
    val getPersonalRecommendedEvents: GetPersonalRecommendedEvents,
    val getHomeBannerEvents: GetHomeBannerEvents,
    customDialogFactory: CustomDialogFactory,
    getLastestJaldaRixUserAgreement: GetLatestJaldaRixUserAgreement,
    val analyticsManager: AnalyticsManager,
    val getTerms: GetTerms,
    setUserJaldaRixDetail: SetUserJaldaRixDetail,
    val sportGroupDataStore: SportGroupDataStore,
    val alerterHelper: AlerterHelper,
    gsonProvider: GsonProvider,
    val getContactPermissions: GetContactPermissions,
    val getPoolsActiveDrawInfo: GetPoolsActiveDrawInfo,
    val verifyEmailCode: VerifyEmailCode,
    val alertDialogFactory: AlertDialogFactory,
    val jaldaRixPlayHelper: JaldaRixPlayHelper,
    val getSelectionEvents: GetSelectionEvents
) : BaseAbstractPresenter<HomeContract.View>(), HomeContract.Presenter {

    // TAG labels log output. initialIndex is the position where showBanners inserts the copy of
    // the last banner.
    companion object {
        private const val TAG = "HomePresenter"
        private const val initialIndex = 0
        /**
         * Builds indexed request keys for banners that carry an event id. The index counts only
         * those banners, so for [A(id 5), B(no id), C(id 7)] the keys are "banners[0].eventId"=5
         * and "banners[1].eventId"=7. A banner without a market group sends an empty market list.
         * The full, unfiltered banner list, B included, goes to the callback object together with
         * the response.
         */
        private fun requestHomeBannerEvents(presenter: HomePresenter, banners: List<Banner>) {
            val params = HashMap<String, List<String>>()
            val eventIds = HashMap<String, Long>()
            banners.filter { it.eventId != null }.forEachIndexed { index, banner ->
                eventIds["banners[$index].eventId"] = banner.eventId.orZero()
                params["banners[$index].markets"] = banner.marketGroup?.markets ?: listOf()
            }
            presenter.getHomeBannerEvents.execute(
                HomePresenterHandleBannerResponseClosure3(presenter, banners),
                GetHomeBannerEvents.Params(eventIds, params)
            )
        }
    }

    // Holds the presenter only through a WeakReference, so messages still queued on the main
    // looper do not keep it reachable. Once it has been collected, each message is dropped.
    // Because the handler uses the main looper, every view call made here runs on the UI thread.
    class HomeEventsHandler(val presenterRef: WeakReference<HomePresenter>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val presenter = presenterRef.get() ?: return
            // The message type is taken from msg.obj, and any other type of object is ignored.
            when (val message = msg.obj) {
                is ScoreSocketEvent -> {
                    // Only events with a positive id are forwarded. The raw socket event is mapped
                    // to a displayable score first.
                    if (message.sbsEventId.isPositiveId()) {
                        presenter.view?.showScore(message.sbsEventId, ScoreSocketMapper.mapToScore(message))
                    }
                }
                is BulletinDiffEvent -> handleDiff(presenter, message)
                is BulletinStateEvent -> if (message == BulletinStateEvent.SUCCESS) {
                    presenter.loadSportCategories()
                }
            }
        }

        /**
         * Reads the id sets that showBanners and PersonalPopularSubscriber rebuild, so it reacts
         * only to events currently on screen.
         */
        private fun handleDiff(presenter: HomePresenter, message: BulletinDiffEvent) {
            val popularIds = presenter.popularEventIds
            val bannerIds = presenter.bannerEventIds
            when (message.actionType) {
                // Skips local events and events moving to live. isGoesToLive is compared with
                // true, so null counts as not moving. A removed banner event reloads the banners
                // and a removed popular event reruns onRefresh. If the event is in both sets, both
                // reloads run. A removed football, basketball or all-live event also rebuilds the
                // category badges.
                MainActionType.EVENT_REMOVED -> if (message.isLocalEvent.not() && message.isGoesToLive != true) {
                    message.eventId?.let {
                        if (bannerIds[it] != null) presenter.onLoginClicked()
                        if (popularIds[it] != null) presenter.onRefresh()
                        message.sportType?.let { sportType ->
                            if (sportType in listOf(
                                    SportType.FOOTBALL.type, SportType.BASKETBALL.type, SportType.LIVE_ALL.type
                                )
                            ) {
                                presenter.loadSportCategories()
                            }
                        }
                    }
                }
                MainActionType.EVENT_CHANGED -> message.eventId?.also {
                    // Keeps only odd additions and removals. These change which odds exist, so the
                    // affected section is reloaded as a whole instead of being patched.
                    val oddChanges = message.changes?.filterTo(ArrayList()) { changeItem ->
                        changeItem.actionType in listOf(
                            ChangeActionType.ODD_ADD, ChangeActionType.ODD_REMOVE
                        )
                    }
                    if (oddChanges.hasItems()) {
                        if (bannerIds[it] != null) presenter.onLoginClicked()
                        if (popularIds[it] != null) presenter.onRefresh()
                    } else {
                        // Other kinds of change are handed to the view for an in-place update of
                        // that event, and only when the list is not empty.
                        message.changes?.let { changes ->
                            if (changes.isNotEmpty()) {
                                presenter.view?.showChanges(it, changes)
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    // Each map is used as a set, with key equal to value. showBanners fills this one with the ids
    // of the padded banner list.
    val bannerEventIds: HashMap<Long, Long> = hashMapOf()
    // Filled by PersonalPopularSubscriber with the ids of the events it shows, and cleared on
    // every successful non-empty load.
    val popularEventIds: HashMap<Long, Long> = hashMapOf()
    // Created once per presenter. It receives a weak reference to this presenter.
    val eventsHandler = HomeEventsHandler(WeakReference(this))

    // Each resume replaces the home container's fragment with a fresh LiveStreamFragment built
    // from LiveStreamFragmentBuilder arguments.
    override fun onResume() {
        homeNavigationController.navigationController.replaceFragment(LiveStreamFragment().apply { arguments = LiveStreamFragmentBuilder().args }, true)
    }

    // Picks the popular-bets source from CMS config, and a missing config counts as all flags
    // false. If popular bets are hidden, only the content is shown. If personal popular bets are
    // enabled and nobody is logged in, the generic popular list loads. Otherwise the recommended
    // list loads when there is no policy, or when there is a policy and the user has accepted
    // personalization. With a policy and no acceptance, the generic list loads. A recommended
    // request uses PersonalPopularSubscriber(true), which falls back to the generic list on empty
    // or failing results.
    override fun onRefresh() {
        val cmsConfig = resourceRepository.getCmsConfig()
        if (cmsConfig?.isHomePagePopulerBetsVisible.booleanOrFalse().not()) {
            view?.showContent()
        } else {
            val hasPersonal = resourceRepository.getCmsConfig()
                ?.isHomePagePopulerBetsPersonalVisible.booleanOrFalse()
            val hasPolicy = resourceRepository.getCmsConfig()?.personalizationPolicyVisible.booleanOrFalse()
            if (hasPersonal && sessionManager.isLoggedIn.not()) {
                loadPersonalPopularEvents()
            } else {
                val userDetail = sessionManager.userDetail
                val acceptedPersonalization = userDetail?.isAcceptedPersonalization.booleanOrFalse()
                when {
                    hasPolicy && acceptedPersonalization -> getPersonalRecommendedEvents.execute(
                        PersonalPopularSubscriber(true), GetPersonalRecommendedEvents.Params(2, true)
                    )
                    hasPolicy.not() -> getPersonalRecommendedEvents.execute(
                        PersonalPopularSubscriber(true), GetPersonalRecommendedEvents.Params(2, true)
                    )
                    else -> loadPersonalPopularEvents()
                }
            }
        }
    }

    // Sends the contract approval. On success, UpdateContractSubscriber stores the flag that stops
    // checkUserAgreementPopup.
    override fun onBannerClicked() {
        updateContract.execute(UpdateContractSubscriber(), null)
    }

    override fun onSearchClicked() {
        navigator.createRegisterNavigationDefault().start()
    }

    override fun onTabSelected() {
        navigator.createAccountNavigation().apply { setClearTopFlag() }.start()
    }

    // Starts a banner load. handleDiff also calls this to reload the banners after one of their
    // events is removed or has odds added or removed.
    override fun onLoginClicked() {
        getBannerItems.execute(BannerItemsSubscriber(), CmsRequestParams())
    }

    override fun onCouponClicked() {
        navigator.navigateToDeeplinkNewTask("https://www.sportsbook.example/tjk")
    }

    override fun onDeepLinkClicked(deeplink: String) {
        navigator.navigateToDeeplink(deeplink)
    }

    override fun onLiveScoreRequested() = homeNavigationController.openMemberReference()

    override fun onMoreEventsClicked() {
        getTerms.execute(GetTermsSubscriber(), null)
    }

    // Maps each item to its first odd box, keyed by its event. Items missing an event or odd boxes
    // are skipped, and a repeated event keeps the last odd seen. If the bet slip already holds
    // events, a dialog asks the user first and receives the collected map through the closure.
    // Otherwise the selections are added at once.
    override fun onCategoriesLoaded(oddBoxItemList: ArrayList<EventBoxItem>) {
        val events = HashMap<EventResponse, BetOddItem>()
        oddBoxItemList.forEach { item ->
            item.oddBoxes?.firstOrNull()?.let { oddBox ->
                item.event?.let { event -> events[event] = BetMapper.toBetOddItem(oddBox) }
            }
        }
        when {
            betManager.betCouponItem.events.isNotEmpty() -> alertDialogFactory.showClearBetslipToAddSavedCouponDialog(
                HomePresenterAddPopularBetsClosure2(
                    this, events
                )
            )
            else -> addBetsToCart(events)
        }
    }

    // Builds the category tiles from whatever the sport group store holds now. A later bulletin
    // SUCCESS state rebuilds them.
    override fun onStart() {
        loadSportCategories()
    }

    override fun onStop() {
        tabNavigationController.navigateToTab(HomeTabType.TRIBUNE.value)
    }

    // The query text is sent as the email verification code. The result arrives in
    // VerifyEmailCodeSubscriber.
    override fun onSearchQueryChanged(query: String) {
        verifyEmailCode.execute(VerifyEmailCodeSubscriber(), EmailVerifyRequest(query))
    }

    // The super call comes first so the view is attached before any subscription can deliver. Each
    // stream gets its own HomeEventConsumer index from 0 to 7, which tells the consumer which
    // source fired. All the disposables are gathered in compositeDisposable. The view is asked to
    // show its retry state at the end.
    override fun attachView(view: BaseView) {
        super.attachView(view)
        with(compositeDisposable) {
            addAll(
                sessionManager.subscribeSessionChanges(HomeEventConsumer(this@HomePresenter, 0)),
                SessionManager.publisherSuggestionEvent.subscribe(
                    HomeEventConsumer(this@HomePresenter, 1),
                    ErrorConsumer(22)
                ),
                SessionManager.publisherSettingsSet.subscribe(
                    HomeEventConsumer(this@HomePresenter, 2),
                    ErrorConsumer(23)
                ),
                bulletinChanges.stateEvents.subscribe(HomeEventConsumer(this@HomePresenter, 3), CrashlyticsUtil.defaultAction),
                bulletinChanges.subscribe(HomeEventConsumer(this@HomePresenter, 4), CrashlyticsUtil.defaultAction),
                ScoreChanges.subscribeToScores(HomeEventConsumer(this@HomePresenter, 5), CrashlyticsUtil.defaultAction),
                sessionManager.subscribeUserInfoHideStatus(HomeEventConsumer(this@HomePresenter, 6), CrashlyticsUtil.defaultAction),
                betManager.subscribeFragmentInStack(HomeEventConsumer(this@HomePresenter, 7))
            )
        }
        this.view?.showRetry()
    }

    // Replaces the home container's fragment with a LiveScoreFragment whose arguments come from
    // LiveScoreFragmentBuilder.
    override fun onPullToRefresh() {
        homeNavigationController.navigationController.replaceFragment(LiveScoreFragment().apply { arguments = LiveScoreFragmentBuilder().bundle }, true)
    }

    // Adds every event-odd pair under the POPULAR_HOME path, then tells the view to show its empty
    // state.
    fun addBetsToCart(events: HashMap<EventResponse, BetOddItem>) {
        betManager.addSelections(AddToCartPath.POPULAR_HOME, events)
        view?.showEmptyState()
    }

    // Uses PersonalPopularSubscriber(false), so an empty or failing result ends with showContent
    // and does not retry.
    fun loadPersonalPopularEvents() {
        getPersonalPopularEvents.execute(
            PersonalPopularSubscriber(false), GetPersonalPopularEvents.Params(9999, 2, true)
        )
    }

    // A logged-out user opens the deep link directly. For a logged-in user, the game type comes
    // from the first DigitalGameType whose deeplink equals a whole "/"-separated segment of the
    // link. For "a/b/c", a type whose deeplink is "b" matches, but one whose deeplink is "bc" does
    // not. If nothing matches, an empty type is passed to the permission check, and the closure
    // carries the deep link on.
    fun loadDigitalGameAgreement(deeplink: String) {
        if (sessionManager.isLoggedIn.not()) {
            view?.openIntent(deepLinkHandler.buildIntent(deeplink))
        } else {
            val gameType = when {
                deeplink.isNotEmpty() -> DigitalGameType.values().firstOrNull { deeplink.split("/").contains(it.deeplink) }?.gameType.orEmpty()
                else -> ""
            }
            jaldaRixPlayHelper.checkPermission(gameType, null, HomePresenterGetUserAgreementClosure(this, deeplink))
        }
    }

    // Builds four fixed tiles: live from the LIVE headers, then football, basketball and tennis
    // from the PREMATCH headers. A tile's badge is its header's positive count as text, such as 12
    // becoming "12". A zero count or a missing header gives an empty badge. The tiles go to the
    // view's showBanners.
    fun loadSportCategories() {
        val items = arrayListOf<HomeCategoryItem>()
        with(sportGroupDataStore) {
            val defaultBadge = ""

            val selectedSportHeaders = getSportGroupHeaders(BulletinType.LIVE)
            val liveHeader = selectedSportHeaders.firstOrNull { it.type == SportType.LIVE_ALL.type }?.badgeText() ?: defaultBadge
            items.add(
                HomeCategoryItem(
                    badge = "$liveHeader",
                    deepLink = "https://www.sportsbook.example/canli-iddaa/1030",
                    imageUrl = R.drawable.ic_home_category_live,
                    isLive = true,
                    name = "Canlı",
                    analyticsEventName = "Live"
                )
            )

            val defaultSportHeaders = getSportGroupHeaders(BulletinType.PREMATCH)
            val footballHeader = defaultSportHeaders.firstOrNull { it.type == SportType.FOOTBALL.type }?.badgeText() ?: defaultBadge
            items.add(
                HomeCategoryItem(
                    badge = "$footballHeader",
                    deepLink = "https://www.sportsbook.example/bulten/1",
                    imageUrl = R.drawable.ic_home_category_football,
                    isLive = false,
                    name = "Futbol",
                    analyticsEventName = "Football"
                )
            )

            val basketBallHeader = defaultSportHeaders.firstOrNull { it.type == SportType.BASKETBALL.type }?.badgeText() ?: defaultBadge
            items.add(
                HomeCategoryItem(
                    badge = "$basketBallHeader",
                    deepLink = "https://www.sportsbook.example/bulten/2",
                    imageUrl = R.drawable.ic_home_category_basketball,
                    isLive = false,
                    name = "Basketbol",
                    analyticsEventName = "Basketball"
                )
            )

            val tennisHeader = defaultSportHeaders.firstOrNull { it.type == SportType.TENNIS.type }?.badgeText() ?: defaultBadge
            items.add(
                HomeCategoryItem(
                    badge = "$tennisHeader",
                    deepLink = "https://www.sportsbook.example/bulten/5",
                    imageUrl = R.drawable.ic_home_category_tennis,
                    isLive = false,
                    name = "Tenis",
                    analyticsEventName = "Tennis"
                )
            )
        }
        view?.showBanners(items)
    }

    // Gives null for a zero or negative count, so the caller falls back to the empty default
    // badge.
    private fun SportGroupHeader.badgeText(): String? = badgeCount.takeIf { it > 0 }?.toString()

    // Pairs each banner with the response entry that has the same event id and turns that entry
    // into an event box. A null response leaves every banner without an event. Each card keeps its
    // position in the original list.
    fun showBanners(items: List<Banner>, callback: BannerEventResponse?) {
        val items1 = items.mapIndexed { index, banner ->
            val eventBoxItem = if (callback == null) null else {
                callback.banners.firstOrNull { it.event.eventId == banner.eventId }?.let {
                    gameListMapper.toStandardEvent(it)
                }
            }
            BannerCardItem(banner, eventBoxItem, index)
        }
        val shadowItems = arrayListOf<BannerCardItem>()
        shadowItems.addAll(items1)
        // With more than one banner, a copy of the last card goes in front and a copy of the first
        // goes at the end. [A, B, C] becomes [C, A, B, C, A], while a single banner stays as it
        // is.
        if (items1.size > 1) {
            val first = items1.first()
            shadowItems.add(initialIndex, items1.last())
            shadowItems.add(first)
        }
        // Rebuilt from the padded list. The duplicate copies collapse because ids are map keys.
        bannerEventIds.clear()
        shadowItems.forEach { bannerItem ->
            bannerItem.banner.eventId?.toLong()?.let {
                bannerEventIds[it] = it
            }
        }
        view?.showPopularEvents(shadowItems)

        // Collects id to sport type for events that are not in the prematch betting phase. A
        // LinkedHashMap keeps banner order and merges the padded duplicates.
        val eventSportTypes = shadowItems.mapNotNull {
            val eventBoxItem = it.eventBoxItem
            eventBoxItem?.event?.let { event ->
                if (event.isPrematchBettingPhase.not()) {
                    return@mapNotNull event.eventId to eventBoxItem.sportType
                } else null
            }
        }.toMap(LinkedHashMap())

        // Scores are requested only when at least one such event exists. A failed request leaves
        // the cards without scores.
        if (eventSportTypes.isNotEmpty()) {
            getScores.execute(object : ApiCallback<ScoreListResponse> {
                override fun onSuccess(response: ScoreListResponse) {
                    response.eventScores?.forEach { score ->
                        val id = score.sbsEventId ?: return
                        val value = score.currentScore ?: return
                        view?.showScore(id, value)
                    }
                }

                override fun onError(error: ApiError) = Unit
            }, GetScores.Params(GetScores.Params.buildScoreRequest(eventSportTypes)))
        }
    }

    // Runs only for a valid user id. The CMS refresh interval is in seconds and defaults to 10, so
    // 10 becomes 10000 ms. If the last user-detail fetch is older than that, the details are
    // fetched again and the popup check runs from the callback. Otherwise the check runs right
    // away.
    override fun onBetSlipClicked() {
        if (sessionManager.isUserIdValid) {
            val refreshMillis =
                (resourceRepository.getCmsConfig()?.balanceRefreshInterval ?: 10).times(1000)
            when {
                System.currentTimeMillis() - SessionManager.lastSessionTime > refreshMillis -> getUserDetails.execute(
                    TimedUserDetailSubscriber(), true
                )
                else -> checkUserAgreementPopup()
            }
        }
    }

    // Stops doing anything once the stored contract-approval flag is true. The show limit comes
    // from a string resource. A missing or non-numeric value makes toInt throw
    // NumberFormatException, which is caught, so nothing happens. While the stored count is above
    // zero, each call hides the loading state and decrements the count, which caps how many times
    // this step runs.
    fun checkUserAgreementPopup() {
        if (sessionManager.isUserIdValid) {
            val isContractApproved =
                sessionManager.localStorage.preferences.getBoolean("isApproveLastContract", false)
            if (isContractApproved.not()) {
                try {
                    val userAgreementShowLimit = resourceRepository.getString(
                        "user_agreement_popup_count"
                    ).orEmpty().toInt()
                    val lastContractShowCount =
                        sessionManager.localStorage.getLastContractShowCount(userAgreementShowLimit)
                    if (lastContractShowCount > 0) {
                        view?.hideLoading()
                        sessionManager.localStorage.decrementLastContractShowCount(userAgreementShowLimit)
                    }
                } catch (exception: NumberFormatException) {
                }
            }
        }
    }

    // Only a request that asks for the agreement popup and has the matching prefix goes through
    // the digital-game path. Games with source "internal" are excluded. A link that contains none
    // of the remaining paths opens as a new task, and any other link goes through
    // loadDigitalGameAgreement. That branch returns null even if an exception is swallowed, so the
    // caller gets no intent. Every other link gets an intent from DeepLinkHandler.
    override fun createDeepLinkIntent(deepLink: String, showAgreementPopup: Boolean): Intent? {
        if (showAgreementPopup && deepLink.startsWith("https://www.sportsbook.example/sans-oyunlari")) {
            try {
                val typeList: List<DigitalGame> = resourceRepository.getJaldaRix()
                    .filter { it.source != "internal" }

                val boolean = typeList.any { deepLink.contains(it.path) }
                if (boolean.not()) {
                    navigator.navigateToDeeplinkNewTask(deepLink)
                } else loadDigitalGameAgreement(deepLink)
            } catch (exception: Exception) {
            }
            return null
        } else return deepLinkHandler.buildIntent(deepLink)
    }

    // When visible, PopularFragment opens on the personal category and oncoming section. When
    // hidden, it opens on the popular category and football section. Both values are passed as
    // fragment arguments.
    override fun onVisibilityChanged(visible: Boolean) {
        val popularPage = if (visible) PopularCategoryType.PERSONAL.type else PopularCategoryType.POPULAR.type
        val popularEventSection = if (visible) PopularEventType.ONCOMING.type else PopularEventType.FOOTBALL.type
        homeNavigationController.navigationController.replaceFragment(
            PopularFragment().apply {
                arguments = bundleOf(
                    "arg_category_section" to popularPage,
                    "arg_event_section" to popularEventSection
                )
            },
            true
        )
    }

    // Clears these three use cases before the base class detaches. The other use cases are not
    // cleared here.
    override fun detachView() {
        getUserDetails.clear()
        getContactPermissions.clear()
        verifyEmailCode.clear()
        super.detachView()
    }

    // Does nothing when the item has no event. Otherwise it opens the event card on the odds tab
    // and records the source as the click point.
    override fun onEventSelected(eventBoxItem: EventBoxItem, source: String) {
        eventBoxItem.event?.run {
            homeNavigationController.openEventCard(
                sportId = eventBoxItem.sportType.type,
                eventId = this.eventId,
                tabType = EventCardTabType.ODDS,
                clickPoint = source
            )
        }
    }

    override fun onNotificationsClicked() {
        navigator.createCampaignsNavigation().apply { setClearTopFlag() }.start()
    }

    // A null or empty reference code opens the member reference screen. Otherwise
    // LoginReferenceFragment is added with the code as its argument.
    override fun onBadgeClicked(referenceCode: String?) {
        when {
            referenceCode.isNullOrEmpty() -> homeNavigationController.openMemberReference()
            else -> homeNavigationController.navigationController.addFragment(
                LoginReferenceFragment().apply { arguments = bundleOf("referenceCode" to referenceCode) },
                true
            )
        }
    }

    override fun onFavoritesClicked() {
        navigator.navigateToDeeplinkNewTask("https://www.sportsbook.example/sans-oyunlari")
    }

    // The result goes to GetPoolsActiveDrawInfoSubscriber, which shows and caches the draw end
    // date.
    override fun onRetryClicked() {
        getPoolsActiveDrawInfo.execute(GetPoolsActiveDrawInfoSubscriber(), null)
    }

    override fun onLoadMore() {
        navigator.createLoginNavigation().start()
    }

    override fun onSessionExpired() {
        homeNavigationController.navigationController.addFragment(EuroCupWebViewFragment(), true)
    }

    override fun onLiveTabClicked() {
        tabNavigationController.navigateToTab(HomeTabType.BET.value)
    }

    // Toggles the odd, so tapping a selected odd removes it from the bet slip and tapping an
    // unselected one adds it. The event and list position travel with it.
    override fun onAddToCart(
        bulletinItem: EventBoxItem,
        item: OddBoxItem,
        position: Int,
        addToCartPath: AddToCartPath
    ) {
        betManager.toggleOdd(
            addToCartPath,
            betOddItem = BetMapper.toBetOddItem(item),
            eventResponse = bulletinItem.event,
            position = position
        )
    }

    override fun onHomeShown() {
        homeNavigationController.navigationController.replaceFragment(WritersBetFragment(), true)
    }

    override fun onVerifyRequested(type: UserVerifyType) {
        getContactPermissions.execute(GetContactPermissionSubscriber(type), null)
    }

    // Opens the web view with a dark theme. The clear-top and no-history flags keep it from
    // stacking or staying in history.
    override fun onCategorySelected(url: String, title: String) {
        navigator.createWebViewNavigation(
            url = url, header = title, isDarkTheme = true
        ).apply { setClearTopFlag(); setNoHistoryFlag() }.start()
    }

    // An Android update type of exactly true picks the store URL, and anything else picks the
    // generic update URL. The URL may be null when passed to the view.
    override fun onCouponsRefresh() {
        val isAndroidUpgrade = resourceRepository.getCmsConfig()?.andUpdateType == true
        val appUpdateUrl =
            if (isAndroidUpgrade) resourceRepository.getCmsConfig()?.andPlayStoreUpdateUrl
            else resourceRepository.getCmsConfig()?.appUpdateUrl
        view?.showNoticeMessage(appUpdateUrl)
    }

    // Tracks the home page properties from the current user. With no user, every field is null.
    override fun onAccountClicked() {
        val userDetail = sessionManager.userDetail
        AnalyticProperties.Home.Page(
            segment = userDetail?.segment,
            balance = userDetail?.balance,
            isVip = userDetail?.isVip,
            externalId = userDetail?.externalCustomerId
        ).run {
            analyticsManager.trackProperty(this)
        }
    }

    // Builds an Odd from the three ids and asks for that one selection. SelectionEventApiCallback
    // later re-adds it with oldOddType as its label.
    override fun onBetOddChanged(marketId: Int, outcomeNo: Int, eventId: Long, oldOddType: String?) {
        val odd = Odd(
            eventId = eventId, marketId = marketId.orZero(), outcomeNo = outcomeNo.orZero()
        )
        getSelectionEvents.execute(
            SelectionEventApiCallback(odd, oldOddType), GetSelectionEvents.Params(arrayListOf(odd))
        )
    }

    override fun onSettingsClicked() {
        navigator.navigateToDeeplinkNewTask("https://www.sportsbook.example/tjk/at-yarisi-sonuclari")
    }

    override fun onBannerSwiped() = homeNavigationController.openPools()

    inner class CategoriesCallback : ApiCallback<SportCategoriesResponse> {
        override fun onSuccess(response: SportCategoriesResponse) {
        }

        override fun onError(error: ApiError) {
            throw NullPointerException()
        }

    }

    // Finds the returned event whose event, market and outcome all equal the requested odd. With
    // addOnly set to true, toggleOdd adds the selection and does not remove one already present.
    // The label is the odd type passed to onBetOddChanged, and mbs comes from the returned odd.
    // When no match or odd comes back, the closed-bet alert is shown.
    inner class SelectionEventApiCallback(val oddItem: Odd, val tag: String?) :
        ApiCallback<SelectionEventResponse> {
        override fun onSuccess(response: SelectionEventResponse) {
            val eventSelection = response.events?.firstOrNull {
                it != null && it.eventId == oddItem.eventId && it.odd?.marketId == oddItem.marketId && it.odd?.outcomeNo == oddItem.outcomeNo
            }
            // The alert is also shown when there is no view to report the added selection to
            val added = if (
                eventSelection?.odd != null
            ) {
                val createOddBoxItem = gameListMapper.createOddBoxItem(
                    oddItem.eventId, eventSelection.odd!!
                )
                val standardEvent = eventSelection.toEventResponse(eventSelection.odd?.mbs)
                with(betManager) {
                    toggleOdd(
                        null,
                        label = tag,
                        betOddItem = BetMapper.toBetOddItem(createOddBoxItem),
                        eventResponse = standardEvent,
                        addOnly = true
                    )
                }
                view?.showEmptyState()
            } else null
            if (added == null) {
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getString("authors_closed_bet_toaster_message"),
                    resourceRepository.getString("ok")
                )
            }
        }

        /**
         * A failed lookup shows the same closed-bet alert as a missing selection.
         */
        override fun onError(error: ApiError) {
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getString("authors_closed_bet_toaster_message"),
                resourceRepository.getString("ok")
            )
        }

    }

    // Banners without a throwback coupon all pass through. When some have one and the phone is
    // verified, they are kept. If the email is also verified, the last throwback is moved to the
    // end, so [A, T1, B, T2, C] becomes [A, T1, B, C, T2]. When the phone is not verified,
    // throwback banners are dropped, giving [A, B, C]. Every path ends in requestHomeBannerEvents.
    inner class BannerItemsSubscriber : ApiCallback<List<Banner>> {
        override fun onSuccess(response: List<Banner>) {
            val banners = response
            val throwbackBanners = banners.filter { it.isThrowbackCoupon == true }
            if (throwbackBanners.hasItems()) {
                when {
                    sessionManager.phoneVerifiedFlag == true -> {
                        Log.w(TAG, "hasThrowbackCoupon = true ")
                        var throwbackPosition = 0
                        banners.forEachIndexed { position, cmsBanner ->
                            if (cmsBanner.isThrowbackCoupon == true) {
                                throwbackPosition = position
                            }
                        }
                        // Move the last throwback banner to the end of the list
                        val bannerItems = if (sessionManager.emailVerifiedFlag == true) {
                            banners.toMutableList().apply { add(removeAt(throwbackPosition)) }
                        } else banners
                        requestHomeBannerEvents(this@HomePresenter, bannerItems)
                    }
                    else -> {
                        val bannerItems = banners.filter { it.isThrowbackCoupon != true }
                        requestHomeBannerEvents(this@HomePresenter, bannerItems)
                    }
                }
            } else {
                requestHomeBannerEvents(this@HomePresenter, banners)
            }
        }

        /**
         * Errors are ignored, so the banners already shown stay in place.
         */
        override fun onError(error: ApiError) = Unit
    }

    // Stamping lastSessionTime first lets bet-slip clicks within the refresh interval skip the
    // next fetch. After that it updates the email-verification flag, the balance and the view,
    // then runs the popup check.
    inner class TimedUserDetailSubscriber : ApiCallback<UserDetail> {
        override fun onSuccess(response: UserDetail) {
            SessionManager.lastSessionTime = System.currentTimeMillis()
            sessionManager.updateAccountFlag(response.isEmailVerificationNeeded ?: false)
            sessionManager.updateBalance(response.balance)
            view?.showSession(sessionManager)
            checkUserAgreementPopup()
        }

        override fun onError(error: ApiError) = Unit
    }

    // isPersonal marks a recommended-list result. An empty or failing recommended result falls
    // back once to the generic list, which calls back with isPersonal false. An empty or failing
    // generic result just shows the content. Non-empty results keep at most the first three events
    // and drop those without a market.
    inner class PersonalPopularSubscriber(val isPersonal: Boolean) : ApiCallback<PersonalPopularEventResponse> {
        override fun onSuccess(response: PersonalPopularEventResponse) {
            when {
                isPersonal && response.events.isEmpty() -> loadPersonalPopularEvents()
                isPersonal.not() && response.events.isEmpty() -> view?.showContent()
                response.events.hasItems() -> {
                    val standardEvents = GameListMapper.toStandardEvents(
                        response.events.take(3)
                    )
                    val categoryEvents = standardEvents.mapIndexed { index, event ->
                        if (event.market != null) {
                            // Picks the card shape from the event's position among the mapped
                            // events. One event is SINGLE, two are TOP then BOTTOM, and three are
                            // TOP, MEDIUM, BOTTOM.
                            val type = when {
                                standardEvents.size == 1 -> CommonItemShapeType.SINGLE
                                standardEvents.size == index + 1 -> CommonItemShapeType.BOTTOM_BORDER
                                index == 0 -> CommonItemShapeType.TOP_BORDER
                                else -> CommonItemShapeType.MEDIUM
                            }
                            val item = EventBoxItem(
                                title = event.eventName.orEmpty(),
                                mbcItem = CommonItemMapper.createMbcItemWithDefaultPrefix(event.mbc, gameListMapper.mbcColorMap),
                                name = gameListMapper.getEventName(
                                    event,
                                    sportType = SportType.fromType(event.sportType)
                                ),
                                shortLeagueName = when {
                                    // When the sport group state's sortType is 1, the short league
                                    // name is left empty.
                                    gameListMapper.gameListManager.getSportGroupState(SportType.fromType(event.sportType)).sortType == 1 -> String.emptyString()
                                    else -> event.shortLeagueName
                                },
                                eventBoxType = EventBoxType.STANDARD_EVENT,
                                boxBackground = CommonItemMapper.getShapeDrawable(type),
                                event = event,
                                selected = betManager.containsEvent(event.eventId),
                                otherOdd = null,
                                oddBoxes = gameListMapper.createOddBoxItemsByGroup(
                                    listOfNotNull(event.market),
                                    null,
                                    event.eventId
                                )

                            )
                            // The alternative odd is marked selected when betManager reports a new
                            // odd set for this event among its standard-type popular odds.
                            item.otherOdd = event.otherOdd?.run {
                                val list =
                                    event.popularOdds?.filter { oddRes -> oddRes.oddBoxType == OddBoxType.STANDART }.orEmpty()
                                gameListMapper.createOddBoxItem(event.eventId, this).apply {
                                    selected = betManager.isNewOddSet(event.eventId, list)
                                }
                            }
                            // Every odd box carries the CMS popular maximum amount, which may be
                            // null.
                            item.oddBoxes?.forEach {
                                it.popularMaxAmount =
                                    resourceRepository.getCmsConfig()?.popularMaxAmount
                            }
                            item
                        } else null
                    }.filterNotNullTo(CopyOnWriteArrayList())
                    // Rebuilt so handleDiff reloads this section only for events now on screen.
                    popularEventIds.clear()
                    categoryEvents.forEach { popularEventIds[it.eventId] = it.eventId }
                    // The section title depends on whether the list came from the recommended or
                    // the generic source.
                    val title = when (isPersonal) {
                        true -> resourceRepository.getString("title_home_page_populer_bets_personal")
                        false -> resourceRepository.getString("title_home_page_populer_bets")
                    }
                    view?.showSections(title, categoryEvents, isPersonal)
                }
            }
        }

        override fun onError(error: ApiError) {
            when {
                isPersonal -> loadPersonalPopularEvents()
                else -> view?.showContent()
            }
        }
    }

    // If any of the three campaign channels is allowed, the verify status is shown, and otherwise
    // the verify dialog. An error also shows the status.
    inner class GetContactPermissionSubscriber(val type: UserVerifyType) : ApiCallback<ContactPermissionsResponse> {
        override fun onSuccess(response: ContactPermissionsResponse) {
            if (response.campaignCallCenter || response.campaignEmail || response.campaignSms) {
                view?.showVerifyStatus(type)
            } else {
                view?.showVerifyDialog(type)
            }
        }

        override fun onError(error: ApiError) {
            view?.showVerifyStatus(type)
        }
    }

    // Only an enabled response shows the end date and caches it in the session. A missing date
    // becomes zero, and disabled or failing responses change nothing.
    inner class GetPoolsActiveDrawInfoSubscriber : ApiCallback<PoolsActiveDrawInfoResponse> {
        override fun onSuccess(response: PoolsActiveDrawInfoResponse) {
            if (response.enabled) {
                view?.showEventCount(
                    endDate = response.endDate.orZero()
                )
                sessionManager.cachedLong = response.endDate.orZero()
            }
        }

        override fun onError(error: ApiError) = Unit

    }

    inner class GetTermsSubscriber : ApiCallback<TermsResponse> {
        override fun onSuccess(response: TermsResponse) {
            view?.showTerms(
                termsResponse = response
            )
        }

        /**
         * The mapped error message is shown through the view's title slot.
         */
        override fun onError(error: ApiError) {
            view?.showTitle(resourceRepository.getErrorMessage(error))
        }

    }

    // A correct code clears the account flag, then rechecks contact permissions for the email
    // verify type.
    inner class VerifyEmailCodeSubscriber : ApiCallback<BaseResponse> {
        override fun onSuccess(response: BaseResponse) {
            sessionManager.updateAccountFlag(false)
            onVerifyRequested(UserVerifyType.EMAIL)
        }

        override fun onError(error: ApiError) {
            // 4072: the confirmation code has expired, 4070: it was already used
            when (error.code) {
                4072 -> {
                    alertDialogFactory.showExpireEmail(
                        HomePresenterVerifyEmailCodeSubscriberOnErrorClosure(this@HomePresenter)
                    )
                }
                4070 -> {
                    alertDialogFactory.showUsedEmail()
                }
                else -> {
                    // Any other code shows a generic error dialog with the mapped message.
                    alertDialogFactory.showCloseDeleteDialog(
                        title = resourceRepository.getString(R.string.error_title),
                        message = resourceRepository.getErrorMessage(error)
                    )
                }
            }
        }

    }

    // Stores the approval flag that makes checkUserAgreementPopup stop. A failure shows the mapped
    // error and leaves the flag unset.
    inner class UpdateContractSubscriber : ApiCallback<BaseResponse> {
        override fun onSuccess(response: BaseResponse) {
            sessionManager.localStorage.putPreference("isApproveLastContract", true)
        }

        override fun onError(error: ApiError) {
            view?.showTitle(resourceRepository.getErrorMessage(error))
        }
    }

}
