/*
 * Drives the tribune feed list on an event card: it loads feeds for the current event one cursor
 * page at a time, maps them into list items for the view, and handles comment, moderation,
 * complaint and coupon-detail actions. Login state arrives through tribuneLoginHelperCallback,
 * whose onUserReady and onLoginRequired reset the cursor and start a first-page fetch. Later pages
 * go through onRefresh and onLoadMore, which send the id of the last received feed as the cursor.
 * Atomic flags shared between the use-case listeners and the request methods stop a first-page
 * fetch or a load-more from starting while one is already running. Live score and winning/losing
 * events reach the presenter through FeedLiveHandler, and attachView subscribes to follow, like,
 * score and login streams.
 */
package com.ixrora.ui.eventcard.feed

import android.os.Handler
import android.os.Message
import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.interactor.winninglosing.model.WinningLosingSocketEvent
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.model.SportType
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
import com.ixrora.domain.usecase.tribune.GetFeedEvents
import com.ixrora.domain.usecase.tribune.GetFeedLike
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon
import com.ixrora.domain.usecase.tribune.HideFeed
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription
import com.ixrora.domain.usecase.tribune.TakeNotifications
import com.ixrora.domain.usecase.tribune.UnBlockUser
import com.ixrora.domain.usecase.tribune.UnFollowNotification
import com.ixrora.domain.usecase.tribune.model.CouponStatus
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneComplaintResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneDeleteCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedDetailResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneForbidAllowCommentResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.ui.tribune.base.BaseTribunePresenter
import com.ixrora.ui.tribune.coupon.TribuneCouponPlayHelper
import com.ixrora.ui.tribune.coupon.mapper.TribuneFeedItemMapper
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.factory.TribuneComplaintFactory
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory
import com.ixrora.ui.tribune.model.FeedGroupState
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Presenter for the tribune feed shown on the event card.
 */
