/*
 * Turns tribune feed actions (follow, notify, like, block, hide, comment, complain, add to cart)
 * into use-case calls. Its inner ApiCallback classes apply each server result to rows of the
 * attached view's feed list, or publish it through TribuneManager subjects. Every list walk picks
 * items by rowType and then casts them to the matching TribuneFeedItem subclass. attachView must
 * run before polling starts, and each call to it replaces any earlier winning/losing timer. Most
 * callbacks send error code 4013 to handleApiError, which reads an "until" date from the error's
 * extras and shows a blocked dialog.
 */
package com.ixrora.ui.tribune.base

import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.interactor.winninglosing.model.WinningLosingSocketEvent
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.domain.usecase.coupons.model.summary.SGOfficialResult
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.tribune.BlockUser
import com.ixrora.domain.usecase.tribune.ChangeFeedDescription
import com.ixrora.domain.usecase.tribune.CommentLike
import com.ixrora.domain.usecase.tribune.CommentUnLike
import com.ixrora.domain.usecase.tribune.DoComplaint
import com.ixrora.domain.usecase.tribune.DoTribuneComment
import com.ixrora.domain.usecase.tribune.FollowNotification
import com.ixrora.domain.usecase.tribune.FollowUser
import com.ixrora.domain.usecase.tribune.GetFeedLike
import com.ixrora.domain.usecase.tribune.HideFeed
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription
import com.ixrora.domain.usecase.tribune.TakeNotifications
import com.ixrora.domain.usecase.tribune.UnBlockUser
import com.ixrora.domain.usecase.tribune.UnFollowNotification
import com.ixrora.domain.usecase.tribune.model.ParentUser
import com.ixrora.domain.usecase.tribune.model.ChangeFeedDescriptionRequest
import com.ixrora.domain.usecase.tribune.model.RemoveFeedDescriptionRequest
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedLikeResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.domain.usecase.tribune.model.response.TribuneFollowUserResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingEvent
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.model.isValidEventForSport
import com.ixrora.ui.eventcard.EventCardFragment
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.main.ErrorLoggingConsumer
import com.ixrora.ui.tribune.TribuneFragment
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.analytics.model.TribuneCouponInteractionAnalytics
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.ui.tribune.coupon.TribuneCouponPlayHelper
import com.ixrora.ui.tribune.coupon.model.CouponDetailArgument
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem.AnotherUser
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem.CouponComment
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem.FeedComment
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem.FeedEvent
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem.FeedSummary
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem.FeedUser
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem.MakeComment
import com.ixrora.ui.tribune.factory.TribuneFeedMenuFactory.FeedMenu
import com.ixrora.ui.tribune.model.FollowUserSubject
import com.ixrora.ui.tribune.model.LikeFeedSubject
import com.ixrora.ui.tribune.model.UserBlockSubject
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Base class for all tribune presenters. Has common attributes and behaviours.
 */
