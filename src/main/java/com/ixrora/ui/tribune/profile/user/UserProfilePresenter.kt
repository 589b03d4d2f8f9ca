/*
 * Drives the tribune profile screen for the user held by tribuneManager, pulling that user's
 * profile, feeds, mini leaderboard and notification counts through injected use cases and pushing
 * the results to UserProfileContract.View. loadFeed starts the main chain: UserProfileSubscriber
 * renders the header rows and feeds, then starts a notification poll whose counts reach the badge.
 * Every result arrives in an inner ApiCallback that reads and writes shared presenter state
 * (userResponse, leaderBoardItems, leaderBoardDescription); each one sends error code 4013 to
 * handleApiError, and most show an alert for other codes. attachView subscribes to score socket
 * changes, and FeedLiveHandler applies live score and winning/losing events to the view.
 */
package com.ixrora.ui.tribune.profile.user

import android.os.Handler
import android.os.Message
import android.util.Log
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.interactor.winninglosing.model.WinningLosingSocketEvent
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.livescore.scores.GetScores
import com.ixrora.domain.usecase.tribune.BlockUser
import com.ixrora.domain.usecase.tribune.ChangeFeedDescription
import com.ixrora.domain.usecase.tribune.CommentLike
import com.ixrora.domain.usecase.tribune.CommentUnLike
import com.ixrora.domain.usecase.tribune.DeleteComment
import com.ixrora.domain.usecase.tribune.DoComplaint
import com.ixrora.domain.usecase.tribune.DoTribuneComment
import com.ixrora.domain.usecase.tribune.FollowNotification
import com.ixrora.domain.usecase.tribune.FollowUser
import com.ixrora.domain.usecase.tribune.ForbidAllowComment
import com.ixrora.domain.usecase.tribune.GetFeedComments
import com.ixrora.domain.usecase.tribune.GetFeedLike
import com.ixrora.domain.usecase.tribune.GetFeedMe
import com.ixrora.domain.usecase.tribune.GetMiniLeaderBoard
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon
import com.ixrora.domain.usecase.tribune.GetUserProfile
import com.ixrora.domain.usecase.tribune.GetUserProfileFeeds
import com.ixrora.domain.usecase.tribune.HideFeed
import com.ixrora.domain.usecase.tribune.PinFeed
import com.ixrora.domain.usecase.tribune.PollNotifications
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription
import com.ixrora.domain.usecase.tribune.TakeNotifications
import com.ixrora.domain.usecase.tribune.UnBlockUser
import com.ixrora.domain.usecase.tribune.UnFollowNotification
import com.ixrora.domain.usecase.tribune.UnPinFeed
import com.ixrora.domain.usecase.tribune.UpdateUserPreferences
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneMiniLeaderBoardRequest
import com.ixrora.domain.usecase.tribune.model.request.TribunePinFeedRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneUserPreferencesRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneDeleteCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneForbidAllowCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneLeaderBoardResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneNotificationPollResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneProfileFeedsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUpdateUserPreferencesResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.coupon.TribuneCouponPlayHelper
import com.ixrora.ui.tribune.coupon.TribuneFeedLoadingHelper
import com.ixrora.ui.tribune.coupon.mapper.TribuneFeedItemMapper
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory
import com.ixrora.ui.tribune.factory.TribuneLeaderBoardSortingFactory.LeaderBoardFilterType
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.mapper.TribuneLeaderBoardItemMapper
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.ui.tribune.profile.base.BaseTribuneProfilePresenter
import com.ixrora.ui.tribune.profile.base.model.TribuneCouponFilterType
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Built by constructor injection. Dependencies declared as private val are used directly in this
 * class; the rest go straight to the BaseTribuneProfilePresenter constructor, which supplies
 * inherited members such as tribuneFeedLoadingHelper, alerterHelper and feedComments.
 */