class EventFeedPresenter @Inject constructor(
    private val sessionManager: SessionManager,
    tribuneManager: TribuneManager,
    private val feedSortingFactory: TribuneFeedSortingFactory,
    private val getFeedEvents: GetFeedEvents,
    private val followUser: FollowUser,
    private val tribuneFeedItemMapper: TribuneFeedItemMapper,
    resourceRepository: ResourceRepository,
    navigationController: TribuneNavigationController,
    private val getScores: GetScores,
    getWinningLosingEvents: GetWinningLosingEvents,
    private val alerterHelper: AlerterHelper,
    private val doComplaint: DoComplaint,
    private val getTribuneCoupon: GetTribuneCoupon,
    val tribuneLoginHelper: TribuneLoginHelper,
    private val feedComments: GetFeedComments,
    private val deleteComment: DeleteComment,
    private val forbidAllowComment: ForbidAllowComment,
    private val scoreChanges: ScoreChanges,
    private val scoreSocketMapper: ScoreSocketMapper,
    private val navigator: Navigator,
    hideFeed: HideFeed,
    alertDialogFactory: AlertDialogFactory,
    doTribuneComment: DoTribuneComment,
    homeNavigationController: HomeNavigationController,
    getFeedLike: GetFeedLike,
    betManager: BetManager,
    getSelectionEvents: GetSelectionEvents,
    betMapper: BetMapper,
    commentLike: CommentLike,
    commentUnLike: CommentUnLike,
    followNotification: FollowNotification,
    unFollowNotification: UnFollowNotification,
    blockUser: BlockUser,
    unBlockUser: UnBlockUser,
    takeNotifications: TakeNotifications,
    tribuneCouponPlayHelper: TribuneCouponPlayHelper,
    changeFeedDescription: ChangeFeedDescription,
    removeFeedDescription: RemoveFeedDescription
) : BaseTribunePresenter<EventFeedContract.View>(
    tribuneManager, tribuneCouponPlayHelper, getFeedLike, navigator,
    resourceRepository, betMapper, betManager, alerterHelper, followUser,
    takeNotifications, followNotification, unFollowNotification, doTribuneComment,
    navigationController, homeNavigationController, alertDialogFactory, doComplaint,
    commentLike, commentUnLike, getWinningLosingEvents, blockUser, unBlockUser,
    hideFeed, getSelectionEvents, changeFeedDescription, removeFeedDescription
), EventFeedContract.Presenter {

    // Shared sort/filter selection: createFeedsRequest uses its page as the index into sortTypes
    // and its totalCount as the index into filterTypes, and both feed subscribers read it again to
    // build analytics labels.
    override val feedGroupState: FeedGroupState = FeedGroupState()
    // True while a first-page request runs; set and cleared only by feedListener, and checked by
    // fetchFeeds to drop overlapping calls.
    private val feedLoading = AtomicBoolean(false)
    // True while a load-more request runs; onRefresh returns early while it is set.
    private val loadMoreLoading = AtomicBoolean(false)
    // Set when saveFeedGroupState starts a pull-to-refresh fetch, so feedListener.onFinish knows
    // to turn the refresh indicator off.
    private val refreshing = AtomicBoolean(false)
    // Holds the isLastPage value of the most recent feed response; onRefresh does nothing while it
    // is true.
    private val hasMoreFeeds = AtomicBoolean(false)
    // Id of the last feed in the latest response, sent as the cursor for the next page; null or
    // empty means onRefresh requests nothing.
    private val nextFeedCursor = AtomicReference<String>(null)
    // Marks that a resume with a valid session or enabled tribune has already been handled;
    // attachView and the invalid-session branch of onViewResumed reset it.
    private var loginPending: Boolean = false

    // Holds the presenter only weakly, so queued socket messages do not keep a detached presenter
    // alive.
    val feedLiveHandler = FeedLiveHandler(WeakReference(this))

    companion object {

        // Index of the single feed read from a coupon-detail response.
        private const val DEFAULT_INDEX = 0
    }

    // Attached to getFeedEvents only for first-page loads; onFinish clears the loading flag first,
    // then ends a pending pull-to-refresh exactly once by resetting refreshing.
    private val feedListener = object : UseCaseListener {
        override fun onStart() {
            feedLoading.set(true)
        }

        override fun onFinish() {
            feedLoading.set(false)
            if (refreshing.get()) {
                view?.setRefreshing2(false)
                refreshing.set(false)
            }
        }
    }

    // Attached to getFeedEvents for next-page loads; the view's expanded-items state is on only
    // while such a request is in flight.
    private val loadMoreFeedListener = object : UseCaseListener {
        override fun onStart() {
            loadMoreLoading.set(true)
            view?.setItemsExpanded(true)
        }

        override fun onFinish() {
            loadMoreLoading.set(false)
            view?.setItemsExpanded(false)
        }
    }

    // Shows the blocking progress indicator while the login helper's token request runs.
    private val tokenUseCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.setProgressVisible(true)
        }

        override fun onFinish() {
            view?.setProgressVisible(false)
        }
    }

    // Receives the outcome of the tribune login check and turns it into a view state or a
    // first-page load.
    val tribuneLoginHelperCallback = object : TribuneLoginHelper.LoginHelperCallback {
        override val listener: UseCaseListener
            get() = tokenUseCaseListener

        override fun onBanned() {
            view?.showBlockedUserState()
        }

        // With a valid session or tribune enabled this behaves like onUserReady; otherwise the
        // unauthorized state is shown and nothing is fetched.
        override fun onLoginRequired() {
            if (tribuneManager.isSessionValid || tribuneManager.isTribuneEnabled) {
                loadFeeds()
                fetchFeeds(feedGroupState)
            } else {
                view?.showUnauthorizedState()
            }
        }

        // Resets the cursor before fetching so the new first page does not continue an earlier
        // list.
        override fun onUserReady() {
            loadFeeds()
            fetchFeeds(feedGroupState)
        }

        override fun onNicknameSet(nickName: String?) {
            view?.setEventInfoText(nickName)
        }

        override fun showError(errorMessage: String) {
            view?.showEmptyState(errorMessage, true)
        }
    }

    // Only clears the paging cursor; the actual request is made by fetchFeeds.
    override fun loadFeeds() {
        nextFeedCursor.set(null)
    }

    // Load-more and refresh share one path: both request the next cursor page.
    override fun onLoadMore() = onRefresh()

    // Requests the next page only when no load-more is running, hasMoreFeeds is false and a cursor
    // exists. Example: after a first page whose last feed id is "f20" and whose isLastPage is
    // false, this sends a request with cursor "f20"; after an empty page the cursor is null and
    // nothing is sent.
    override fun onRefresh() {
        if (loadMoreLoading.get()) {
            return
        }
        // hasMoreFeeds carries the response's isLastPage value, so a response with isLastPage true
        // stops further page requests.
        if (hasMoreFeeds.get()) {
            return
        }
        // Read once so the same cursor value is checked here and is normally the one
        // createFeedsRequest sends.
        val cursor = nextFeedCursor.get()
        if (!cursor.isNullOrEmpty()) {
            getFeedEvents.listener = loadMoreFeedListener
            getFeedEvents.execute(LoadMoreSubscriber(), createFeedsRequest(feedGroupState, true))
        }
    }

    // Called with a new sort/filter selection; without a valid session or enabled tribune it only
    // stops the refresh indicator, otherwise it marks a refresh in progress and fetches the first
    // page for the given state.
    override fun saveFeedGroupState(state: FeedGroupState) {
        if (!tribuneManager.isSessionValid && !tribuneManager.isTribuneEnabled) {
            refreshing.set(false)
            view?.setRefreshing2(false)
        } else {
            refreshing.set(true)
            view?.setRefreshing2(true)
            fetchFeeds(state)
        }
    }

    // Starts a first-page load unless one is already running; a skipped call leaves a pending
    // refresh to be ended by the running request's onFinish.
    fun fetchFeeds(state: FeedGroupState) {
        if (feedLoading.get()) {
            return
        }

        getFeedEvents.listener = feedListener
        getFeedEvents.execute(FeedSubscriber(), createFeedsRequest(state, false))

        // Scrolls up as soon as the request is issued, before the response arrives, so the new
        // list starts at the top.
        view?.scrollToTop()
    }

    // Despite the name, this deletes the given comment; DeleteCommentSubscriber then refreshes
    // that feed's comment preview.
    override fun reportFeed(commentId: String, feedId: String) {
        deleteComment.execute(DeleteCommentSubscriber(commentId, feedId), DeleteComment.Params.create(commentId))
    }

    // Clears both loading flags before fetching so the guard in fetchFeeds cannot drop this
    // request because of an earlier one that never finished.
    override fun applyFeedGroupState(feedGroupState: FeedGroupState) {
        loadFeeds()
        // Forcing the flag off means a still-running earlier request may finish later and clear it
        // again.
        feedLoading.set(false)
        loadMoreLoading.set(false)
        fetchFeeds(feedGroupState)
    }

    // Sends the inverse of isFollowing as the comment-forbidden flag: isFollowing true sends
    // false, which reopens comments, and false closes them.
    override fun followUser(feedId: String, isFollowing: Boolean) {
        forbidAllowComment.execute(ForbidAllowCommentSubscriber(feedId, !isFollowing), ForbidAllowComment.Params.create(feedId, !isFollowing))
    }

    // Fetches coupon details for one feed; TribuneCouponSubscriber then starts score, result and
    // comment requests.
    override fun loadComments2(feedId: String) {
        getTribuneCoupon.execute(TribuneCouponSubscriber(), feedId)
    }

    // Opens the user profile screen for the given id; the true argument is passed through to the
    // navigation controller unchanged.
    override fun loadEvent(eternalUserId: Long) {
        navigationController.openUserProfile(eternalUserId, true)
    }

    // Subscribes to four streams, each through a FeedSubjectConsumer that gets this presenter and
    // a distinct index: 0 follow, 1 like, 2 scores, 3 login state.
    override fun attachView(view: BaseView) {
        super.attachView(view)
        // A fresh attach clears the pending-resume marker so the next onViewResumed goes through
        // its setup branch again.
        if (loginPending) {
            loginPending = false
        }
        val defaultAction = CrashlyticsUtil.defaultAction
        // Adding the subscriptions to compositeDisposable ties their lifetime to the base class's
        // disposal of that container.
        compositeDisposable.addAll(
            tribuneManager.subscribeFollowUser(FeedSubjectConsumer(this, 0)),
            tribuneManager.subscribeLikeFeed(FeedSubjectConsumer(this, 1)),
            ScoreChanges.subscribeToScores(FeedSubjectConsumer(this, 2), defaultAction),
            sessionManager.subscribeLoginState(FeedSubjectConsumer(this, 3), defaultAction)
        )
    }

    // Any API error routed here, whatever its code, shows the blocked-user state.
    override fun handleApiError(apiError: ApiError) {
        tribuneLoginHelperCallback.onBanned()
    }

    // Returns the factory's default sort items with every selection flag cleared; each element
    // must be an Item or the cast throws.
    override val sortItems: ArrayList<Any>
        get() {
            val sortItems = feedSortingFactory.defaultSortItems
            // Clears the flags on the objects the factory returned, so any holder of the same
            // instances sees them unselected too.
            sortItems.forEach { (it as Item).selected = false }
            return sortItems
        }

    // Dispatches on the chosen item's id, matched against the ComplaintComment enum names; an id
    // matching none of them does nothing.
    override fun reportComment(tribuneFeedComment: TribuneFeedComment, complaintComment: Item) {
        when (complaintComment.id) {
            TribuneComplaintFactory.ComplaintComment.COMPLAINT.name -> {
                view?.showComment(tribuneFeedComment)
            }
            TribuneComplaintFactory.ComplaintComment.DELETE.name -> {
                reportFeed(tribuneFeedComment.commentId, tribuneFeedComment.feedId)
            }
            TribuneComplaintFactory.ComplaintComment.BLOCK.name -> {
                blockUserComments(tribuneFeedComment.user.userId, tribuneFeedComment.feedId)
            }
            TribuneComplaintFactory.ComplaintComment.UNBLOCK.name -> {
                unblockUser(tribuneFeedComment.user.userId, tribuneFeedComment.feedId)
            }
        }
    }

    // With a valid session or enabled tribune, only the first resume after attach passes and sets
    // loginPending; later resumes return early. Otherwise onLoginRequired runs, and since its own
    // check fails for the same reason it shows the unauthorized state.
    override fun onViewResumed() {
        if (tribuneManager.isSessionValid || tribuneManager.isTribuneEnabled) {
            if (loginPending) {
                return
            }
            // Set before any work so repeated resumes without a new attach are ignored.
            loginPending = true
        } else {
            // Resetting loginPending here lets a later resume with a valid session pass its first
            // check again.
            tribuneLoginHelperCallback.onLoginRequired()
            loginPending = false
        }
    }

    // Clears the feed and follow use cases and resets the cursor before the base detach, so a
    // reattached view starts from the first page.
    override fun detachView() {
        getFeedEvents.clear()
        followUser.clear()
        loadFeeds()
        super.detachView()
    }

    // Builds the feed request from the sort and filter chosen by state; load-more adds the current
    // cursor. Example: page 1 and totalCount 0 pick sortTypes[1] and filterTypes[0]; with a view
    // whose tabId is "42" the eventId is 42.
    private fun createFeedsRequest(feedGroupState: FeedGroupState, isLoadMore: Boolean): TribuneFeedsRequest {
        // An index outside sortTypes or filterTypes throws here.
        val sortType = feedSortingFactory.sortTypes[feedGroupState.page]
        val filterType = feedSortingFactory.filterTypes[feedGroupState.totalCount]
        // Only load-more requests carry the cursor; a first-page request omits it and starts from
        // the beginning.
        return if (isLoadMore) {
            TribuneFeedsRequest(nextFeedCursor.get(), sortField = sortType.fieldName, sortOrder = sortType.fieldOrder, coupon = filterType.fieldName, eventId = view?.tabId?.toInt())
        } else {
            TribuneFeedsRequest(sortField = sortType.fieldName, sortOrder = sortType.fieldOrder, coupon = filterType.fieldName, eventId = view?.tabId?.toInt())
        }
    }

    // Files a complaint for the feed with a fixed text; the user sees an info or error dialog
    // through DoComplaintSubscriber.
    override fun reportCoupon(feedId: String) {
        doComplaint.execute(DoComplaintSubscriber(), DoComplaint.Params.create(feedId, "description"))
    }

    // Starts a forced login flow as an activity for result, so the caller receives the outcome
    // under request code 113.
    fun openNavigationForResult() {
        val navigationCreator = navigator.createLoginNavigation(forceLogin = true)
        navigationCreator.startForResult = true
        navigationCreator.requestCode = 113
        navigationCreator.start()
    }

    // Receives live socket events as Messages; a message whose obj is neither event type, or that
    // arrives after the presenter is gone, is dropped.
    class FeedLiveHandler(private val reference: WeakReference<EventFeedPresenter>) : Handler() {

        /**
         * For a score event, updates the shown score only for an event id that passes isPositiveId
         * and whose selection in the view has no official result yet.
         */
        override fun handleMessage(msg: Message) {
            val presenter = reference.get()
            presenter?.let {
                when (val obj = msg.obj) {
                    is ScoreSocketEvent -> {
                        // Ids that fail isPositiveId are ignored before the view is consulted.
                        if (!obj.sbsEventId.isPositiveId()) {
                            return
                        }
                        val currentView = presenter.view ?: return
                        // Once an official result is set, live scores no longer overwrite the
                        // displayed score.
                        if (currentView.getSelection(obj.sbsEventId)?.officialResult != null) {
                            return
                        }
                        currentView.updateScore(obj.sbsEventId, ScoreSocketMapper.mapToScore(obj))
                    }

                    is WinningLosingSocketEvent -> {
                        // Winning/losing events are handed to the presenter's
                        // onWinningLosingSocketEvent.
                        presenter.onWinningLosingSocketEvent(obj)
                    }

                    else -> return
                }
            }
        }
    }

    // Handles the outcome of deleting a comment; commentId is also used for analytics, feedId to
    // find which feed to refresh.
    inner class DeleteCommentSubscriber(val commentId: String, val feedId: String) : ApiCallback<TribuneDeleteCommentResponse> {

        /**
         * Nothing happens when result is false; on success it calls updateFeedLikeCount with
         * false, shows a confirmation, reloads the first comments page for the affected feed and
         * tracks the deletion.
         */
        override fun onSuccess(result: TribuneDeleteCommentResponse) {
            if (result.result) {
                updateFeedLikeCount(feedId, false)
                alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getStringByKey("tribun_comment_delete_success"),
                    resourceRepository.getString(R.string.tribune_dialog_close), {})
                // If several make-comment rows carry this feed id, the last one wins; no match
                // leaves feed null and the reload is skipped.
                var feed: TribuneFeed? = null
                view?.getFeedList()?.forEach {
                    if (it.rowType == RowType.FEED_MAKE_COMMENT) {
                        (it as TribuneFeedItem.MakeComment).tribuneFeed.takeIf { tribuneFeed ->
                            tribuneFeed.feedId == feedId
                        }?.let { tribuneFeed -> feed = tribuneFeed }
                    }
                }
                // Page 1 is requested again so the preview row shows the newest comment after the
                // deletion.
                feed?.let { tribuneFeed ->
                    feedComments.execute(CommentsSubscriber(tribuneFeed),
                        GetFeedComments.Params.create(1, feedId, null))
                }
                analyticsManager.trackEvent(AnalyticEvents.TribuneCoupon.TribuneCouponCommentDeleted(commentId))
            }
        }

        /**
         * Error code 4013 goes to handleApiError, which shows the blocked-user state; any other
         * error shows a warning built from the error.
         */
        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                handleApiError(error)
            } else {
                alerterHelper.showWarning(resourceRepository.getErrorMessage(error))
            }
        }
    }

    // Handles the result of closing or opening comments on a feed; forbidden is the state that was
    // requested.
    inner class ForbidAllowCommentSubscriber(val feedId: String, val forbidden: Boolean) : ApiCallback<TribuneForbidAllowCommentResponse> {

        override fun onSuccess(result: TribuneForbidAllowCommentResponse) {

            if (result.result) {
                // Closing comments shows an alert with a custom callback, while reopening shows
                // one whose callback does nothing.
                if (forbidden) {
                    alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getStringByKey("tribun_comment_close_coupon"),
                        resourceRepository.getString(R.string.tribune_dialog_back),
                        EventFeedPresenterForbidAllowCommentSubscriberOnSuccessClosure2(this@EventFeedPresenter, this))
                } else {
                    alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getStringByKey("tribun_comment_open_coupon"),
                        resourceRepository.getString(R.string.tribune_dialog_close), {})
                }

                // Updates the forbidden flag in place on every make-comment and comment row of
                // this feed, so the list reflects the new state without a reload.
                view?.getFeedList()?.forEach {
                    if (it.rowType == RowType.FEED_MAKE_COMMENT) {
                        (it as TribuneFeedItem.MakeComment).tribuneFeed.takeIf { feed ->
                            feed.feedId == feedId
                        }?.isCommentForbidden = forbidden
                    }

                    // Comment rows are updated too, each checked on its own feed id.
                    if (it.rowType == RowType.FEED_COMMENT_ITEM) {
                        (it as TribuneFeedItem.FeedComment).tribuneFeed.let { feed ->
                            if (feed.feedId == feedId) {
                                feed.isCommentForbidden = forbidden
                            }
                        }
                    }
                }

                view?.hideProgress()
            }
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                handleApiError(error)
            } else {
                alerterHelper.showWarning(resourceRepository.getErrorMessage(error))
            }
        }
    }

    // Handles a first-page feed response and replaces the view's list with the mapped items.
    private inner class FeedSubscriber: ApiCallback<TribuneFeedsResponse> {

        /**
         * The whole body runs only when a view is attached; with no view, neither the cursor nor
         * hasMoreFeeds is updated.
         */
        override fun onSuccess(result: TribuneFeedsResponse) {
            view?.apply {
                showEmptyState(null, result.feeds == null || result.feeds.isEmpty())
                // The last feed's id becomes the next cursor; an empty list gives null, which
                // stops onRefresh from requesting more.
                nextFeedCursor.set(result.feeds.lastOrNull()?.feedId)
                // Stores isLastPage unchanged; onRefresh reads it as the flag that blocks further
                // loads.
                hasMoreFeeds.set(result.isLastPage)
                // Set to true on every successful first page, whatever isLastPage says.
                feedGroupState.hasMore = true
                enableSortButton()
                val sortTypeName = resourceRepository.getString(feedSortingFactory.getSortType(feedGroupState.page).resId)
                val visualFilterTypeName = resourceRepository.getString(feedSortingFactory.filterTypes[feedGroupState.totalCount].resId)

                // An empty or missing feed list returns from onSuccess before showCommentList, so
                // the old list stays and only the empty state shown above is visible.
                showCommentList(tribuneFeedItemMapper.createFeedItems(
                    feeds = result.feeds.takeIf { Utility.hasItems(it) } ?: return,
                    referer = AddToCartPath.EVENT_CARD_TRIBUNE,
                    analytics = TribuneUIAnalytics(pageType = "Tribun",
                        activeTab = "Maç kartı",
                        activeFilter = visualFilterTypeName, activeSort = sortTypeName),
                    tribuneFeedType = TribuneFeedType.ALL,
                    isAuthenticatedUser = tribuneManager.isSessionValid))
            }
        }

        /**
         * Only code 4013 gets a reaction; other errors are ignored here.
         */
        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                handleApiError(error)
            }
        }
    }

    // Handles a next-page response and appends the mapped items to the view.
    private inner class LoadMoreSubscriber: ApiCallback<TribuneFeedsResponse> {

        override fun onSuccess(result: TribuneFeedsResponse) {
            // Cursor and flag are updated even when no view is attached, unlike FeedSubscriber.
            nextFeedCursor.set(result.feeds.lastOrNull()?.feedId)
            hasMoreFeeds.set(result.isLastPage)

            val sortTypeName = resourceRepository.getString(feedSortingFactory.getSortType(feedGroupState.page).resId)
            val visualFilterTypeName = resourceRepository.getString(feedSortingFactory.filterTypes[feedGroupState.totalCount].resId)
            // An empty page returns before mapping, leaving the list unchanged and the cursor
            // null.
            val feedItems = tribuneFeedItemMapper.createFeedItems(feeds = result.feeds.takeIf { Utility.hasItems(it) } ?: return,
                referer = AddToCartPath.EVENT_CARD_TRIBUNE,
                analytics = TribuneUIAnalytics(pageType = "Tribun",
                    activeTab = "Maç Kartı",
                    activeFilter = visualFilterTypeName, activeSort = sortTypeName),
                tribuneFeedType = TribuneFeedType.ALL,
                isAuthenticatedUser = tribuneManager.isSessionValid)
            view?.showFeedItems(feedItems)
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                handleApiError(error)
            }
        }
    }

    // Handles the coupon detail of one feed: collects events needing scores and markets needing
    // win/loss results, requests both, then loads the feed's comment preview.
    private inner class TribuneCouponSubscriber: ApiCallback<TribuneFeedDetailResponse> {

        override fun onSuccess(result: TribuneFeedDetailResponse) {
            // A response without feeds ends here and nothing else is requested.
            val feed = result.feeds.firstOrNull() ?: return

            // Score and result lookups run only with a view attached; the comment load further
            // down runs regardless.
            if (view != null) {
                val couponSelections = feed.coupon.selections
                if (couponSelections == null || couponSelections.isEmpty()) {
                    return
                }

                // Keyed by event id, so duplicate events appear once and insertion order is kept
                // for the score request.
                val sportEventsMap = linkedMapOf<Long, SportType>()
                val marketList = mutableListOf<WinningLosingMarket>()
                // Created coupons without a live selection need no score or result lookups
                if (feed.coupon.status != CouponStatus.CREATED || couponSelections.any { it.isLive }) {
                    // Only selections without an official result are considered: unevaluated ones
                    // need both a score and a result, won or lost ones only a score.
                    couponSelections.forEach {
                        val eventId = it.eventId
                        val outcomeNo = it.marketOutcomeNo
                        val marketId = it.marketId
                        val sportType = SportType.fromType(it.sportType)
                        if (it.officialResult == null) {
                            when (it.winningStatus) {
                                WinningStatus.UNEVALUATED -> {
                                    sportEventsMap[it.eventId] = sportType
                                    // Deduplicates on event, market and outcome. Example: two
                                    // unevaluated selections for event 10, market 5, outcome 1 add
                                    // one market, while a won selection for event 20 adds only a
                                    // score entry.
                                    if (!marketList.any { market -> market.eventId == eventId && market.outcomeNo == outcomeNo && market.marketId == marketId }) {
                                        marketList.add(WinningLosingMarket(it.marketId, it.marketOutcomeNo, it.eventId))
                                    }
                                }
                                WinningStatus.WON, WinningStatus.LOST -> sportEventsMap[it.eventId] = SportType.fromType(it.sportType)
                                else -> {}
                            }
                        }
                    }
                }

                // Applies any known scores and results for this feed before the fresh requests
                // return.
                updateScoresAndResults(result.feeds[DEFAULT_INDEX])

                // The score request is skipped when no selection qualified.
                if (sportEventsMap.isNotEmpty()) {
                    getScores.execute(GetScoresSubscriber(), GetScores.Params(GetScores.Params.buildScoreRequest(sportEventsMap)))
                }

                if (marketList.isNotEmpty()) {
                    // Flattens markets into indexed form keys. Example: one market for event 10,
                    // market 5, outcome 1 gives marketList[0].eventId=10, marketList[0].marketId=5
                    // and marketList[0].outcomeNo=1.
                    val params = hashMapOf<String, Int>()
                    marketList.forEachIndexed { index, market ->
                        params["marketList[$index].eventId"] = market.eventId.toInt()
                        params["marketList[$index].marketId"] = market.marketId
                        params["marketList[$index].outcomeNo"] = market.outcomeNo
                    }
                    getWinningLosingEvents.execute(WinningLosingSubscriber(), GetWinningLosingEvents.Params(params))
                }
            }

            // Comments are loaded only for a valid session, starting at page 1 of the first feed.
            if (tribuneManager.isSessionValid) {
                feedComments.execute(CommentsSubscriber(result.feeds[DEFAULT_INDEX]),
                    GetFeedComments.Params.create(1, result.feeds[DEFAULT_INDEX].feedId, null))
            }
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                handleApiError(error)
            }
        }
    }

    // Fills the comment preview and the show-more footer of the given feed from the first page of
    // its comments.
    private inner class CommentsSubscriber(val feed: TribuneFeed): ApiCallback<TribuneCommentResponse> {

        override fun onSuccess(result: TribuneCommentResponse) {
            if (view == null) {
                return
            }
            var footerText = ""
            var comment: TribuneFeedComment? = null
            // The count comes from the feed, not from the response. Example: commentCount 0 leaves
            // the comment null and footer empty; 1 shows the first comment with no footer; 3 shows
            // the first comment and a footer formatted with "3".
            when {
                feed.commentCount == 1 -> {
                    comment = result.comments.firstOrNull()
                }
                feed.commentCount > 1 -> {
                    comment = result.comments.firstOrNull()
                    footerText = resourceRepository.getString(R.string.tribune_see_all_comments_text, feed.commentCount.toString())
                }
            }

            // Only rows of this feed are touched, so other feeds keep their previews.
            view?.getFeedList()?.forEach {
                if (it.rowType == RowType.FEED_COMMENT_ITEM && (it as TribuneFeedItem.FeedComment).tribuneFeed.feedId == feed.feedId) {
                    // Only the row whose commentPreviewRow is 1 receives the comment; other
                    // preview rows are left as they are.
                    if (it.commentPreviewRow == 1) {
                        it.tribuneComment = comment
                    }
                }

                if (it.rowType == RowType.FEED_COMMENT_SHOW_MORE_ITEM && (it as TribuneFeedItem.FeedCommentShowMore).tribuneFeed.feedId == feed.feedId) {
                    it.showMoreText = footerText
                }
            }
            view?.hideProgress()
        }

        override fun onError(error: ApiError) {
            alerterHelper.showWarning(resourceRepository.getErrorMessage(error))
        }
    }

    // Reports the outcome of a coupon complaint with a dialog; code 4013 instead goes to
    // handleApiError, which shows the blocked-user state.
    private inner class DoComplaintSubscriber: ApiCallback<TribuneComplaintResponse> {

        override fun onSuccess(result: TribuneComplaintResponse) {
            view?.showInfoDialog()
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                handleApiError(error)
            } else {
                view?.showErrorDialog()
            }
        }
    }
}
