/*
 * Drives the Tribune screen: it shows the guest or member state, sends each member through a
 * status check, and routes clicks, tabs and deep links to the navigation controller. Once a view
 * is attached, session changes re-run loadLeaderBoard, bet-slip coupon changes toggle the bets
 * button, and the manager's feed-group subjects feed the view. For a member, loadLeaderBoard uses
 * the user cached in TribuneManager or fetches it with GetUser, then checkActiveUser picks one of
 * four paths: active, blocked, forced nickname, or creating a Tribune user. TribuneManager is the
 * shared state: subscribers write the user response, sort and filter labels and notification
 * counts into it, and other methods read them back. Walkthrough flags live in LocalStorage
 * preferences and CMS flags come from the cached config, where a missing config counts as false.
 */
package com.ixrora.ui.tribune

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.tribune.CreateUser
import com.ixrora.domain.usecase.tribune.GetUser
import com.ixrora.domain.usecase.tribune.NicknameForcedInfo
import com.ixrora.domain.usecase.tribune.PollNotifications
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.UserStatusType
import com.ixrora.domain.usecase.tribune.model.request.TribuneCreateUserRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneCreateUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneNotificationPollResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.tribune.coupon.model.CouponDetailArgument
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.model.PageDeepLinkType
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.ui.tribune.profile.base.model.ProfileDeepLinkType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.formatDateTime
import com.ixrora.util.extensions.parseUtcDate
import com.ixrora.util.navigation.Navigator
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Two TribuneFeedSortingFactory instances are injected: factory serves the item lists, and
 * feedSortingFactory serves the sort and filter lookups by position.
 */