class UserProfilePresenter @Inject constructor(
        private val userProfileUseCase: GetUserProfile,
        private val updatePreferencesUseCase: UpdateUserPreferences,
        private val feedMeUseCase: GetFeedMe,
        private val userProfileFeedsUseCase: GetUserProfileFeeds,
        alerterHelper: AlerterHelper,
        tribuneFeedItemMapper: TribuneFeedItemMapper,
        navigationController: TribuneNavigationController,
        resourceRepository: ResourceRepository,
        tribuneFeedLoadingHelper: TribuneFeedLoadingHelper,
        getTribuneCoupon: GetTribuneCoupon,
        private val alertDialogFactory: AlertDialogFactory,
        doTribuneComment: DoTribuneComment,
        feedComments: GetFeedComments,
        doComplaint: DoComplaint,
        private val deleteCommentUseCase: DeleteComment,
        private val forbidAllowCommentUseCase: ForbidAllowComment,
        private val pollNotificationsUseCase: PollNotifications,
        commentLike: CommentLike,
        commentUnLike: CommentUnLike,
        followNotification: FollowNotification,
        unFollowNotification: UnFollowNotification,
        private val scoreSocketMapper: ScoreSocketMapper,
        private val scoreChanges: ScoreChanges,
        private val miniLeaderBoardUseCase: GetMiniLeaderBoard,
        private val leaderBoardItemMapper: TribuneLeaderBoardItemMapper,
        blockUser: BlockUser,
        hideFeed: HideFeed,
        private val pinFeedUseCase: PinFeed,
        private val unPinFeedUseCase: UnPinFeed,
        unBlockUser: UnBlockUser,
        homeNavigationController: HomeNavigationController,
        getScores: GetScores,
        getWinningLosingEvents: GetWinningLosingEvents,
        tribuneManager: TribuneManager,
        factory: TribuneFeedSortingFactory,
        getFeedLike: GetFeedLike,
        getSelectionEvents: GetSelectionEvents,
        betManager: BetManager,
        betMapper: BetMapper,
        navigator: Navigator,
        followUser: FollowUser,
        takeNotifications: TakeNotifications,
        tribuneCouponPlayHelper: TribuneCouponPlayHelper,
        changeFeedDescription: ChangeFeedDescription,
        removeFeedDescription: RemoveFeedDescription
) : BaseTribuneProfilePresenter<UserProfileContract.View>(tribuneManager, factory, tribuneFeedItemMapper, tribuneFeedLoadingHelper, getScores, getWinningLosingEvents, getTribuneCoupon, alertDialogFactory, doTribuneComment, feedComments, alerterHelper, resourceRepository, doComplaint, commentLike, commentUnLike, followNotification, unFollowNotification, blockUser, hideFeed, unBlockUser, homeNavigationController, getSelectionEvents, tribuneCouponPlayHelper, getFeedLike, navigator, betMapper, betManager, followUser, takeNotifications, navigationController, changeFeedDescription, removeFeedDescription), UserProfileContract.Presenter {
    companion object {
        const val defaultCode = 0
    }

    // These no-op lambdas, like the others declared below, are passed to showTribuneWatchAlertInfo
    // next to the button label; because their bodies are empty, pressing the alert button starts
    // no further work.
    private val deleteCommentErrorAction: () -> Unit = {
    }
    private val forbidAllowCommentErrorAction: () -> Unit = {
    }
    private val userProfileErrorAction: () -> Unit = {
    }

    // Set only after a profile load succeeds. attachView reads it for the analytics rank and total
    // score, which fall back to Utility.orEmpty before the first load.
    private var userResponse: TribuneUserResponse? = null
    // Has three states that drive onProfileRefresh: null means not fetched, failed, or cleared by
    // setFollowEnabled, so a fetch follows; empty means the server returned error 4028 or no rows,
    // so an info dialog appears; non-empty means the list is shown.
    private var leaderBoardItems: ArrayList<TribuneLeaderBoardItem>? = null
    // Holds the createdAt text of the last successful leaderboard response, shown next to the
    // cached items.
    private var leaderBoardDescription: String = Utility.emptyString(String.Companion)
    // The handler holds the presenter through a WeakReference, so queued messages do not keep it
    // reachable. The no-argument Handler constructor binds to the Looper of the thread that builds
    // the presenter.
    val liveHandler: FeedLiveHandler = FeedLiveHandler(WeakReference(this))
    private val forbidAllowCommentOpenAction: () -> Unit = {
    }
    private val getMiniLeaderBoardErrorAction: () -> Unit = {
    }
    private val userProfileFeedsErrorAction: () -> Unit = {
    }
    private val pinSuccessAction: () -> Unit = {
    }
    private val pinRemoveSuccessAction: () -> Unit = {
    }
    private val pinFeedErrorAction: () -> Unit = {
    }
    private val deleteCommentSuccessAction: () -> Unit = {
    }

    // Returns at once when shouldReload() is true; otherwise marks the load complete and asks
    // feedMeUseCase for the page that starts at the helper's feedKey offset.
    public override fun refresh() {
        if (tribuneFeedLoadingHelper.shouldReload()) return
        tribuneFeedLoadingHelper.completeLoad()
        val filter = resolveSortType()
        // The listener is assigned before execute, so it is in place for this request.
        feedMeUseCase.listener = loadMoreFeedListener
        // Sort field, sort order and coupon type come from the current filter state.
        // showCreatedFeeds mirrors the helper's isIdle flag.
        feedMeUseCase.execute(LoadMoreUserFeedSubscriber(isRefresh = true), TribuneFeedsRequest(
            offset = tribuneFeedLoadingHelper.feedKey.get(),
            sortField = filter.fieldName,
            sortOrder = filter.fieldOrder,
            showCreatedFeeds = tribuneFeedLoadingHelper.isIdle.get(),
            pinned = false,
            type = TribuneCouponFilterType.fromIndex(couponFilterIndex).key
        ))
    }

    // Runs the delete-comment use case for commentId. feedId is passed only to the subscriber,
    // which uses it to refresh that feed's counters and comments.
    override fun reportFeed(commentId: String, feedId: String) {
        deleteCommentUseCase.execute(DeleteCommentSubscriber(commentId, feedId), DeleteComment.Params.create(commentId))
    }

    // Handles the delete result. When it succeeds, it updates the affected feed in place and
    // reloads its comments.
    inner class DeleteCommentSubscriber(private val commentId: String, private val feedId: String) : ApiCallback<TribuneDeleteCommentResponse> {
        override fun onError(e: ApiError) {
            // Error code 4013 goes to the base handleApiError. Any other code shows the mapped
            // error message with a close button.
            if (e.code == 4013) handleApiError(e)
            else alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(e), resourceRepository.getString(R.string.tribune_dialog_close), deleteCommentErrorAction)
        }

        override fun onSuccess(response: TribuneDeleteCommentResponse) {
            // A response whose result is false is ignored with no alert, so nothing in the list
            // changes.
            if (response.result) {
                // Adjusts the feed's counters through the base class with isAddWriting = false.
                updateFeedLikeCount(feedId, isAddWriting = false)
                alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getStringByKey("tribun_comment_delete_success"), resourceRepository.getString(R.string.tribune_dialog_close), deleteCommentSuccessAction)
                // Searches the visible rows for the MakeComment row whose feed matches feedId; if
                // several match, the last one wins. With no match feed stays null and comments are
                // not reloaded.
                var feed: TribuneFeed? = null
                view?.getSelectedFeeds()?.forEach {
                    if (it.rowType == RowType.FEED_MAKE_COMMENT) (it as TribuneFeedItem.MakeComment).tribuneFeed?.let { t ->
                        if (t.feedId == feedId) feed = t
                    }
                }
                // The request is built even if no feed matches, but it is only executed when one
                // does.
                val feedCommentsRequest = GetFeedComments.Params.create(2, feedId, null)
                feed?.let { feedComments.execute(CommentsSubscriber(it), feedCommentsRequest) }
                analyticsManager.trackEvent(AnalyticEvents.TribuneCoupon.TribuneCouponCommentDeleted(commentId))
            }
        }
    }

    // The guard stops repeat loads once isInitialized is true. reloadFeed clears that flag, so a
    // caller must call reloadFeed to force another pass.
    override fun loadFeed() {
        if (tribuneFeedLoadingHelper.isInitialized.get()) return
        view?.showEmptyState()
        view?.hideLoading()
        // Clears the pending feedMe work and the loading flags before the profile request is sent.
        reloadFeed()
        val filter = resolveSortType()
        userProfileUseCase.listener = userListener
        // When tribuneManager.user is null, userId becomes the text "null", because Kotlin's
        // toString on a null receiver returns that text.
        userProfileUseCase.execute(UserProfileSubscriber(), TribuneFeedsRequest(
            sortField = filter.fieldName,
            sortOrder = filter.fieldOrder,
            userId = tribuneManager.user?.userId.toString(),
            pinned = false,
            type = TribuneCouponFilterType.fromIndex(couponFilterIndex).key
        ))

        // Prefetches the leaderboard with onProfileRefresh = false, so the items are cached
        // without being shown. fetchMiniLeaderBoard checks the session again.
        if (tribuneManager.isSessionValid) {
            fetchMiniLeaderBoard(false)
        }
        view?.renderViewState(tribuneManager.profileViewState)
    }

    override fun openSettings() {
        navigationController.openSettings("")
    }

    // Clearing the cache makes the next onProfileRefresh fetch the leaderboard again. Both pin
    // subscribers and the preferences subscriber route through here.
    override fun setFollowEnabled(followEnabled: Boolean) {
        super.setFollowEnabled(followEnabled)
        leaderBoardItems = null
    }

    // Handles the profile response. It fills the header rows, filters followed feeds, renders the
    // feed list, then starts the notification poll.
    inner class UserProfileSubscriber : ApiCallback<TribuneUserResponse> {
        override fun onError(e: ApiError) {
            if (e.code == 4013) handleApiError(e)
            else alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(e), resourceRepository.getString(R.string.tribune_dialog_close), userProfileErrorAction)
        }

        override fun onSuccess(response: TribuneUserResponse) {
            // Stores the response on the shared tribuneManager first, so other screens see it even
            // if no view is attached.
            tribuneManager.userResponse = response
            // The order of these four texts is the order handed to the scores row.
            val tipInfoTexts = listOf(
                    resourceRepository.getStringByKey("tribun_kazanc_skoru"),
                    resourceRepository.getStringByKey("tribun_oran_skoru"),
                    resourceRepository.getStringByKey("tribun_kazand\u0131rma_skoru"),
                    resourceRepository.getStringByKey("tribun_tahmin_skoru")
            )
            view?.let {
                // The header is exactly two rows: the active user row (no notification count yet)
                // and the leaderboard scores row.
                val adapterItems = listOf(
                        TribuneFeedItem.ActiveUser(response.tribunUser, response.score?.score, response.lastCouponStatuses?.statusesResponse, tribuneManager.isSessionValid, null),
                        TribuneFeedItem.FeedUserLeaderBoardScores(response.score?.score, tipInfoTexts))
                it.showProfileItems(adapterItems)
            }
            view?.showEmptyState()
            view?.hideLoading()
            // Only the first followed feed is checked. If it is hidden and showHiddenCoupons is
            // not true (null counts as false through booleanOrFalse), the followed feeds are
            // replaced with an empty, non-final response.
            if (Utility.hasItems(response.followingFeeds?.feeds)) {
                val firstFeed = response.followingFeeds?.feeds?.firstOrNull()
                if (firstFeed != null && firstFeed.isHidden) {
                    if (!Utility.booleanOrFalse(tribuneManager.user?.preferences?.profile?.showHiddenCoupons)) {
                        response.followingFeeds = TribuneFeedsResponse(ArrayList(), false)
                        response.followingFeeds = TribuneFeedsResponse(ArrayList(), false)
                    }
                }
            }
            // Own feeds and followed feeds are both rendered as a refresh, replacing the current
            // list.
            renderFeeds(response.feeds, response.followingFeeds, isRefresh = true)
            userResponse = response
            // The notification poll starts only after a profile load succeeds, so the badge
            // follows the profile header.
            pollNotificationsUseCase.execute(PollNotificationSubscriber(), null)
        }
    }

    // Errors other than 4013 are ignored here, so a failed poll leaves the badge unchanged.
    inner class PollNotificationSubscriber : ApiCallback<TribuneNotificationPollResponse> {
        override fun onError(e: ApiError) {
            if (e.code == 4013) handleApiError(e)
        }

        override fun onSuccess(response: TribuneNotificationPollResponse) {
            // The two counts are stored separately on tribuneManager and their sum goes to the
            // badge; for example 3 followed and 2 own notifications show 5.
            tribuneManager.totalCount = response.followingNotificationCount
            tribuneManager.feedPage = response.myNotificationCount
            val notificationCount = response.followingNotificationCount + response.myNotificationCount
            updateNotificationCount(notificationCount)
        }
    }

    // Renders the regular feeds as the main list and the pinned feeds as the second list,
    // replacing what is shown.
    inner class UserProfileFeedsSubscriber : ApiCallback<TribuneProfileFeedsResponse> {
        override fun onError(e: ApiError) {
            if (e.code == 4013) handleApiError(e)
            else alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(e), resourceRepository.getString(R.string.tribune_dialog_close), userProfileFeedsErrorAction)
        }

        override fun onSuccess(response: TribuneProfileFeedsResponse) {
            val feedsResponse = response.feedResponse
            val pinnedFeedResponse = response.pinnedFeedResponse
            renderFeeds(feedsResponse, pinnedFeedResponse, isRefresh = true)
        }
    }

    // Resets the loading helper and clears the visible list before the request, so the response
    // replaces the list rather than appending to it.
    override fun onLoadMore() {
        tribuneFeedLoadingHelper.resetForRefresh()
        view?.showLoading()
        view?.clearFeed()
        val filter = resolveSortType()
        userProfileFeedsUseCase.execute(UserProfileFeedsSubscriber(), TribuneFeedsRequest(
            sortField = filter.fieldName,
            sortOrder = filter.fieldOrder,
            userId = tribuneManager.user?.userId.toString(),
            pinned = false,
            type = TribuneCouponFilterType.fromIndex(couponFilterIndex).key
        ))
    }

    // Runs the unpin use case for feedId. PinFeedSubscriber(false) shows the pin-removed message
    // when it succeeds.
    override fun deleteComment(feedId: String) {
        unPinFeedUseCase.execute(PinFeedSubscriber(pinned = false), UnPinFeed.Params(TribunePinFeedRequest(feedId)))
    }

    override fun refreshFeed() {
        navigationController.openDeepLinkTarget()
    }

    // Clears pending feedMe work and resets isInitialized and isForced, which lets the next
    // loadFeed pass its guard.
    public override fun reloadFeed() {
        feedMeUseCase.clear()
        tribuneFeedLoadingHelper.isInitialized.set(false)
        tribuneFeedLoadingHelper.isForced.set(false)
    }

    // The new state is the inverse of the current one: a feed whose comments are currently allowed
    // (false) is sent forbidden = true, and the close-comments message follows.
    override fun followUser(feedId: String, isCommentForbidden: Boolean) {
        val forbidden = !isCommentForbidden
        forbidAllowCommentUseCase.execute(ForbidAllowCommentSubscriber(feedId, forbidden), ForbidAllowComment.Params.create(feedId, forbidden))
    }

   // Applies the new comment-forbidden state to the visible rows once the server confirms it.
   inner class ForbidAllowCommentSubscriber(val feedId: String, private val forbidden: Boolean) : ApiCallback<TribuneForbidAllowCommentResponse> {
        override fun onError(e: ApiError) {
            if (e.code == 4013) handleApiError(e)
            else alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(e), resourceRepository.getString(R.string.tribune_dialog_close), forbidAllowCommentErrorAction)
        }

        override fun onSuccess(response: TribuneForbidAllowCommentResponse) {
            if (response.result) {
                // The two branches differ in message key, button label and callback. The forbidden
                // branch passes the presenter and this subscriber to
                // UserProfilePresenterForbidAllowCommentSubscriberOnSuccessClosure2.
                when {
                    !forbidden -> alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getStringByKey("tribun_comment_open_coupon"), resourceRepository.getString(R.string.tribune_dialog_close), forbidAllowCommentOpenAction)
                    forbidden -> alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getStringByKey("tribun_comment_close_coupon"), resourceRepository.getString(R.string.tribune_dialog_back), UserProfilePresenterForbidAllowCommentSubscriberOnSuccessClosure2(this@UserProfilePresenter, this))
                }
                // Updates isCommentForbidden in place on each MakeComment, FeedComment and
                // FeedUser row for feedId, so the list shows the change without a refetch.
                view?.getSelectedFeeds()?.forEach {
                    if (it.rowType == RowType.FEED_MAKE_COMMENT
                        &&  (it as TribuneFeedItem.MakeComment).tribuneFeed?.feedId == feedId) {
                        it.tribuneFeed?.isCommentForbidden = forbidden
                    }
                    if (it.rowType == RowType.FEED_COMMENT_ITEM && (it as TribuneFeedItem.FeedComment).tribuneFeed?.feedId == feedId) {
                        it.tribuneFeed?.isCommentForbidden = forbidden
                    }
                    if (it.rowType == RowType.FEED_USER && (it as TribuneFeedItem.FeedUser).tribuneFeed?.feedId == feedId) {
                        it.tribuneFeed.isCommentForbidden = forbidden
                    }
                }
                // Progress is hidden only when result is true; a false result leaves the list and
                // progress as they were.
                view?.hideProgress()
            }
        }
    }

    // pinned only chooses the success message. Both outcomes then hide loading and call
    // setFollowEnabled(true), which also drops the cached leaderboard.
    inner class PinFeedSubscriber(private val pinned: Boolean) : ApiCallback<BaseResponse> {
        override fun onError(e: ApiError) {
            if (e.code == 4013) handleApiError(e)
            else alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(e), resourceRepository.getString(R.string.tribune_dialog_close), pinFeedErrorAction)
        }

        override fun onSuccess(response: BaseResponse) {
            if (pinned) alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getStringByKey("tribun_pin_success"), resourceRepository.getString(R.string.tribune_dialog_close), pinSuccessAction)
            else alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getStringByKey("tribun_pin_remove_success"), resourceRepository.getString(R.string.tribune_dialog_close), pinRemoveSuccessAction)
            view?.hideLoading()
            setFollowEnabled(true)
        }
    }

    // After the base attach, the filter switch is set from the user's showHiddenCoupons
    // preference. Any exception while reading the nested preferences is swallowed, so the attach
    // continues.
    override fun attachView(view: BaseView) {
        super.attachView(view)
        val profileView = this.view
        if (profileView != null) {
            val user = tribuneManager.user
            if (user != null) {
                try {
                    profileView.setFilterEnabled(user.preferences.profile.showHiddenCoupons)
                } catch (ignore: Exception) {
                }
            }
        }

        // The score subscription is kept in compositeDisposable together with the presenter's
        // other subscriptions.
        compositeDisposable.addAll(ScoreChanges.subscribeToScores(MultiEventConsumer(this, 17), CrashlyticsUtil.defaultAction))

        // Missing counts become 0, missing names become empty through orEmpty, and a missing photo
        // flag becomes false. Rank and total score stay empty until a profile response has been
        // stored.
        analyticsManager.trackEvent(AnalyticEvents.TribuneMeProfilePageViewed(Utility.intOrZero(tribuneManager.user?.stats?.followerCount), Utility.orEmpty(tribuneManager.user?.username), tribuneFeedLoadingHelper.isCancelled.get(), Utility.orEmpty(userResponse?.score?.score?.rank),
                Utility.booleanOrFalse(tribuneManager.user?.hasCustomProfilePhoto), Utility.intOrZero(tribuneManager.user?.stats?.followingCount), Utility.orEmpty(userResponse?.score?.score?.totalScore)))
    }

    // Zeroes both stored counters and the badge before navigating, unlike openNotifications, which
    // navigates without clearing them.
    override fun openNotificationsPage() {
        tribuneManager.totalCount = 0
        tribuneManager.feedPage = 0
        updateNotificationCount(0)
        navigationController.openNotifications()
    }

    override fun openNotifications() {
        navigationController.openNotifications()
    }

    override fun loadFollowList(followerType: FollowerType) {
        navigationController.openFollowers(followerType, null)
    }

    // Requests the top 5 entries by total score when the session is valid. The flag travels to the
    // subscriber, which decides whether to show the result straight away.
    fun fetchMiniLeaderBoard(onProfileRefresh: Boolean) {
        if (tribuneManager.isSessionValid) {
            miniLeaderBoardUseCase.execute(GetMiniLeaderBoardSubscriber(onProfileRefresh),
                    TribuneMiniLeaderBoardRequest(5, LeaderBoardFilterType.TOTAL_SCORE.fieldName))
        }
    }

    inner class GetMiniLeaderBoardSubscriber(private val onProfileRefresh: Boolean
    ) : ApiCallback<TribuneLeaderBoardResponse> {
        /**
         * Error 4013 goes to handleApiError. Error 4028 caches an empty list, so onProfileRefresh
         * shows the info dialog instead of fetching again. Other errors reset the cache to null so
         * the next refresh retries, and show an alert.
         */
        override fun onError(e: ApiError) {
            if (e.code == 4013) handleApiError(e)
            else when {
                e.code == 4028 -> leaderBoardItems = ArrayList()
                else -> {
                    leaderBoardItems = null
                    alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(e), resourceRepository.getString(R.string.tribune_dialog_close), getMiniLeaderBoardErrorAction)
                }
            }
        }

        /**
         * Maps scores one at a time so each row gets its own isLastItem and isUserItself flags.
         * Entries with a null user are skipped, but i still advances, so isLastItem is measured
         * against the full list: with 5 scores, only the entry at i = 4 is marked last.
         */
        override fun onSuccess(response: TribuneLeaderBoardResponse) {
            val el = ArrayList<TribuneLeaderBoardItem>()
            var i = 0
            val scores = response.leaderboardResponse.scores
            for(leaderBoard in scores) {
                val score = leaderBoard
                val user = score.user
                if (user != null) {
                    if (tribuneManager.isCurrentUser(user.userId)) {
                        el.addAll(leaderBoardItemMapper.mapToLeaderBoardUsers(arrayListOf(score), isLastItem = i == scores.size - 1, isUserItself = true, scoreType = LeaderBoardFilterType.TOTAL_SCORE, isMiniLeaderboardPage = true))
                    } else {
                        el.addAll(leaderBoardItemMapper.mapToLeaderBoardUsers(arrayListOf(score), isLastItem = i == scores.size - 1, isUserItself = false, scoreType = LeaderBoardFilterType.TOTAL_SCORE, isMiniLeaderboardPage = true))
                    }
                }
                i++
            }

            // When this fetch came from onProfileRefresh, calling it again now finds non-null
            // items and shows them, or shows the dialog if the response had no rows.
            leaderBoardItems = el
            leaderBoardDescription = response.leaderboardResponse.createdAt
            if (onProfileRefresh) this@UserProfilePresenter.onProfileRefresh()
        }
    }

    // Cancels any in-flight leaderboard request before choosing: fetch when items are null, show
    // the info dialog when they are empty, or show the mini leaderboard otherwise.
    override fun onProfileRefresh() {
        miniLeaderBoardUseCase.clear()
        val items = leaderBoardItems
        if (items == null) {
            fetchMiniLeaderBoard(true)
        } else {
            if (items.isEmpty()) {
                val title = resourceRepository.getStringByKey("trib\u00fcn_minisiralama_genelsiralama")
                // The dialog's positive action reloads the feeds through the base reloadFeeds.
                alertDialogFactory.showTribuneLeaderboardInfoDialog(title, positiveCallback = {
                    this@UserProfilePresenter.reloadFeeds()
                })
            } else {
                view?.showMiniLeaderBoard(resourceRepository.getStringByKey("trib\u00fcn_minisiralama_aciklama"), leaderBoardDescription, items)
            }
        }
    }

    // Copies the preferences the server returns onto the current user, keeping the old ones when
    // the server sends null, then clears the leaderboard cache through setFollowEnabled(false).
    // Errors other than 4013 are silent.
    inner class UpdateUserPreferencesSubscriber : ApiCallback<TribuneUpdateUserPreferencesResponse> {
        override fun onError(e: ApiError) {
            if (e.code == 4013) handleApiError(e)
        }

        override fun onSuccess(response: TribuneUpdateUserPreferencesResponse) {
            val tribunePreferences = response.tribunPreferences.preferences
            if (tribunePreferences != null) tribuneManager.user?.preferences = tribunePreferences
            setFollowEnabled(false)
        }
    }

    // Sets showHiddenCoupons on the user's own preferences object before the request is sent, so
    // the local flag changes at once and the error path does not revert it. Without a user nothing
    // happens.
    override fun setFeedsHidden(open: Boolean) {
        val user = tribuneManager.user
        if (user != null) {
            val preferences = user.preferences
            preferences.profile.showHiddenCoupons = open
            updatePreferencesUseCase.execute(UpdateUserPreferencesSubscriber(), UpdateUserPreferences.Params(TribuneUserPreferencesRequest(preferences)))
        }
    }

    // Runs the pin use case for feedId. PinFeedSubscriber(true) shows the pin-success message.
    override fun reportFeed(feedId: String) {
        pinFeedUseCase.execute(PinFeedSubscriber(true), PinFeed.Params(TribunePinFeedRequest(feedId)))
    }

    // Sets the badge, then writes count onto each ActiveUser row in the visible list. Progress is
    // hidden only when the view returns a list.
    fun updateNotificationCount(count: Int) {
        view?.showNotificationBadge(count)
        view?.getSelectedFeeds()?.let {
            for (feedItem in it) {
                if (feedItem.rowType == RowType.FEED_ACTIVE_USER) {
                    (feedItem as TribuneFeedItem.ActiveUser).notificationCount = count
                }
            }
            view?.hideProgress()
        }
    }

    // Handles socket messages on the handler's Looper. It drops any message that arrives after the
    // presenter has been garbage collected.
    class FeedLiveHandler(private val presenterRef: WeakReference<UserProfilePresenter>
    ) : Handler() {
        override fun handleMessage(msg: Message) {
            val presenter = presenterRef.get() ?: return
            if (msg.obj is ScoreSocketEvent) {
                val event = msg.obj as ScoreSocketEvent
                // Events without a positive sbsEventId, as judged by isPositiveId, are ignored.
                if (!event.sbsEventId.isPositiveId()) return

                presenter.view?.let {
                    val selection = it.getSelection(event.sbsEventId)
                    // The live score is applied only while the selection has no official result.
                    // When no selection is found, the null-safe call also yields null, so the
                    // score still updates.
                    if (selection?.officialResult == null) {
                        it.updateScore(event.sbsEventId, ScoreSocketMapper.mapToScore(event))
                    }
                }

            } else if (msg.obj is WinningLosingSocketEvent) {
                // Winning/losing events are logged at warn level and passed to the base
                // onWinningLosingSocketEvent.
                val socketEvent: WinningLosingSocketEvent = msg.obj as WinningLosingSocketEvent
                Log.w("WinningLosingEvent", socketEvent.toString())
                presenter.onWinningLosingSocketEvent(socketEvent)
            }
        }
    }
}