abstract class BaseTribunePresenter<V : BaseTribuneContract.View>(
    protected val tribuneManager: TribuneManager,
    protected val tribuneCouponPlayHelper: TribuneCouponPlayHelper,
    private val getFeedLike: GetFeedLike,
    navigator: Navigator,
    protected val resourceRepository: ResourceRepository,
    private val betMapper: BetMapper,
    protected val betManager: BetManager,
    private val alerterHelper: AlerterHelper,
    private val followUser: FollowUser,
    takeNotifications: TakeNotifications,
    private val followNotification: FollowNotification,
    private val unFollowNotification: UnFollowNotification,
    doTribuneComment: DoTribuneComment,
    val navigationController: TribuneNavigationController,
    private val homeNavigationController: HomeNavigationController,
    private val alertDialogFactory: AlertDialogFactory,
    private val doComplaint: DoComplaint,
    private val commentLike: CommentLike,
    private val commentUnLike: CommentUnLike,
    val getWinningLosingEvents: GetWinningLosingEvents,
    private val blockUser: BlockUser,
    private val unBlockUser: UnBlockUser,
    private val hideFeed: HideFeed,
    private val getSelectionEvents: GetSelectionEvents,
    private val changeFeedDescription: ChangeFeedDescription,
    private val removeFeedDescription: RemoveFeedDescription,
    val isDetailScreen: Boolean = false
) : BaseAbstractPresenter<V>(), BaseTribuneContract.Presenter<V> {
    /**
     * Field-injected after construction. An analytics call made before the injector runs throws
     * UninitializedPropertyAccessException, and submitFeed plus several callbacks track analytics.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Used only by handleApiError to turn an error's extras into a map. The same lateinit rule
     * applies: reading it before injection throws.
     */
    @Inject
    lateinit var gsonProvider: GsonProvider

    /**
     * Sent as the last field of the follow-on-space-coupons analytics event. When it is null, the
     * orEmpty result is sent instead.
     */
    var currentUserName: String? = null
    /**
     * Holds the flag last passed to setAutoRefresh.
     */
    var visible: Boolean = false
    /**
     * Handle of the winning/losing polling timer started in attachView. It is kept apart from
     * compositeDisposable so that a later attachView can stop the old timer before starting a new
     * one.
     */
    var winningLosingDisposable: Disposable? = null

    override fun setAutoRefresh(visible: Boolean) {
        this.visible = visible
    }

    /**
     * Entry point the callbacks use. It delegates to the open handleApiError, so a subclass
     * override changes how every routed callback treats errors.
     */
    fun checkTribuneSpecialErrors(apiError: ApiError) = handleApiError(apiError)

    open fun handleApiError(apiError: ApiError) {
        // Only code 4013 is acted on here; any other code passes through without effect.
        if (apiError.code == 4013) {
            // The closure's type is the Type handed to Gson, so the extras object is read as a
            // HashMap of String to Any.
            val type = BaseTribunePresenterCheckTribuneSpecialErrorsTypeClosure().type
            val gson = gsonProvider.gson
            // Extras are first serialized to a JSON tree and read as an object. Gson's
            // asJsonObject throws if the extras do not serialize to a JSON object.
            val tribuneSpecialErrors =
                gson.fromJson<HashMap<String, Any>>(gsonProvider.gson.toJsonTree(apiError.extras).asJsonObject, type)
            // Only the "until" key is used. A missing or non-string value shows nothing.
            val stringUntil = tribuneSpecialErrors["until"]
            if (stringUntil is String) {
                // If parseUtcDate cannot read the string it returns null, and the dialog is
                // skipped.
                val tribuneUntilDate = DateUtil.parseUtcDate(stringUntil)
                tribuneUntilDate?.let { date ->
                    with(resourceRepository) {
                        val title =
                            getStringByName("tribun_popup_title_kickoff")
                        val body = getFormattedStringByKey(
                            "tribun_blocked_popup",
                            Utility.formatDateTime(date)
                        )
                        // The title comes from the kickoff title key and the body embeds the
                        // formatted until date. The two closure objects are the dialog's
                        // callbacks, bound to this presenter.
                        alertDialogFactory.showTribuneUserBlockedDialog(
                            title,
                            body,
                            BaseTribunePresenterShowUserBlockedPopupClosure2(this@BaseTribunePresenter),
                            BaseTribunePresenterShowUserBlockedPopupClosure3(this@BaseTribunePresenter)
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends a follow or unfollow request and tracks analytics at once, before the server answers.
     * The source string picks the analytics event, and it also decides whether
     * FollowUserSubscriber shows a success alert.
     */
    override fun submitFeed(
        userId: Long,
        follow: Boolean,
        watch: Boolean,
        source: String,
        userName: String,
        feed: TribuneFeed?
    ) {
        // For space coupons with an invalid session, the deep-link target is opened. The method
        // does not return, so the follow request below is still sent.
        if (source == "SPACE_COUPONS" && !tribuneManager.isSessionValid) {
            navigationController.openDeepLinkTarget()
        }
        // Unfollowing a watched user also turns off notifications. The subscriber gets wasEnabled
        // equal to watch (true here), so its onSuccess tracks no disable event and shows no alert
        // in this case.
        if (!follow && watch) {
            unFollowNotification.execute(
                WatchUserSubscriber(userId, false, watch),
                UnFollowNotification.Params(userId)
            )
        }
        // Runs in both directions; follow=false sends an unfollow through the same use case.
        followUser.execute(
            FollowUserSubscriber(userId, follow, source, userName),
            FollowUser.Params(userId, follow)
        )
        if (follow) {
            // There are three follow sources: the menu label, SPACE_COUPONS (a detailed event,
            // sent only when feed is non-null), and anything else, which is tracked as a profile
            // page follow.
            if (source == "Kupon - Men\u00fc") {
                analyticsManager.trackEvent(
                    AnalyticEvents.TribuneFollowUser(
                        "Kupon",
                        userName
                    )
                )
            } else if (source == "SPACE_COUPONS") {
                // With a null feed, nothing is tracked for space coupons.
                feed?.let {
                    // The rank is sent one-based, so position 2 becomes "3". The type label is
                    // ratio for RATIO feeds and earning otherwise. The live or prematch label
                    // depends on whether any selection has isLive set.
                    analyticsManager.trackEvent(
                        AnalyticEvents.ClickFollowOnSpaceCoupons(
                            (Utility.intOrZero(feed.position?.plus(1))).toString(),
                            if (feed.feedType == TribuneFeedType.RATIO) resourceRepository.getString(R.string.ratio) else resourceRepository.getString(
                                R.string.earning
                            ),
                            if (Utility.hasItems(feed.coupon.selections?.filter { it.isLive })) "Canl\u0131" else "\u0130ddaa",
                            Utility.orEmpty(feed.coupon.couponId),
                            Utility.orEmpty(feed.coupon.totalOdd),
                            Utility.orEmpty(feed.coupon.earning),
                            feed.hasPartialMatches(),
                            Utility.orEmpty(feed.coupon.system),
                            "${feed.coupon.multiple}",
                            Utility.orEmpty(feed.userId),
                            Utility.orEmpty(feed.user.username),
                            "${feed.commentCount}",
                            "${feed.likeCount}",
                            "${feed.user.stats?.activeCouponSize}",
                            Utility.orEmpty(currentUserName)
                        )
                    )
                }
            } else {
                analyticsManager.trackEvent(
                    AnalyticEvents.TribuneFollowUser(
                        "Profil Sayfas\u0131",
                        userName
                    )
                )
            }
        } else {
            // Every unfollow is tracked, together with the watch flag that was passed in.
            analyticsManager.trackEvent(
                AnalyticEvents.TribuneUnfollowUser(
                    userName,
                    watch
                )
            )
        }
    }

    /**
     * No hide request is made here. With an attached view it shows a message carrying the feed id,
     * then opens the coupon detail on its comment page with the comment field targeted. Without a
     * view nothing happens.
     */
    override fun requestHideFeed(tribuneFeed: TribuneFeed) {
        view?.let {
            it.showMessage(tribuneFeed.feedId)
            navigationController.showCouponDetail(
                CouponDetailArgument(
                    tribuneFeed.feedId,
                    isRedirectMakeComment = true,
                    isCommentPage = true,
                    feedType = tribuneFeed.feedType,
                    feedRank = tribuneFeed.position,
                    activeCouponSize = tribuneFeed.user.stats?.activeCouponSize
                )
            )
        }
    }

    /**
     * Turns notifications for a user on or off. wasEnabled only affects which alert
     * WatchUserSubscriber shows when notifications are turned off.
     */
    override fun setUserWatched(userId: Long, enabled: Boolean, wasEnabled: Boolean) {
        when (enabled) {
            true -> {
                followNotification.execute(
                    WatchUserSubscriber(userId, enabled, wasEnabled),
                    FollowNotification.Params(userId)
                )
            }
            false -> unFollowNotification.execute(
                WatchUserSubscriber(userId, enabled, wasEnabled),
                UnFollowNotification.Params(userId)
            )
        }
    }

    /**
     * Only reopens the deep-link target; no feed data is requested here.
     */
    override fun refreshFeed() {
        navigationController.openDeepLinkTarget()
    }

    /**
     * Returns true for every user except the signed-in one, so the answer depends only on
     * identity, not on any block list.
     */
    override fun isUserBlocked(userId: Long): Boolean {
        return !tribuneManager.isCurrentUser(userId)
    }

    /**
     * Dispatches a menu item by comparing its id with FeedMenu constant names. An id that matches
     * no constant does nothing.
     */
    override fun selectUserAction(item: Item, feedUser: FeedUser, adapterPosition: Int) {
        val feed = feedUser.tribuneFeed
        when (item.id) {
            // RATIO and EARNING feeds count as space coupons, which gives the detailed analytics
            // event and the success alert. Other feeds use the menu label.
            FeedMenu.COUPON_FOLLOW_USER.name -> submitFeed(
                feed.user.userId,
                true,
                false,
                if (listOf(TribuneFeedType.RATIO, TribuneFeedType.EARNING).contains(feed.feedType)) {
                    "SPACE_COUPONS"
                } else {
                    "Kupon - Men\u00fc"
                },
                feed.user.username,
                feedUser.tribuneFeed
            )
            // Unfollow passes watch=false, so notifications are left untouched.
            FeedMenu.COUPON_UNFOLLOW_USER.name -> submitFeed(
                feed.user.userId,
                false,
                false,
                "Kupon - Men\u00fc",
                feed.user.username,
                feedUser.tribuneFeed
            )
            // Both calls pass the feed id, so on success updateBlockedState updates that feed's
            // rows instead of toggling loading.
            FeedMenu.COUPON_BLOCK_COMMENT.name -> blockUserComments(feed.user.userId, feed.feedId)
            FeedMenu.COUPON_UNBLOCK_COMMENT.name -> unblockUser(feed.user.userId, feed.feedId)
            FeedMenu.COUPON_SHARE.name -> view?.showFeed(feed)
            // Hide and show here only change the view row at adapterPosition; the server call is
            // made by updateHiddenFeed.
            FeedMenu.COUPON_HIDE.name -> view?.updateFeed(feed, false, adapterPosition)
            FeedMenu.COUPON_SHOW.name -> view?.updateFeed(feed, true, adapterPosition)
            // The close and open comment items both call followUser with the feed id: false for
            // close, true for open.
            FeedMenu.COUPON_CLOSE_COMMENT.name -> followUser(feed.feedId, false)
            FeedMenu.COUPON_OPEN_COMMENT.name -> followUser(feed.feedId, true)
            FeedMenu.COUPON_PIN.name -> view?.showFollowStatus(feed.feedId)
            FeedMenu.COUPON_UNPIN.name -> view?.showWarning(feed.feedId)
            FeedMenu.COUPON_CHANGE_TITLE.name -> view?.showFeedDetail(feed)
        }
    }

    /**
     * Delays the share callback by 500 ms, then runs FeedShareConsumer on the main thread with the
     * position, feed and share data.
     */
    override fun sendShareEvent(
        position: Int,
        feedItem: TribuneFeed,
        shareText: String,
        sharedLink: String
    ) {
        // The timer is added to compositeDisposable, so disposing that container before the 500 ms
        // elapse drops the share callback.
        compositeDisposable.add(
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FeedShareConsumer(
                        this,
                        position,
                        feedItem,
                        shareText,
                        sharedLink
                    )
                )
        )
    }

    /**
     * Calls the base attach first so that view is set, then restarts winning/losing polling
     * according to the CMS config.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        with(resourceRepository.cmsConfig) {

            // With no CMS config, or with the flag unset, polling stays off.
            val winningLosingRequestEnabled = Utility.booleanOrFalse(this?.winningLosingRequestEnable)
            // The interval is in milliseconds and defaults to 5000 when the config or the value is
            // absent. For example, a configured 3000 gives one tick every 3 s.
            val winningLosingRequestDuration = this?.winningLosingRequestDuration ?: 5_000
            val winningLosingRequestEvery = winningLosingRequestDuration.toLong()

            Timber.i("winningLosingRequestEnable = $winningLosingRequestEnabled, interval= $winningLosingRequestDuration")

            // Stops any earlier timer, so attaching twice never leaves two timers running.
            // Removing it from the composite disposes it, and the explicit check also covers a
            // timer the composite no longer holds.
            winningLosingDisposable?.let { disposable ->
                compositeDisposable.remove(disposable)
                if (disposable.isDisposed.not()) {
                    disposable.dispose()
                }
            }

            // The first tick fires at once (initial delay 0), then once per interval. Each tick
            // goes to a MultiEventConsumer built with this presenter, and errors go to
            // ErrorLoggingConsumer.
            if (winningLosingRequestEnabled) {
                winningLosingDisposable = Observable.interval(
                    0,
                    winningLosingRequestEvery,
                    TimeUnit.MILLISECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        MultiEventConsumer(
                            this@BaseTribunePresenter,
                            11
                        ), ErrorLoggingConsumer(9)
                    )
                // The timer is also held by compositeDisposable, so clearing that container ends
                // polling.
                winningLosingDisposable?.let {
                    compositeDisposable.add(it)
                }
            }
        }
    }

    /**
     * Opens the coupon detail with the comment field targeted, as requestHideFeed does, but
     * without isCommentPage. No like request is sent here; updateFeedStatus does that.
     */
    override fun likeFeed(tribuneFeed: TribuneFeed) {
        view?.let {
            it.showMessage(tribuneFeed.feedId)
            navigationController.showCouponDetail(
                CouponDetailArgument(
                    tribuneFeed.feedId,
                    isRedirectMakeComment = true,
                    feedType = tribuneFeed.feedType,
                    feedRank = tribuneFeed.position,
                    activeCouponSize = tribuneFeed.user.stats?.activeCouponSize
                )
            )
        }
    }

    /**
     * Opens the given user's profile with true as the second flag; no comment is removed here.
     */
    override fun removeComment(userId: Long) {
        navigationController.openUserProfile(userId, true)
    }

    /**
     * Files a complaint about the comment id with type "comment"; DoComplaintSubscriber handles
     * the result.
     */
    override fun loadComments(commentId: String) {
        doComplaint.execute(
            DoComplaintSubscriber(),
            DoComplaint.Params.create(commentId, "comment")
        )
    }

    /**
     * Likes a comment. The request and the local +1 start together; the local change does not wait
     * for the response.
     */
    override fun watchUser(commentId: String) {
        commentLike.execute(
            LikeCommentSubscriber(commentId),
            CommentLike.Params(commentId)
        )
        // Runs right after execute. LikeCommentSubscriber never reverts it, so the row keeps the
        // +1 whatever the server answers.
        updateCommentLikeState(commentId, true)
    }

    /**
     * Same pattern as watchUser, but with -1 and likedByMe false.
     */
    override fun unlikeComment(commentId: String) {
        commentUnLike.execute(
            UnLikeCommentSubscriber(commentId),
            CommentUnLike.Params(commentId)
        )
        updateCommentLikeState(commentId, false)
    }

    /**
     * Toggles a coupon selection in the bet slip. If that exact odd is already in the slip, the
     * whole event is removed. Otherwise the event is fetched and added by
     * SelectionEventApiCallback.
     */
    override fun addSelectionToCart(
        selection: Selection,
        referer: AddToCartPath,
        analytics: TribuneUIAnalytics
    ) {
        // A match needs market id, outcome number and event id together.
        if (betManager.containsOdd(selection.marketId, selection.marketOutcomeNo, selection.eventId))
            betManager.removeEvent(selection.eventId, null, null)
        else {
            getSelectionEvents.execute(
                SelectionEventApiCallback(selection, referer, analytics),
                GetSelectionEvents.Params(
                    listOf(
                        Odd(
                            selection.eventId,
                            selection.marketId,
                            selection.marketOutcomeNo
                        )
                    )
                )
            )
        }
    }

    /**
     * Sends a like or unlike. LikeSubscriber builds the count it publishes from the likeCount
     * given here; see the worked numbers there.
     */
    override fun updateFeedStatus(tribuneFeed: TribuneFeed, isLike: Boolean, likeCount: Int) {
        getFeedLike.execute(
            LikeSubscriber(tribuneFeed, isLike, likeCount),
            GetFeedLike.Params(tribuneFeed.feedId, isLike)
        )
    }

    /**
     * Delegates adding the whole coupon to TribuneCouponPlayHelper, passing the same referer and
     * analytics.
     */
    override fun addFeedToCart(
        referer: AddToCartPath,
        feed: TribuneFeed,
        analytics: TribuneUIAnalytics
    ) {
        tribuneCouponPlayHelper.addSelectionsToCart(
            referer,
            feed,
            analytics
        )
    }

    /**
     * Sets the selected flag on event rows whose selection matches the event, market and outcome.
     * hideProgress runs once for each matching row.
     */
    override fun loadFeedPage(
        marketId: Int,
        marketOutcomeNo: Int,
        eventId: Long,
        isSelected: Boolean
    ) {
        view?.let { baseView ->
            baseView.getFeedList().forEach { feedItem ->
                if (feedItem.rowType == RowType.FEED_EVENT && (feedItem as FeedEvent).selection.eventId == eventId && feedItem.selection.marketId == marketId && feedItem.selection.marketOutcomeNo == marketOutcomeNo) {
                    feedItem.selected = isSelected
                    baseView.hideProgress()
                }
            }
        }
    }

    /**
     * Clears the selected flag on every event row of the event, whatever its market or outcome.
     */
    override fun unfollowUser(eventId: Long) {
        view?.let { baseView ->
            baseView.getFeedList().forEach { feedItem ->
                if (feedItem.rowType == RowType.FEED_EVENT && (feedItem as FeedEvent).selection.eventId == eventId) {
                    feedItem.selected = false
                    baseView.hideProgress()
                }
            }
        }
    }

    /**
     * isHidden is the feed's current state, and the request sends the opposite. For example,
     * isHidden=true sends false to HideFeed and gives the subscriber show=true, so the rows are
     * unhidden and the show message appears.
     */
    override fun updateHiddenFeed(position: Int, feedId: String, isHidden: Boolean) {
        hideFeed.execute(
            HideFeedSubscriber(feedId, isHidden, position),
            HideFeed.Params(feedId, !isHidden)
        )
    }

    /**
     * Opens the event card on the odds tab only when sportType is non-null and the event passes
     * isValidEventForSport; otherwise nothing happens.
     */
    override fun loadFeedsBySport(eventId: Long, sportType: SportType?, sportName: String) {
        if (sportType != null && isValidEventForSport(eventId, sportType)) {
            val fragment = EventCardFragment.newInstance(
                sportType.type,
                eventId,
                EventCardTabType.ODDS,
                isPopular = false,
                showLiveStream = false,
                previousPage = sportName
            )
            // Pushed through the tribune navigation controller's inner navigation controller, with
            // true as the second argument.
            navigationController.navigationController.addFragment(fragment, true)
        }
    }

    /**
     * Sends the new description. On success it only calls onFeedHidden; errors go to the 4013
     * handler.
     */
    override fun changeCouponTitle(feed: TribuneFeed, description: String) {
        changeFeedDescription.execute(
            ChangeDescriptionSubscriber(),
            ChangeFeedDescription.Params(ChangeFeedDescriptionRequest(feed.feedId, description))
        )
    }

    /**
     * Removes the feed's title. Success shows an alert and then calls onFeedHidden.
     */
    override fun deleteTitle(feedId: String) {
        removeFeedDescription.execute(
            RemoveDescriptionSubscriber(),
            RemoveFeedDescription.Params(RemoveFeedDescriptionRequest(feedId))
        )
    }

    /**
     * Opens the coupon detail with the given feed user passed along. Nothing happens unless a view
     * is attached.
     */
    override fun reportUser(tribuneFeed: TribuneFeed, tribuneFeedUser: TribuneFeedUser?) {
        view?.let {
            it.showMessage(tribuneFeed.feedId)
            navigationController.showCouponDetail(
                CouponDetailArgument(
                    tribuneFeed.feedId,
                    tribuneFeedUser,
                    isRedirectMakeComment = true,
                    feedType = tribuneFeed.feedType,
                    feedRank = tribuneFeed.position
                )
            )
        }
    }

    /**
     * The feed type is set to LEADERS before a new TribuneFragment is added through the home
     * navigation controller.
     */
    override fun reloadFeeds() {
        tribuneManager.apply {
            feedType = TribuneFeedType.LEADERS
            homeNavigationController.navigationController.addFragment(TribuneFragment(), true)
        }
    }

    /**
     * The string must parse as a Long user id; anything else is dropped without a message. The
     * null feed id means the success path only toggles view loading.
     */
    override fun blockUser(username: String) {
        username.toLongOrNull()?.let { blockUserComments(it, null) }
    }

    /**
     * Block and unblock share UserBlockSubscriber, whose first argument is the target state.
     */
    fun blockUserComments(userId: Long, feedId: String?) {
        blockUser.execute(
            UserBlockSubscriber(true, feedId, userId),
            BlockUser.Params(userId)
        )
    }

    fun unblockUser(userId: Long, feedId: String?) {
        unBlockUser.execute(
            UserBlockSubscriber(false, feedId, userId),
            UnBlockUser.Params(userId)
        )
    }

    /**
     * Applies a block state to the view. With no feed id it only calls setLoading with that state.
     * With a feed id it updates the author flags on that feed's rows, then hides progress.
     */
    fun updateBlockedState(userId: Long, feedId: String?, isBlocked: Boolean) {
        if (feedId == null) view?.setLoading(isBlocked)
        else {
            view?.let { baseView ->
                baseView.getFeedList().forEach { feedItem ->
                    if (feedItem.rowType == RowType.FEED_COMMENT_ITEM) {
                        with(feedItem as FeedComment) {
                            if (tribuneFeed.feedId == feedId) {
                                feedItem.tribuneComment?.user?.blockedByUser = isBlocked
                            }
                        }
                    }
                    if (feedItem.rowType == RowType.FEED_USER) {
                        with(feedItem as FeedUser) {
                            if (tribuneFeed.feedId == feedId) {
                                feedItem.tribuneFeed.user.blockedByUser = isBlocked
                            }
                        }
                    }
                    if (feedItem.rowType == RowType.COUPON_DETAIL_COMMENT_ITEM) {
                        with(feedItem as CouponComment) {
                            if (tribuneFeed.feedId == feedId && tribuneComment?.user?.userId == userId) {
                                tribuneComment?.user?.blockedByUser = isBlocked
                            }
                        }
                    }
                }
                baseView.hideProgress()
            }
        }
    }

    /**
     * Changes the comment's like flag and count by one, in place. Nothing happens without an
     * attached view. For example, likes 3 with isWatching true becomes 4 with likedByMe true.
     */
    fun updateCommentLike(tribuneComment: TribuneFeedComment, isWatching: Boolean) {
        view?.let {
            if (isWatching) {
                tribuneComment.run {
                    likedByMe = isWatching
                    likes += 1
                }

            } else {
                tribuneComment.run {
                    likedByMe = isWatching
                    likes -= 1
                }
            }
            it.hideProgress()
        }
    }

    /**
     * Walks both comment row kinds and applies updateCommentLike to every row whose comment id
     * matches. A comment shown in two rows changes in both, and each match also hides progress.
     */
    fun updateCommentLikeState(tribuneCommentId: String?, isWatching: Boolean) {
        view?.let { baseView ->
            baseView.getFeedList().forEach { feedItem ->
                if (feedItem.rowType == RowType.COUPON_DETAIL_COMMENT_ITEM) {
                    with(feedItem as CouponComment) {
                        if (tribuneComment?.commentId == tribuneCommentId) {
                            updateCommentLike(tribuneComment!!, isWatching)
                        }
                    }
                }
                if (feedItem.rowType == RowType.FEED_COMMENT_ITEM) {
                    with(feedItem as FeedComment) {
                        if (tribuneComment?.commentId == tribuneCommentId) {
                            updateCommentLike(tribuneComment!!, isWatching)
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies a follow result in two passes: first AnotherUser rows among the selected feeds, then
     * FeedUser rows in the feed list. Each pass calls its view hook only if a row matched.
     */
    fun updateFollowState(followUserSubject: FollowUserSubject) {
        view?.let { baseView ->
            val followerCount = followUserSubject.followerCount
            val isFollowing = followUserSubject.following
            val userId = followUserSubject.userId

            var isCommentDetail = false
            var isFeed = false

            baseView.getSelectedFeeds().forEach { feedItem ->
                if (feedItem.rowType == RowType.FEED_ANOTHER_USER) {
                    with(feedItem as AnotherUser) {
                        with(feedItem.tribuneFeedUser) {
                            if (this.userId == userId) {
                                this.isFollowing = isFollowing
                                // A null stats object leaves the follower count unchanged.
                                stats?.followerCount = followerCount
                                isCommentDetail = true
                            }
                        }
                    }
                }
            }

            // Runs once after the loop, even when several rows matched.
            if (isCommentDetail) baseView.clearComments()

            baseView.getFeedList().forEach { feedItem ->
                if (feedItem.rowType == RowType.FEED_USER) {
                    with(feedItem as FeedUser) {
                        with(feedItem.tribuneFeed.user) {
                            if (this.userId == userId) {
                                this.isFollowing = isFollowing
                                stats?.followerCount = followerCount
                                isFeed = true
                            }
                        }
                    }
                }
            }

            if (isFeed) baseView.hideProgress()
        }
    }

    /**
     * Copies the published like count and flag to every FeedUser row of that feed. hideProgress
     * runs even when no row matched.
     */
    fun updateLikeState(likeFeedSubject: LikeFeedSubject) {
        view?.let { baseView ->
            baseView.getFeedList().forEach { feedItem ->
                if (feedItem.rowType == RowType.FEED_USER) {
                    with(feedItem as FeedUser) {
                        with(feedItem.tribuneFeed) {
                            if (this.feedId == likeFeedSubject.feedId) {
                                likeCount = likeFeedSubject.likeCount
                                isLiked = likeFeedSubject.like
                            }
                        }
                    }
                }
            }
            baseView.hideProgress()
        }
    }

    /**
     * Changes the comment count on FeedSummary rows of the feed: +1 when a comment was added,
     * otherwise -1 only while hasComments() holds. For example, 2 becomes 3 after a comment is
     * written and 1 after one is removed.
     */
    fun updateFeedLikeCount(feedId: String, isAddWriting: Boolean) {
        view?.let { baseView ->
            baseView.getFeedList().forEach { feedItem ->
                if (feedItem.rowType == RowType.FEED_SUMMARY) {
                    with(feedItem as FeedSummary) {
                        if (tribuneFeed.feedId == feedId) {
                            with(tribuneFeed) {
                                if (isAddWriting) {
                                    commentCount += 1
                                } else if (hasComments()) {
                                    commentCount -= 1
                                }
                            }
                            baseView.hideProgress()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reactivates the feed's comment input and empties its text.
     */
    fun enableMakeComment(feedId: String) {
        view?.let { baseView ->
            baseView.getFeedList().forEach { feedItem ->
                if (feedItem.rowType == RowType.FEED_MAKE_COMMENT) {
                    with(feedItem as MakeComment) {
                        if (tribuneFeed.feedId == feedId) {
                            isFieldActive = true
                            commentText = ""
                            baseView.hideProgress()
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies official results, winning statuses and the parent user from a freshly loaded feed
     * onto the rows in the view.
     */
    fun updateScoresAndResults(tribuneFeed: TribuneFeed) {
        view?.let {
            // Results and statuses are keyed by event id. When two selections share an event id,
            // the later one wins.
            val results = LinkedHashMap<Long, SGOfficialResult>()
            val winningStatuses = LinkedHashMap<Long, WinningStatus>()
            val parentUsers = LinkedHashMap<String, ParentUser>()
            if(tribuneFeed.coupon.parentUser!=null)
                parentUsers.put(tribuneFeed.coupon.couponId, tribuneFeed.coupon.parentUser!!)

            // Null values are skipped, so a row keeps its old value rather than being cleared.
            tribuneFeed.coupon.selections?.forEach { selection ->
                if (selection.officialResult != null) {
                    results[selection.eventId] = selection.officialResult!!
                }
                if (selection.winningStatus != null) {
                    winningStatuses[selection.eventId] = selection.winningStatus!!

                }
            }
            // Event rows are matched by event id alone, so rows of other coupons for the same
            // event are updated too.
            it.getFeedList().forEach { feedItem ->
                if (feedItem.rowType == RowType.FEED_EVENT) {
                    with(feedItem as FeedEvent) {

                        val selection = feedItem.selection
                        val eventId = selection.eventId

                        if (results.containsKey(eventId)) {
                            selection.officialResult = results[eventId]
                        }
                        if (winningStatuses.containsKey(eventId)) {
                            selection.winningStatus = winningStatuses[eventId]
                        }
                    }

                }
                // FeedUser rows get the parent user only when their coupon id matches.
                if (feedItem.rowType == RowType.FEED_USER) {
                    with(feedItem as FeedUser) {

                        val selection = feedItem.tribuneFeed
                        val couponId = selection.coupon.couponId

                        if (parentUsers.containsKey(couponId)) {
                            selection.coupon.parentUser = parentUsers[couponId]
                        }
                    }

                }
            }
            it.hideProgress()
        }
    }

    /**
     * Applies a polled winning/losing response to event rows; WinningLosingSubscriber calls it.
     */
    private fun updateWinningLosings(winningLosingResponse: WinningLosingResponse) {
        view?.let {
            val tribuneFeedItems = it.getFeedList()
            // Events are keyed "marketId-outcomeNo", so market 42 with outcome 1 gives "42-1".
            // Null entries, and entries missing market, outcome or status, are skipped. A later
            // entry with the same key replaces the earlier one.
            val events = mutableMapOf<String, WinningLosingEvent>()

            winningLosingResponse.events?.forEach {
                val marketId = it?.marketId
                val outcomeNo = it?.outcomeNo

                if (it != null && marketId != null && outcomeNo != null && it.status != null) {
                    events["$marketId-$outcomeNo"] = it
                }
            }

            tribuneFeedItems.forEach { tribuneFeedItem ->
                if (tribuneFeedItem.rowType == RowType.FEED_EVENT) {

                    with(tribuneFeedItem as FeedEvent) {

                        val selection = tribuneFeedItem.selection
                        // The key holds no event id, so a row matches on market id and outcome
                        // number only.
                        val event = events["${selection.marketId}-${selection.marketOutcomeNo}"]

                        if (event != null) {
                            selection.winningStatus = event.status
                            // A null score display is replaced by the orEmpty result, overwriting
                            // any earlier result text.
                            tribuneFeedItem.marketResult = Utility.orEmpty(event.currentScoreDisplay)
                        }
                    }
                }
            }

            it.hideProgress()
        }
    }

    /**
     * Applies one socket event to event rows that match its event, market and outcome. Only
     * non-null fields overwrite, so a missing status keeps the old one.
     */
    fun onWinningLosingSocketEvent(socketEvent: WinningLosingSocketEvent) {
        view?.let { baseView ->
            baseView.getFeedList()?.forEach { feedItem ->
                if (feedItem.rowType == RowType.FEED_EVENT) {
                    with(feedItem as FeedEvent) {
                        if (feedItem.selection.eventId == socketEvent.eventId && feedItem.selection.marketId == socketEvent.marketId &&
                            feedItem.selection.marketOutcomeNo == socketEvent.outcomeNo
                        ) {
                            socketEvent.marketScoreDisplay?.let {
                                feedItem.marketResult = it
                            }

                            socketEvent.status?.let {
                                feedItem.selection.winningStatus = it
                            }
                        }
                    }
                }
            }
        }
        // Sits outside the view block: it does nothing without a view, and with one it runs even
        // when no row matched.
        view?.hideProgress()
    }

    /**
     * Maps scores by sbsEventId converted to Long, dropping entries with no id. Matching event
     * rows get the score response, and rows with no score keep their old one.
     */
    private fun updateScores(scoreListResponse: ScoreListResponse) {
        view?.let {
            val tribuneFeedItems = it.getFeedList()
            val eventScoresMap = mutableMapOf<Long, ScoreResponse>()

            scoreListResponse.eventScores?.forEach {
                val eventId = it.sbsEventId

                if (eventId != null) {
                    eventScoresMap[eventId.toLong()] = it
                }
            }

            tribuneFeedItems.forEach { tribuneFeedItem ->
                if (tribuneFeedItem.rowType == RowType.FEED_EVENT) {

                    with(tribuneFeedItem as FeedEvent) {

                        val selection = tribuneFeedItem.selection
                        val event = eventScoresMap[selection.eventId]

                        if (event != null) {
                            selection.scoreResponse = event
                        }
                    }
                }
            }

            it.hideProgress()
        }
    }

    /**
     * These no-op actions are passed as alert button callbacks. Each getter returns a new empty
     * lambda, so those alerts do nothing extra when the button is used.
     */
    private val selectionEventErrorAction: () -> Unit
        get() = {}

    private val removeDescriptionSuccessAction: () -> Unit
        get() = {}

    private val hideFeedSuccessAction: () -> Unit get() = {}
    private val userUnblockSuccessAction: () -> Unit get() = {}
    private val userBlockErrorAction: () -> Unit get() = {}
    private val followUserSuccessAction: () -> Unit get() = {}
    private val watchUserNotifyAction: () -> Unit get() = {}
    private val doComplaintErrorAction: () -> Unit get() = {}

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Callback for fetching a single selection's event so that it can be put into the slip.
     */
    inner class SelectionEventApiCallback(
        val selection: Selection,
        val referer: AddToCartPath,
        val analytics: TribuneUIAnalytics
    ) : ApiCallback<Any> {

        override fun onSuccess(result: Any) {
            with(result as SelectionEventResponse) {
                // Only the first non-null event is used. A null events list or a null odd adds
                // nothing and shows no error.
                events?.let { events ->
                    events.firstOrNull { it != null }?.let {
                        // The odd is built from the response with the selection's banker flag as
                        // combinable, then passed to toggleOdd with addOnly=true and the tribune
                        // analytics.
                        it.odd?.let { oddResponse ->
                            betManager.toggleOdd(
                                referer,
                                null,
                                BetMapper.createBetOddItem(
                                    oddResponse,
                                    selection.eventId,
                                    combinable = selection.banker
                                ),
                                it.toEventResponse(oddResponse.mbs),
                                addOnly = true,
                                tribuneAnalytics = analytics
                            )
                        }
                    }
                }
            }
        }

        /**
         * Unlike most callbacks, errors here skip the 4013 handler and always show the server's
         * error message.
         */
        override fun onError(apiError: ApiError) {
            with(resourceRepository) {
                alerterHelper.showTribuneWatchAlertInfo(
                    getErrorMessage(apiError),
                    getString(R.string.tribune_dialog_close),
                    selectionEventErrorAction
                )
            }
        }
    }

    /**
     * Success shows the header-delete message and then calls onFeedHidden.
     */
    inner class RemoveDescriptionSubscriber : ApiCallback<Any> {
        override fun onError(apiError: ApiError) = checkTribuneSpecialErrors(apiError)

        override fun onSuccess(response: Any) {
            with(resourceRepository) {
                alerterHelper.showTribuneWatchAlertInfo(
                    getStringByName("tribun_coupon_header_delete"),
                    getString(R.string.ok),
                    removeDescriptionSuccessAction
                )
                view?.onFeedHidden()
            }
        }
    }

    /**
     * Success only calls onFeedHidden, with no message, unlike the title removal above.
     */
    inner class ChangeDescriptionSubscriber : ApiCallback<Any> {
        override fun onError(apiError: ApiError) = checkTribuneSpecialErrors(apiError)

        override fun onSuccess(response: Any) {
            view?.onFeedHidden()
        }
    }

    /**
     * Carries the request's arguments so that the success path can publish and show an alert with
     * them.
     */
    inner class FollowUserSubscriber(
        val userId: Long,
        val follow: Boolean,
        val source: String,
        val userName: String
    ) : ApiCallback<Any> {
        /**
         * Only 4013 is handled. Other failures show nothing, and no local row was changed when the
         * request was sent.
         */
        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) checkTribuneSpecialErrors(apiError)
        }

        /**
         * A result of false is treated like a failure: nothing is published or shown.
         */
        override fun onSuccess(followResponse: Any) {
            if ((followResponse as TribuneFollowUserResponse).result) {
                // Publishes the confirmed state and the server's follower count through
                // tribuneManager. updateFollowState takes this subject type to update rows.
                tribuneManager.publishFollowUserSubject.onNext(
                    FollowUserSubject(
                        userId,
                        follow,
                        followResponse.followerCount
                    )
                )
                if (follow) {
                    // submitFeed already tracked a follow event when the request was sent; this
                    // second one carries an empty source.
                    analyticsManager.trackEvent(AnalyticEvents.TribuneFollowUser("", userName))
                }

                with(resourceRepository) {
                    val message = getFormattedStringByKey(
                        "tribun_follow",
                        userName
                    )

                    // Only space-coupon follows show the confirmation alert.
                    if (source == "SPACE_COUPONS") {
                        alerterHelper.showTribuneWatchAlertInfo(
                            message,
                            getString(R.string.tribune_dialog_close),
                            followUserSuccessAction
                        )
                    }
                }
            }
        }
    }

    /**
     * Casts the response to ScoreListResponse and applies it; a response of any other type throws
     * ClassCastException.
     */
    inner class GetScoresSubscriber : ApiCallback<Any> {
        override fun onError(apiError: ApiError) = checkTribuneSpecialErrors(apiError)

        override fun onSuccess(response: Any) {
            val scoreList = response as ScoreListResponse
            updateScores(scoreList)
        }
    }

    /**
     * Turns a like or unlike result into a LikeFeedSubject. likeCount is the count that was passed
     * to updateFeedStatus.
     */
    inner class LikeSubscriber(
        val tribuneFeed: TribuneFeed,
        val like: Boolean,
        val likeCount: Int
    ) : ApiCallback<Any> {
        override fun onError(apiError: ApiError) {

            // A 4013 error stops here and publishes nothing.
            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
                return
            }

            // A failed unlike publishes an unliked subject with likeCount+1, so 7 gives 8. A
            // failed like publishes like=true with likeCount-1+1, so 7 stays 7.
            if (!like) {
                tribuneManager.publishLikeFeedSubject.onNext(
                    LikeFeedSubject.createUnliked(
                        likeCount + 1,
                        tribuneFeed.feedId
                    )
                )
            } else {
                tribuneManager.publishLikeFeedSubject.onNext(
                    LikeFeedSubject(
                        likeCount = likeCount.minus(1) + 1,
                        feedId = tribuneFeed.feedId,
                        like = true
                    )
                )
            }
        }

        override fun onSuccess(likeFeedResponse: Any) {
            val success = (likeFeedResponse as TribuneFeedLikeResponse).result
            // On success, a like publishes likeCount+1 (7 gives 8), and an unlike publishes
            // likeCount unchanged through createUnliked.
            if (success) {
                if (like) {
                    tribuneManager.publishLikeFeedSubject.onNext(
                        LikeFeedSubject(
                            likeCount = likeCount + 1,
                            feedId = tribuneFeed.feedId,
                            like = true
                        )
                    )
                } else {
                    tribuneManager.publishLikeFeedSubject.onNext(
                        LikeFeedSubject.createUnliked(
                            likeCount,
                            tribuneFeed.feedId
                        )
                    )
                }
            } else {
                // A result of false takes the same branches, and publishes the same values, as
                // onError.
                if (!like) {
                    tribuneManager.publishLikeFeedSubject.onNext(
                        LikeFeedSubject.createUnliked(
                            likeCount + 1,
                            tribuneFeed.feedId
                        )
                    )
                } else {
                    tribuneManager.publishLikeFeedSubject.onNext(
                        LikeFeedSubject(
                            likeCount = likeCount.minus(1) + 1,
                            feedId = tribuneFeed.feedId,
                            like = true
                        )
                    )
                }
            }
            // Tracked for every like response, whether or not result was true. Unlikes are not
            // tracked.
            if (like) {
                this@BaseTribunePresenter.analyticsManager.trackEvent(
                    AnalyticEvents.TribuneCoupon.TribuneCouponLike(
                        tribuneFeed.feedId,
                        betManager.betCouponItem,
                        TribuneCouponInteractionAnalytics(false, tribuneFeed)
                    )
                )
            }
        }
    }

    /**
     * Handles the result of turning notifications on or off for a user.
     */
    inner class WatchUserSubscriber(
        val userId: Long,
        val enabled: Boolean,
        val wasEnabled: Boolean
    ) : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            // Updates the watching flag on matching AnotherUser rows among the selected feeds,
            // then clears comments even if no row matched.
            view?.let { baseView ->
                baseView.getSelectedFeeds().forEach { feedItem ->
                    if (feedItem.rowType == RowType.FEED_ANOTHER_USER) {
                        (feedItem as AnotherUser).tribuneFeedUser.let {
                            if (it.userId == userId) {
                                it.isWatching = enabled
                            }
                        }
                    }
                }
                baseView.clearComments()
                with(resourceRepository) {
                    // Turning notifications on always tracks an event and shows the activation
                    // alert. Turning them off tracks and alerts only when wasEnabled is false, so
                    // the unfollow path in submitFeed (wasEnabled=true) stays silent.
                    if (enabled) {
                        analyticsManager.trackEvent(
                            AnalyticEvents.TribuneGetNotificationUser(
                                "Profil Sayfas\u0131", Utility.orEmpty(
                                    tribuneManager.sortKey
                                )
                            )
                        )
                        alerterHelper.showTribuneWatchAlertInfo(
                            getStringByName("tribun_bell_icon_activate"),
                            getString(R.string.tribune_dialog_close),
                            watchUserNotifyAction
                        )
                    } else if (!wasEnabled) {
                        analyticsManager.trackEvent(
                            AnalyticEvents.TribuneDisableNotificationsFromUser(
                                "Profil Sayfas\u0131",
                                Utility.orEmpty(
                                    tribuneManager.sortKey
                                )
                            )
                        )
                        alerterHelper.showTribuneWatchAlertInfo(
                            getStringByName("tribun_bell_icon_deactive"),
                            getString(R.string.tribune_dialog_back),
                            BaseTribunePresenterWatchUserSubscriberOnSuccessClosure1x3(
                                this@BaseTribunePresenter,
                                this@WatchUserSubscriber
                            )
                        )
                    }
                }
            }
        }

        /**
         * Only 4013 is handled; other failures leave the rows as they were.
         */
        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) checkTribuneSpecialErrors(apiError)
        }
    }

    /**
     * commentId is a plain constructor parameter and is not stored. Success does nothing because
     * watchUser already updated the row.
     */
    inner class LikeCommentSubscriber(commentId: String) :
        ApiCallback<Any> {

        override fun onSuccess(response: Any) {

        }

        override fun onError(apiError: ApiError) {

            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
                return
            }

            // 4015 only hides refresh. Other codes leave the local like as it is.
            if (apiError.code == 4015) {
                view?.hideRefresh()
            }
        }
    }

    /**
     * Errors are checked in order: 4013 goes to the blocked dialog, 4015 hides refresh, 4011 shows
     * the request-failed dialog, and anything else shows the server's error message.
     */
    inner class DoComplaintSubscriber : ApiCallback<Any> {
        override fun onError(apiError: ApiError) {
            when {
                apiError.code == 4013 -> checkTribuneSpecialErrors(apiError)
                apiError.code == 4015 -> view?.hideRefresh()
                apiError.code==4011-> alertDialogFactory.showTribuneRequestFailedDialog()
                else -> with(resourceRepository) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        getErrorMessage(apiError),
                        getString(R.string.tribune_dialog_close),
                        doComplaintErrorAction
                    )
                }
            }
        }

        /**
         * Success calls showRetry on the view, if one is attached.
         */
        override fun onSuccess(response: Any) {
            view?.showRetry()
        }
    }

    /**
     * Mirror of LikeCommentSubscriber for unlikes: it does nothing on success and handles only
     * 4013 and 4015.
     */
    inner class UnLikeCommentSubscriber(commentId: String) :
        ApiCallback<Any> {

        override fun onSuccess(response: Any) {

        }

        override fun onError(apiError: ApiError) {

            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
                return
            }

            if (apiError.code == 4015) {
                view?.hideRefresh()
            }
        }
    }

    /**
     * show receives the feed's hidden state as passed to updateHiddenFeed, so the rows end up with
     * isHidden equal to !show.
     */
    inner class HideFeedSubscriber(
        val feedId: String,
        val show: Boolean,
        val position: Int
    ) : ApiCallback<Any> {

        /**
         * Non-4013 errors are ignored. No row was changed before the request, so nothing needs
         * restoring.
         */
        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
                return
            }
        }

        /**
         * Updates the FeedSummary and FeedUser rows of the feed, then removes the row at position
         * unless the profile preference shows hidden coupons. A null user or preference counts as
         * not shown, so the row is removed.
         */
        override fun onSuccess(response: Any) {
            val isHidden = !show
            view?.let { baseView ->
                baseView.getFeedList().forEach { feedItem->
                    if(feedItem.rowType == RowType.FEED_SUMMARY){
                        feedItem as FeedSummary
                        with(feedItem.tribuneFeed){
                            if(this.feedId == this@HideFeedSubscriber.feedId){
                                this.isHidden=isHidden
                            }
                        }
                    }
                    if(feedItem.rowType == RowType.FEED_USER){
                        feedItem as FeedUser
                        with(feedItem.tribuneFeed){
                            if(this.feedId == this@HideFeedSubscriber.feedId){
                                this.isHidden=isHidden
                            }
                        }
                    }
                }
                val profilePreferences= tribuneManager.user?.preferences?.profile
                val isVisible=Utility.booleanOrFalse(profilePreferences?.showHiddenCoupons)
                // Removal happens for show and hide alike. position must still point at the
                // intended row, because it was captured when the request was made.
                if(!isVisible){baseView.removeFeedAt(position)}
            }
            // Show gets a close button with a no-op action. Hide gets a back button bound to this
            // subscriber through the closure.
            with(resourceRepository) {
                if (show) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        getString(R.string.tribune_show_coupon_message),
                        getString(R.string.tribune_dialog_close),
                        hideFeedSuccessAction
                    )
                } else {
                    alerterHelper.showTribuneWatchAlertInfo(
                        getString(R.string.tribune_hide_coupon_message),
                        getString(R.string.tribune_dialog_back),
                        BaseTribunePresenterHideFeedSubscriberOnSuccessClosure2(
                            this@BaseTribunePresenter,
                            this@HideFeedSubscriber
                        )
                    )
                }
            }
        }
    }

    /**
     * Polling result handler: it casts the response and applies it through updateWinningLosings.
     */
    inner class WinningLosingSubscriber : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            val winningLosingEvents = response as WinningLosingResponse
            updateWinningLosings(winningLosingEvents)
        }

        /**
         * Only 4013 is handled; other polling failures leave the rows unchanged.
         */
        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
                return
            }
        }
    }

    /**
     * Shared by block and unblock; isBlocked is the target state.
     */
    inner class UserBlockSubscriber(
        val isBlocked: Boolean,
        val feedId: String?,
        val userId: Long
    ) : ApiCallback<Any> {
        /**
         * Copy of userId that is passed to updateBlockedState.
         */
        val updateUserId: Long = userId

        /**
         * Shows the block or unblock message: after a block, with a back button and the closure;
         * after an unblock, with a close button. It then updates the rows and publishes the new
         * state on userBlockSubject.
         */
        override fun onSuccess(response: Any) {
            with(resourceRepository) {
                alerterHelper.showTribuneWatchAlertInfo(
                    if (isBlocked) getStringByName("tribun_user_comment_block") else getStringByName(
                        "tribun_user_comment_unblock"
                    ),
                    if (isBlocked) getString(R.string.tribune_dialog_back) else getString(R.string.tribune_dialog_close),
                    if (isBlocked) {
                        BaseTribunePresenterUserBlockSubscriberOnSuccessClosure(
                            this@BaseTribunePresenter,
                            this@UserBlockSubscriber
                        )
                    } else {
                        userUnblockSuccessAction
                    }
                )
                updateBlockedState(updateUserId, feedId, isBlocked)
                tribuneManager.userBlockSubject.onNext(UserBlockSubject(userId, isBlocked))
            }
        }

        /**
         * Non-4013 failures still apply the requested state to the view rows, then show the
         * server's error message. Nothing is published on this path.
         */
        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
                return
            }
            updateBlockedState(updateUserId, feedId, isBlocked)
            with(resourceRepository) {
                alerterHelper.showTribuneWatchAlertInfo(
                    getErrorMessage(apiError),
                    getString(R.string.tribune_dialog_close),
                    userBlockErrorAction
                )
            }
        }
    }
}