class TribunePresenter @Inject constructor(
    private val tribuneManager: TribuneManager,
    private val tribuneUserUseCase: GetUser,
    private val createUser: CreateUser,
    private val pollNotificationsTimer: PollNotifications,
    private val factory: TribuneFeedSortingFactory,
    val navigationController: TribuneNavigationController,
    private val sessionManager: SessionManager,
    private val alertDialogFactory: AlertDialogFactory,
    private val resourceRepository: ResourceRepository,
    private val navigator: Navigator,
    private val analyticsManager: AnalyticsManager,
    private val nicknameForcedInfo: NicknameForcedInfo,
    private val feedSortingFactory: TribuneFeedSortingFactory,
    private val cmsConfigDataRepository: CmsConfigDataRepository,
    private val localStorage: LocalStorage,
    private val gsonProvider: GsonProvider,
    private val betManager: BetManager,
): BaseAbstractPresenter<TribuneContract.View>(), TribuneContract.Presenter {

    private var pollDisposable: Disposable? = null
    /**
     * Holds the tab index that loadFeeds queues when its tab callback fires with no view attached;
     * getFeedPage hands it out once.
     */
    private var pendingTabIndex: Int? = null

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun activateUser(presenter: TribunePresenter, navigate: Boolean) {
            // Does nothing unless a view is attached.
            presenter.takeIf { it.view != null }?.let { presenter ->
                val tribuneManager = presenter.tribuneManager
                // The manager must already hold a user here; if it holds none, the !! throws.
                val tribuneUser = tribuneManager.user!!
                tribuneUser.status = UserStatusType.ACTIVE
                // Wraps the user, now marked active, in a new response so later reads of
                // userResponse see that status.
                tribuneManager.userResponse = TribuneUserResponse(tribuneUser)
                if (navigate) {
                    presenter.navigationController.run {
                        openSettings("")
                    }
                }
            }
        }
    }

    override fun isFeedEmpty(): Boolean {
        // Both CMS flags must be true; a null config or flag yields false through booleanOrFalse.
        val isOnboardingEnable = cmsConfigDataRepository.cachedConfig?.tribuneSpaceCouponsEnable.booleanOrFalse() && cmsConfigDataRepository.cachedConfig?.tribunOnboardingSpaceCoupons.booleanOrFalse()
        // Stays true only until refreshFeeds stores the space-coupon walkthrough key. Example:
        // both flags on and key unset gives true; after refreshFeeds it gives false.
        return isOnboardingEnable && localStorage.preferences.getBoolean("walkthrough_tribune_space_coupon_key", false).not()
    }

    /**
     * feedType is not used; every element is cast to Item and deselected before the list is
     * returned.
     */
    override fun getFeedItems(feedType: TribuneFeedType): ArrayList<Any> = factory.filterItems.onEach { (it as Item).selected = false }


    /**
     * True while the leaders-tab onboarding flag is on and createUser has not yet stored the
     * leaders-tab walkthrough key.
     */
    override fun isUserActive(): Boolean = cmsConfigDataRepository.cachedConfig?.tribunOnboardingLeadersTab.booleanOrFalse() && !localStorage.preferences.getBoolean("walkthrough_tribune_leaders_tab_key", false)


    override fun loadLeaderBoard() {
        // Interaction is enabled only when the manager reports no valid session.
        view?.setInteractionEnabled(!tribuneManager.isSessionValid())
        if(sessionManager.isLoggedIn.not()) {
            // a guest lands on the public feeds when the CMS lets guests in
            view?.setLoadingVisible(true)
            view?.setContentVisibility(tribuneManager.isTribuneEnabled())
            return
        }
        // With a cached Tribune user the status check runs at once; otherwise
        // TribuneLoginSubscriber stores the fetched user and then runs the same check.
        if (tribuneManager.userResponse?.tribunUser != null) {
            checkActiveUser()
        } else {
            tribuneUserUseCase.execute(TribuneLoginSubscriber(), null)
        }
    }

    override fun attachView(view: BaseView) {
        // The base call comes first so that this.view is set before the subscriptions below use
        // it.
        super.attachView(view)
        // A coupon with no events hides the bets button, and any other coupon shows it.
        compositeDisposable.addAll(
            sessionManager.subscribeSessionChanges(Consumer { loadLeaderBoard() }),
            betManager.couponSubject.subscribe { coupon ->
                if (coupon.events.isEmpty()) {
                    this.view?.hideBetsFab()
                } else {
                    this.view?.showBetsHFab()
                }
            },
        )
        // The feed-group subscriptions capture the view attached now, so they are only made when
        // one is present.
        this.view?.let { tribuneView ->
            compositeDisposable.addAll(
                tribuneManager.feedGroupFlagSubject.subscribe { tribuneView.setFeedGroupFlagListener(it) },
                tribuneManager.feedGroupSubject.subscribe { tribuneView.setFeedGroupListener(it) },
            )
        }
    }

    // The member's Tribune user again (its avatar) and the notification count on the avatar
    override fun loadProfile() {
        // Guests get neither the user reload nor the notification poll.
        if (sessionManager.isLoggedIn.not()) return
        tribuneUserUseCase.execute(TribuneLoginSubscriber(), null)
        pollNotificationsTimer.execute(PollNotificationSubscriber(), null)
    }

    /**
     * The branch order matters: a user is only checked for a block if not active, and for a forced
     * nickname if not blocked; any other status leads to creating a Tribune user for the session's
     * user id.
     */
    fun checkActiveUser() {
        tribuneManager.run {
            when {
                isActiveUser() -> {
                    view?.setLoadingVisible(false)   // a member: the avatar, not the guest's log-in and sign-up buttons
                    view?.hideProgress()
                    view?.setContentVisibility(true)
                }
                isBlockedUser() -> {
                    val title = resourceRepository.getStringByKey("tribun_popup_title_mainpage")
                    // Without a block end date the dialog description is left empty rather than
                    // formatted.
                    val blockedUntil = user?.blockage?.until?.formatDateTime()
                    val description = if (blockedUntil != null) resourceRepository.getFormattedStringByKey("tribun_blocked_popup", blockedUntil) else ""
                    alertDialogFactory.showTribuneUserBlockedDialog(
                        title,
                        description,
                        TribunePresenterCheckActiveUserClosure2(this@TribunePresenter),
                        TribunePresenterCheckActiveUserClosure3(this@TribunePresenter),
                    )
                }
                isForcedNickname() -> {
                    view?.setLoadingVisible(false)
                    view?.hideProgress()
                    val description = resourceRepository.getStringByKey("tribun_name_generate")
                    // The result of this request is ignored, because NicknameForcedInfoSubscriber
                    // has empty callbacks.
                    nicknameForcedInfo.execute(NicknameForcedInfoSubscriber(), null)
                    alertDialogFactory.showTribuneUserNameForcedDialog(
                        description,
                        R.string.tribune_username_forced_positive_button,
                        TribunePresenterCheckActiveUserClosure4(this@TribunePresenter),
                        TribunePresenterCheckActiveUserClosure5(this@TribunePresenter),
                    )
                }
                else -> {
                    createUser.apply {
                        // The listener is set before execute so that the request's start and
                        // finish turn the view's refreshing indicator on and off.
                        listener = tokenUseCaseListener
                    }.execute(
                        CreateUserSubscriber(),
                        CreateUser.Params(
                            createUserRequest = TribuneCreateUserRequest(
                                userId = sessionManager.userId.toLong(),
                            ),
                        ),
                    )
                    // The walkthrough is dismissed as soon as the request is sent, without waiting
                    // for its result.
                    view?.dismissWalkthrough()
                }
            }
        }
    }

    override fun createUser() {
        // Only records the leaders-tab walkthrough as seen, which makes isUserActive return false
        // from then on.
        localStorage.putPreference("walkthrough_tribune_leaders_tab_key", true)
    }

    override fun checkUserStatus() {
        navigationController.openSpaceCoupons(false)
    }

    override fun getFeedBadgeText(tribuneFeedType: TribuneFeedType): String {
        val isLeadersBadgeEnable = cmsConfigDataRepository.cachedConfig?.tribunLider100Badge.booleanOrFalse()
        // The badge text appears only on the LEADERS feed while the CMS badge flag is on; every
        // other case gets an empty string.
        return if (tribuneFeedType == TribuneFeedType.LEADERS && isLeadersBadgeEnable) resourceRepository.getString(R.string.event_card_badge_text) else ""
    }

    /**
     * Only the WON list has its selection cleared; the PHENOMENON list is returned as stored, and
     * any other type gets resetSortItems.
     */
    override fun getFeedList(feedType: TribuneFeedType): ArrayList<Any> = when (feedType) {
        TribuneFeedType.WON -> factory.wonSortItems.onEach { (it as Item).selected = false }
        TribuneFeedType.PHENOMENON -> factory.phenomenonSortItems
        else -> factory.resetSortItems()
    }

    override fun loadNextPage() {
        navigator.createRegisterNavigationDefault().start()
    }

    override fun loadFeeds() {
        // If the tab change arrives while no view is attached, DEFAULT_INDEX is queued for
        // getFeedPage; otherwise the walkthrough is shown at once.
        navigationController.navigateToSearch(object : TabChangeSetter {
            override fun onTabChanged() {
                if (view == null) {
                    pendingTabIndex = DEFAULT_INDEX
                } else {
                    view?.showWalkthrough()
                }
            }
        })
    }

    override fun getFeedPage(): Int? {
        // A one-shot read: the first call returns the queued index and clears it, so the next call
        // returns null until loadFeeds queues another.
        return pendingTabIndex?.let { dataIndex ->
            pendingTabIndex = null
            dataIndex
        }
    }

    override fun setFeedPage(pagerFeedPage: Int, pagerFeedType: TribuneFeedType) {
        // Position lookup depends on the feed: WON indexes wonSortTypes, and the others go through
        // getSortType. In both cases the resolved label is tracked as a click and kept as the
        // manager's sortDateLabel.
        if (pagerFeedType == TribuneFeedType.WON) {
            feedSortingFactory.wonSortTypes[pagerFeedPage].apply {
                analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, resourceRepository.getString(resId)))
                tribuneManager.sortDateLabel = resourceRepository.getString(resId)
            }
        } else {
            feedSortingFactory.getSortType(pagerFeedPage).apply {
                analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, resourceRepository.getString(resId)))
                tribuneManager.sortDateLabel = resourceRepository.getString(resId)
            }
        }
    }

    override fun setFilterType(position: Int) {
        // Looks up the filter by position, tracks its label as a click and stores that label as
        // allCouponsLabel.
        feedSortingFactory.filterTypes[position].apply {
            analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, resourceRepository.getString(resId)))
            tribuneManager.allCouponsLabel = resourceRepository.getString(resId)
        }
    }

    // 4013: the user is blocked; the error extras carry the block end date
    fun checkTribuneSpecialErrors(apiError: ApiError) {
        if (apiError.code == 4013) {
            // The extras are turned into a JSON tree and read back as a String-to-Any map, so the
            // until field can be picked out whatever its original type.
            val type = TribunePresenterCheckTribuneSpecialErrorsTypeClosure().type
            val gson = gsonProvider.gson
            val data = gson.fromJson<HashMap<String, Any>>(gson.toJsonTree(apiError.extras).asJsonObject, type)
            // If until is missing, is not a string or does not parse as a UTC date, no dialog is
            // shown.
            val until = data["until"] as? String
            until?.parseUtcDate()?.let {
                alertDialogFactory.showTribuneUserBlockedDialog(
                    resourceRepository.getStringByKey("tribun_popup_title_mainpage"),
                    resourceRepository.getFormattedStringByKey("tribun_blocked_popup", it.formatDateTime()),
                    TribunePresenterShowUserBlockedPopupClosure(this),
                    TribunePresenterShowUserBlockedPopupClosure2(this),
                )
            }
        }
    }

    override fun loadFilteredFeed() {
        // Opens the member's own profile, passing true, and does so only if the manager holds a
        // user with an id; loadUserProfile passes false for other users.
        tribuneManager.user?.userId?.let { userId ->
            navigationController.openUserProfile(userId, true)
        }
    }

    override fun loadUserProfile(userId: Long) {
        navigationController.openUserProfile(userId, false)
    }

    override fun loadCoupons() {
        navigationController.navigateToLeaderboard()
    }

    override fun openPageDeepLink(path: String) {
        // Paths other than these two are ignored; space coupons open only while the CMS flag is
        // on, read here through the resource repository's config repository.
        when (path) {
            PageDeepLinkType.LEADERBOARD.path -> navigationController.navigateToLeaderboard()
            PageDeepLinkType.SPACE_COUPONS.path -> {
                if (resourceRepository.cmsConfigDataRepository.cachedConfig?.tribuneSpaceCouponsEnable.booleanOrFalse()) {
                    navigationController.openSpaceCoupons(true)
                }
            }
        }
    }

    override fun refreshFeeds() {
        // Marks the space-coupon walkthrough as seen, so isFeedEmpty returns false afterwards.
        localStorage.putPreference("walkthrough_tribune_space_coupon_key", true)
    }

    /**
     * Callback through which the navigation controller reports that a tab has changed after
     * navigateToSearch.
     */
    interface TabChangeSetter {
        fun onTabChanged()
    }

    /**
     * Attached to createUser in checkActiveUser so that the request's lifecycle drives the
     * refreshing indicator.
     */
    private val tokenUseCaseListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.setRefreshing(true)
        }

        override fun onFinish() {
            view?.setRefreshing(false)
        }
    }

    override fun detachView() {
        // The use cases are cleared before the base detach, so their callbacks stop before the
        // view is released.
        tribuneUserUseCase.clear()
        pollNotificationsTimer.clear()
        pollDisposable?.dispose()
        super.detachView()
    }

    override fun saveUserSettings(source: String, lastFiltered: String) {
        // Maps a profile deep-link path to a screen; lastFiltered is used only for settings, and
        // an unknown path just turns on the loading view.
        when (source) {
            ProfileDeepLinkType.FOLLOWER.path -> navigationController.openFollowers(FollowerType.FOLLOWERS, null)
            ProfileDeepLinkType.NOTIFICATIONS.path -> navigationController.openNotifications()
            ProfileDeepLinkType.FOLLOWING.path -> navigationController.openFollowers(FollowerType.FOLLOWINGS, null)
            ProfileDeepLinkType.WATCHING.path -> navigationController.openFollowers(FollowerType.WATCHING, null)
            ProfileDeepLinkType.BLOCKED.path -> navigationController.openFollowers(FollowerType.BLOCKED, null)
            ProfileDeepLinkType.SETTINGS.path -> navigationController.openSettings(tabType = lastFiltered)
            else -> view?.setLoadingVisible(true)
        }
    }

    override fun followUser(couponId: String) {
        navigationController.showCouponDetail(CouponDetailArgument(couponId))
    }

    override fun dismissPopup() {
        // Starts a forced login for a result under request code 102.
        navigator.createLoginNavigation(forceLogin = true).apply {
            startForResult = true
            requestCode = 102
        }.start()
    }

    inner class PollNotificationSubscriber : ApiCallback<TribuneNotificationPollResponse> {

        override fun onSuccess(response: TribuneNotificationPollResponse) {
            // The following count goes into totalCount and the member's own count into feedPage;
            // the view gets their sum, so 3 and 2 select 5.
            tribuneManager.totalCount = response.followingNotificationCount
            tribuneManager.feedPage = response.myNotificationCount
            view?.selectTab(response.followingNotificationCount + response.myNotificationCount)
        }

        override fun onError(apiError: ApiError) {
            // Errors other than the blocked-user code are ignored.
            if(apiError.code == 4013){
                checkTribuneSpecialErrors(apiError)
            }
        }
    }

    inner class TribuneLoginSubscriber : ApiCallback<TribuneUserResponse> {

        override fun onSuccess(response: TribuneUserResponse) {
            // The response is stored before the check because checkActiveUser reads the user's
            // status from the manager.
            tribuneManager.userResponse = response
            checkActiveUser()
        }

        override fun onError(apiError: ApiError) {
            // Any other error only hides the progress indicator.
            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
            } else {
                view?.hideProgress()
            }
        }
    }

    inner class CreateUserSubscriber : ApiCallback<TribuneCreateUserResponse> {

        override fun onSuccess(response: TribuneCreateUserResponse) {
            view?.hideProgress()
            // Caching the created user means the next loadLeaderBoard skips the fetch and goes
            // straight to checkActiveUser.
            tribuneManager.userResponse = TribuneUserResponse(response.tribunUser)
            view?.setContentVisibility(true, false)
        }

        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
            } else {
                // Non-block errors show a warning built from the API error message.
                alertDialogFactory.showWarningDialog(
                    resourceRepository.getErrorMessage(apiError),
                    dismissCallback =
                        TribunePresenterCreateUserSubscriberOnErrorClosure(
                            this@TribunePresenter,
                        )
                )
            }
        }
    }

    /**
     * Both callbacks are empty, so the request's outcome has no effect on the screen.
     */
    inner class NicknameForcedInfoSubscriber : ApiCallback<BaseResponse> {

        override fun onError(apiError: ApiError) {}

        override fun onSuccess(response: BaseResponse) {}
    }
}
