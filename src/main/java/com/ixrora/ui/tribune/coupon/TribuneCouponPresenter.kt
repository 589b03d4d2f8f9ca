/*
 * Drives the detail screen for one Tribune coupon feed: it loads the feed and its first page of
 * comments, pages further comments, posts, deletes and moderates comments, and shows live scores
 * and winning/losing updates on the coupon's selections. Each request goes through an injected use
 * case with an inner ApiCallback subscriber; on success the subscriber updates the attached view,
 * and on failure it calls handleApiError or shows an alert banner. attachView subscribes to
 * follow, like, score and login streams, and detachView clears several use cases before the base
 * detach. Comment paging state is shared across calls in three atomic fields that the comments
 * subscriber updates after each page of 10. Socket events reach the presenter as Message objects
 * through FeedLiveHandler.
 */
package com.ixrora.ui.tribune.coupon

import android.os.Handler
import android.os.Message
import android.util.Log
import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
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
import com.ixrora.domain.usecase.tribune.GetFeedLike
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon
import com.ixrora.domain.usecase.tribune.HideFeed
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription
import com.ixrora.domain.usecase.tribune.Search
import com.ixrora.domain.usecase.tribune.TakeNotifications
import com.ixrora.domain.usecase.tribune.UnBlockUser
import com.ixrora.domain.usecase.tribune.UnFollowNotification
import com.ixrora.domain.usecase.tribune.model.CouponStatus
import com.ixrora.domain.usecase.tribune.model.response.TribuneCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneDeleteCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneDoCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedDetailResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedMentionUser
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.domain.usecase.tribune.model.response.TribuneForbidAllowCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneHideFeedResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneSearchResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.eventcard.feed.TribuneLoginHelper
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.analytics.model.TribuneCouponInteractionAnalytics
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.ui.tribune.base.BaseTribunePresenter
import com.ixrora.ui.tribune.coupon.mapper.TribuneFeedItemMapper
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.factory.TribuneComplaintFactory
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.ui.tribune.search.model.SearchType
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Constructor parameters without val are only forwarded to BaseTribunePresenter. Parameters with
 * val are also kept here as properties, and several of those are passed to the base as well, so
 * both layers use the same instance (for example couponPlayHelper, feedLikeUseCase and
 * doCommentUseCase). hideFeed is forwarded and also stored in hideFeedUseCase so that detachView
 * can clear it.
 */
class TribuneCouponPresenter @Inject constructor(
    tribuneManager: TribuneManager,
    val tribuneLoginHelper: TribuneLoginHelper,
    val followUser: FollowUser,
    val takeNotifications: TakeNotifications,
    val feedLikeUseCase: GetFeedLike,
    val scoresUseCase: GetScores,
    val alerterHelper: AlerterHelper,
    val scoreChanges: ScoreChanges,
    cmsConfigDataRepository: CmsConfigDataRepository,
    val winningLosingEventsUseCase: GetWinningLosingEvents,
    val scoreSocketMapper: ScoreSocketMapper,
    val couponPlayHelper: TribuneCouponPlayHelper,
    val feedItemMapper: TribuneFeedItemMapper,
    val tribuneCouponUseCase: GetTribuneCoupon,
    val alertDialogFactory: AlertDialogFactory,
    val doCommentUseCase: DoTribuneComment,
    val feedCommentsUseCase: GetFeedComments,
    val complaintUseCase: DoComplaint,
    val deleteCommentUseCase: DeleteComment,
    resourceRepository: ResourceRepository,
    val forbidAllowCommentUseCase: ForbidAllowComment,
    commentLike: CommentLike,
    commentUnLike: CommentUnLike,
    followNotification: FollowNotification,
    unFollowNotification: UnFollowNotification,
    val searchUseCase: Search,
    blockUser: BlockUser,
    betManager: BetManager,
    hideFeed: HideFeed,
    val sessionManager: SessionManager,
    unBlockUser: UnBlockUser,
    homeNavigationController: HomeNavigationController,
    navigationController: TribuneNavigationController,
    navigator: Navigator,
    getSelectionEvents: GetSelectionEvents,
    betMapper: BetMapper,
    changeFeedDescription: ChangeFeedDescription,
    removeFeedDescription: RemoveFeedDescription
) : BaseTribunePresenter<TribuneCouponContract.View>(
    tribuneManager = tribuneManager,
    tribuneCouponPlayHelper = couponPlayHelper,
    getFeedLike = feedLikeUseCase,
    navigator = navigator,
    resourceRepository = resourceRepository,
    betMapper = betMapper,
    betManager = betManager,
    alerterHelper = alerterHelper,
    followUser = followUser,
    takeNotifications = takeNotifications,
    followNotification = followNotification,
    unFollowNotification = unFollowNotification,
    doTribuneComment = doCommentUseCase,
    navigationController = navigationController,
    homeNavigationController = homeNavigationController,
    alertDialogFactory = alertDialogFactory,
    doComplaint = complaintUseCase,
    commentLike = commentLike,
    commentUnLike = commentUnLike,
    getWinningLosingEvents = winningLosingEventsUseCase,
    blockUser = blockUser,
    unBlockUser = unBlockUser,
    hideFeed = hideFeed,
    getSelectionEvents = getSelectionEvents,
    changeFeedDescription = changeFeedDescription,
    removeFeedDescription = removeFeedDescription
), TribuneCouponContract.Presenter {

    companion object {
        /**
         * Stays 0. ForbidAllowCommentSubscriber copies it into a local insertion index.
         */
        const val initialPosition = 0
    }

    // Cursor for comment paging. It holds the commentId of the last comment in the most recently
    // shown page. It is null before any page arrives and again after an empty page. sendComment
    // passes it to GetFeedComments, while the initial load in TribuneCouponSubscriber always
    // passes null.
    val lastCommentId: AtomicReference<String> = AtomicReference(null)
    // Set to true between loadMoreCommentsListener.onStart and onFinish. While it is true,
    // sendComment returns at once, so two page requests cannot run together and read the same
    // cursor.
    val loadingMore = AtomicBoolean(false)
    // Becomes true when a page returns fewer than 10 comments. Example: a page of 7 sets it to
    // true and a page of 10 leaves it false. sendComment stops paging once it is true, and
    // onFeedChanged resets it so paging can start again for a new feed.
    val allCommentsLoaded = AtomicBoolean(false)
    // Holds the presenter only through a WeakReference, so queued messages do not keep a released
    // presenter reachable. If the presenter has been collected, the message is dropped.
    val feedLiveHandler = FeedLiveHandler(WeakReference(this))
    // Collects every user picked from the mention list, duplicates included. changeCouponTitle
    // filters it against the text being posted, and DoCommentSubscriber clears it after both
    // success and failure.
    val mentionUsers: ArrayList<TribuneFeedUser> = ArrayList()
    val hideFeedUseCase: HideFeed = hideFeed
    // Attached to feedCommentsUseCase in sendComment just before execute. It tracks loadingMore
    // and switches the view's submit state when a page request starts and finishes.
    val loadMoreCommentsListener = object : UseCaseListener {
        override fun onStart() {
            loadingMore.set(true)
            view?.setSubmitEnabled(true)
        }

        override fun onFinish() {
            loadingMore.set(false)
            view?.setSubmitEnabled(false)
        }
    }

    // Only onUserReady acts, by clearing the comment input; the other callbacks do nothing.
    // listener is a getter, so it reads tokenUseCaseListener each time it is accessed, and that
    // property being declared below causes no problem once construction has finished.
    val tribuneLoginHelperCallback = object : TribuneLoginHelper.LoginHelperCallback {
        override fun onUserReady() {
            view?.clearCommentInput()
        }

        override fun onLoginRequired() {
        }

        override fun showError(message: String) {
        }

        override fun onBanned() {
        }

        override fun onNicknameSet(nickname: String?) {
        }

        override val listener: UseCaseListener
            get() = tokenUseCaseListener
    }
    // Shows the refresh indicator for as long as the login helper's token use case is running.
    val tokenUseCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.setRefreshing(true)
        }

        override fun onFinish() {
            view?.setRefreshing(false)
        }
    }

    // Subscribes after super.attachView so the base has the view before any event can arrive. Each
    // stream gets its own TribuneCouponEventConsumer built with a distinct integer from 0 to 3.
    // Score and login errors go to CrashlyticsUtil.defaultAction. The login-state stream takes its
    // consumers wrapped in Consumer lambdas, and each emission constructs a new
    // TribuneCouponEventConsumer.
    override fun attachView(view: BaseView) {
        super.attachView(view)

        compositeDisposable.addAll(
            tribuneManager.subscribeFollowUser(TribuneCouponEventConsumer(this, 0)),
            tribuneManager.subscribeLikeFeed(TribuneCouponEventConsumer(this, 1)),
            ScoreChanges.subscribeToScores(
                TribuneCouponEventConsumer(this, 2),
                CrashlyticsUtil.defaultAction
            ),
            sessionManager.subscribeLoginState(
                Consumer { TribuneCouponEventConsumer(this, 3).accept(it) },
                Consumer { CrashlyticsUtil.defaultAction.accept(it) }
            )
        )
    }

    override fun onSelectionChanged(eventId: Long) {
        // Passes the event id directly to the base removeComment.
        removeComment(eventId)
    }

    override fun detachView() {
        // Clears the presenter's own use cases first and runs the base detach last.
        feedLikeUseCase.clear()
        hideFeedUseCase.clear()
        takeNotifications.clear()
        followUser.clear()
        couponPlayHelper.getSelectionEvents.clear()
        super.detachView()
    }

    // Does nothing when no view is attached. Otherwise it resets the end-of-comments flag so
    // paging starts fresh, hides the keyboard, and loads the feed. isInitialPage becomes the
    // subscriber's showAll, which later decides whether the first comments page calls showLoading.
    override fun onFeedChanged(tribuneFeedId: String, isInitialPage: Boolean) {
        val tribuneDetailView = view ?: return

        allCommentsLoaded.set(false)

        tribuneDetailView.hideKeyboard()

        val observer = TribuneCouponSubscriber(isInitialPage)

        tribuneCouponUseCase.execute(observer, tribuneFeedId)
    }

    // Despite its name, this method requests the next page of comments rather than posting one. It
    // does nothing while a page is loading, after the last page has arrived, or when the session
    // is invalid or Tribune is disabled. It asks for 10 comments after the lastCommentId cursor.
    override fun sendComment(feed: TribuneFeed, feedUserId: String) {
        if (loadingMore.get() || allCommentsLoaded.get()) {
            return
        }

        if (!tribuneManager.isSessionValid || !tribuneManager.isTribuneEnabled) {
            return
        }

        val commentsSubscriber = CommentsSubscriber(feed, feedUserId, false)

        // The listener must be set before execute so that onStart raises loadingMore before the
        // request begins.
        feedCommentsUseCase.listener = loadMoreCommentsListener
        feedCommentsUseCase.execute(
            commentsSubscriber,
            GetFeedComments.Params.create(10, feed.feedId, lastCommentId.get())
        )
    }

    override fun onMentionSelected(item: TribuneFeedUser) {
        // Duplicates are kept here and removed later by distinct() in changeCouponTitle.
        mentionUsers.add(item)
    }

    override fun onCommentTextChanged(comment: String) {
        // Cancels any search still running so that only the result for the latest text reaches the
        // mention list.
        searchUseCase.clear()

        val searchSubscriber = SearchSubscriber(comment)
        val searchType = SearchType.USER.scope
        val accessToken = Token.getAccessToken()
        // Asks for at most 3 users in the user search scope and sends the current access token.
        // SearchSubscriber shows only non-empty results, so a null or empty result leaves the
        // earlier suggestions on screen.
        searchUseCase.execute(
            searchSubscriber,
            Search.Params.create(
                3,
                comment,
                searchType,
                null,
                accessToken
            )
        )
    }

    // Posts feedText as a comment on the feed. It first keeps only the selected mentions whose
    // "@username" appears in the text. Example: picks [u1, u1, u2] and the text "hi @u1" give one
    // mention entry, for u1. The match is a plain substring test, so "@u10" in the text also
    // matches a user named u1.
    override fun changeCouponTitle(feed: TribuneFeed, feedText: String) {
        val usersInInputText = ArrayList<TribuneFeedMentionUser>()
        mentionUsers.distinct().map { user ->
            if (feedText.contains("@" + user.username)) {
                usersInInputText.add(TribuneFeedMentionUser(user.userId, user.username))
            }
        }

        doCommentUseCase.execute(
            DoCommentSubscriber(feed),
            DoTribuneComment.Params(feed.feedId, feedText, usersInInputText)
        )
    }

    override fun reportFeed(commentId: String, feedId: String) {
        // Deletes the comment with this id. The subscriber keeps both ids so that a successful
        // delete can update the feed's counter and the view.
        deleteCommentUseCase.execute(
            DeleteCommentSubscriber(commentId, feedId),
            DeleteComment.Params.create(commentId)
        )
    }

    override fun blockUser(username: String) {
        // The parameter must hold a numeric user id. Any text that does not parse as a Long is
        // ignored. No feed id is passed on this path.
        username.toLongOrNull()?.let { blockUserComments(it, null) }
    }

    override fun reportCoupon(feedId: String) {
        // Files a complaint against the feed with the fixed text "description".
        complaintUseCase.execute(
            DoComplaintSubscriber(),
            DoComplaint.Params.create(feedId, "description")
        )
    }

    override fun followUser(feedId: String, commentForbidden: Boolean) {
        // The argument is inverted before it is sent. Example: commentForbidden = false sends true
        // to the server and gives the subscriber allowComments = true.
        val forbidAllowComment = !commentForbidden
        forbidAllowCommentUseCase.execute(
            ForbidAllowCommentSubscriber(
                feedId,
                forbidAllowComment
            ),
            ForbidAllowComment.Params.create(
                feedId,
                forbidAllowComment
            )
        )
    }

    // Chooses the action by comparing item.id with the ComplaintComment enum names. An id that
    // matches none of the four names is ignored.
    override fun reportComment(tribuneFeedComment: TribuneFeedComment, item: Item) {
        if (item.id == TribuneComplaintFactory.ComplaintComment.COMPLAINT.name) {
            view?.showComment(tribuneFeedComment)
        } else if (item.id == TribuneComplaintFactory.ComplaintComment.DELETE.name) {
            reportFeed(tribuneFeedComment.commentId, tribuneFeedComment.feedId)
        } else if (item.id == TribuneComplaintFactory.ComplaintComment.BLOCK.name) {
            blockUserComments(tribuneFeedComment.user.userId, tribuneFeedComment.feedId)
        } else if (item.id == TribuneComplaintFactory.ComplaintComment.UNBLOCK.name) {
            unblockUser(tribuneFeedComment.user.userId, tribuneFeedComment.feedId)
        }
    }

    // The query is not stored. Only the users list of the response is used.
    inner class SearchSubscriber(query: String) : ApiCallback<TribuneSearchResponse> {
        override fun onError(error: ApiError) {
            handleApiError(error)
        }

        override fun onSuccess(response: TribuneSearchResponse) {
            val users = response.users
            if (!users.isNullOrEmpty()) {
                view?.showMentionUsers(users)
            }
        }
    }

    inner class ForbidAllowCommentSubscriber(
        val feedId: String,
        val allowComments: Boolean
    ) : ApiCallback<TribuneForbidAllowCommentResponse> {
        override fun onError(error: ApiError) {
            // Error code 4013 goes to the shared handleApiError. Every other code is shown as a
            // banner with the message that resourceRepository maps for that error.
            if (error.code == 4013) {
                handleApiError(error)
            } else {
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getErrorMessage(error),
                    resourceRepository.getString(R.string.tribune_dialog_close),
                    {}
                )
            }
        }

        override fun onSuccess(response: TribuneForbidAllowCommentResponse) {
            // Nothing happens unless the server reports result = true. The banner text and its
            // button depend on the flag that was sent, and only the true case attaches a button
            // action, an object built with both the presenter and this subscriber.
            if (response.result) {
                if (!allowComments) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        resourceRepository.getStringByKey("tribun_comment_open_coupon"),
                        resourceRepository.getString(R.string.tribune_dialog_close),
                        {}
                    )
                } else if (allowComments) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        resourceRepository.getStringByKey("tribun_comment_close_coupon"),
                        resourceRepository.getString(R.string.tribune_dialog_back),
                        TribuneCouponPresenterForbidAllowCommentSubscriberOnSuccessClosure2(
                            this@TribuneCouponPresenter,
                            this
                        )
                    )
                }

                val insertionIndex: Int = initialPosition

                // Writes the new flag into the TribuneFeed of each make-comment row and
                // feed-summary row whose feedId matches. The objects returned by getFeedList are
                // changed in place, and the mapped list is discarded. The casts depend on each
                // rowType matching its TribuneFeedItem subclass.
                view?.let { tribuneDetailView ->
                    tribuneDetailView.getFeedList().map { feedItem ->
                        if (feedItem.rowType == RowType.FEED_MAKE_COMMENT) {
                            (feedItem as TribuneFeedItem.MakeComment).tribuneFeed.let { feed ->
                                if (feed.feedId == feedId) {
                                    feed.isCommentForbidden = allowComments
                                }
                            }
                        }
                        if (feedItem.rowType == RowType.FEED_SUMMARY) {
                            (feedItem as TribuneFeedItem.FeedSummary).tribuneFeed.let { feed ->
                                if (feed.feedId == feedId) {
                                    feed.isCommentForbidden = allowComments
                                }
                            }
                        }
                    }
                    // After the rows are updated, the progress indicator is hidden and the title
                    // dialog is shown again with the new flag.
                    tribuneDetailView.hideProgress()
                    tribuneDetailView.showCouponTitleDialog(
                        feedId,
                        false,
                        allowComments,
                        false
                    )
                }
            }
        }
    }

    inner class DeleteCommentSubscriber(
        val commentId: String,
        val feedId: String
    ) : ApiCallback<TribuneDeleteCommentResponse> {
        override fun onError(error: ApiError) {
            // Same split as the other subscribers: 4013 goes to handleApiError, and any other code
            // is shown as an error banner.
            if (error.code == 4013) {
                handleApiError(error)
            } else {
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getErrorMessage(error),
                    resourceRepository.getString(R.string.tribune_dialog_close),
                    {}
                )
            }
        }

        override fun onSuccess(response: TribuneDeleteCommentResponse) {
            // Runs only when the server reports result = true. It calls updateFeedLikeCount with
            // false, where a successful post passes true, then shows the success banner, tells the
            // view which comment id was deleted, and records the deletion for analytics.
            if (response.result) {
                updateFeedLikeCount(feedId, false)
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getStringByKey("tribun_comment_delete_success"),
                    resourceRepository.getString(R.string.tribune_dialog_close),
                    {}
                )
                view?.showError6(commentId)
                analyticsManager.track(AnalyticEvents.TribuneCoupon.TribuneCouponCommentDeleted(commentId))
            }
        }
    }

    // Handler() with no arguments binds to the Looper of the thread that constructs it. Because
    // the handler is a field initializer, that is the thread that builds the presenter. Messages
    // are dispatched by the runtime type of msg.obj, and any other type is ignored.
    class FeedLiveHandler(val presenter: WeakReference<TribuneCouponPresenter>) :
        Handler() {

        override fun handleMessage(msg: Message) {
            presenter.get()?.let {
                when (msg.obj) {
                    is ScoreSocketEvent -> {
                        val scoreSocketEvent = msg.obj as ScoreSocketEvent
                        // Only events whose sbsEventId passes isPositiveId are shown.
                        if (scoreSocketEvent.sbsEventId.isPositiveId()) {
                            // getSelection may return null. That null also satisfies the check
                            // below, so the score is still shown for an event the view does not
                            // hold.
                            it.view?.let { view ->
                                val selection = view.getSelection(scoreSocketEvent.sbsEventId)

                                // Scores are only shown while the selection has no official result
                                if (selection?.officialResult == null) {
                                    view.showScore(
                                        scoreSocketEvent.sbsEventId,
                                        ScoreSocketMapper.mapToScore(scoreSocketEvent)
                                    )
                                }
                            }
                        }
                    }
                    is WinningLosingSocketEvent -> {
                        val winningLosingEvent = msg.obj as WinningLosingSocketEvent
                        // Each winning/losing event is logged at warning level before it is passed
                        // to the base handler.
                        Log.w("WinningLosingEvent", winningLosingEvent.toString())
                        it.onWinningLosingSocketEvent(winningLosingEvent)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    inner class HideFeedSubscriber(feedId: String, hidden: Boolean) : ApiCallback<TribuneHideFeedResponse> {
        val feedId: String
        val hidden: Boolean

        /**
         * Error code 4013 goes to handleApiError. For any other error, the load-more visibility is
         * set to the opposite of the requested hidden state.
         */
        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                handleApiError(error)
            } else {
                view?.setLoadMoreVisible(!hidden)
            }
        }

        override fun onSuccess(response: TribuneHideFeedResponse) {
            // Load-more visibility follows the hidden flag. Showing the feed gets a plain banner,
            // while hiding it gets a back button that runs an action built with the presenter and
            // this subscriber.
            view?.setLoadMoreVisible(hidden)

            if (!hidden) {
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getString(R.string.tribune_show_coupon_message),
                    resourceRepository.getString(R.string.tribune_dialog_close),
                    {}
                )
            } else {
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getString(R.string.tribune_hide_coupon_message),
                    resourceRepository.getString(R.string.tribune_dialog_back),
                    TribuneCouponPresenterHideFeedSubscriberOnSuccessClosure2(
                        this@TribuneCouponPresenter,
                        this
                    )
                )
            }
        }

        init {
            // Both fields are assigned in init from the constructor arguments.
            this.feedId = feedId
            this.hidden = hidden
        }
    }

    inner class CommentsSubscriber(
        val feed: TribuneFeed,
        feedUserId: String,
        val scrollAfterLoad: Boolean
    ) : ApiCallback<TribuneCommentResponse> {

        /**
         * Any error shows a banner. The paging fields stay unchanged, so calling sendComment again
         * retries with the same cursor.
         */
        override fun onError(error: ApiError) {
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getErrorMessage(error),
                resourceRepository.getString(R.string.tribune_dialog_close),
                {}
            )
        }

        /**
         * All work, including the paging update at the end, runs only while a view is attached.
         * feed.userId must be numeric, because toLong() throws on any other text. The title dialog
         * is shown once before the comments with the blocked state, and again after them with that
         * state set to false.
         */
        override fun onSuccess(response: TribuneCommentResponse) {
            view?.let { view ->
                view.showCouponTitleDialog(
                    feed.feedId,
                    false,
                    feed.isCommentForbidden,
                    feed.isHidden && isUserBlocked(feed.userId.toLong())
                )

                val comments = response.comments
                this@TribuneCouponPresenter.view?.let { commentsView ->
                    commentsView.showComments(
                        feedItemMapper.createCouponComments(
                            comments,
                            feed,
                            feed.feedId,
                            feed.userId
                        ), feed
                    )
                    // Only the initial load can set this flag, through
                    // TribuneCouponSubscriber.showAll. Pages requested through sendComment pass
                    // false.
                    if (scrollAfterLoad) {
                        commentsView.showLoading()
                    }

                    this@TribuneCouponPresenter.view?.showCouponTitleDialog(
                        feed.feedId,
                        false,
                        feed.isCommentForbidden,
                        false
                    )
                }

                // Advances the cursor and checks for the end. Example: a page of 10 stores the
                // 10th id and keeps paging open; a page of 4 stores the 4th id and ends paging; an
                // empty page sets the cursor to null and ends paging.
                lastCommentId.set(comments.lastOrNull()?.commentId)
                allCommentsLoaded.set(comments.isEmpty() || comments.size < 10)
            }
        }
    }

    inner class DoCommentSubscriber(val feed: TribuneFeed) : ApiCallback<TribuneDoCommentResponse> {
        override fun onError(error: ApiError) {
            // Mentions are cleared first, so the next post starts from an empty selection whatever
            // the outcome.
            mentionUsers.clear()

            if (error.code == 4013) {
                handleApiError(error)
            } else {
                val view = view
                // Codes 4014 and 4016 show a dialog, re-enable the comment input and return early,
                // so no analytics event is sent for them.
                if (error.code == 4014) {
                    alertDialogFactory.showTribuneCommentBlockedWordDialog()
                    enableMakeComment(feed.feedId)
                    view?.showCouponTitleDialog(feed.feedId)
                    return
                }
                if (error.code == 4016) {
                    alertDialogFactory.showTribuneCommentClosedDialog()
                    enableMakeComment(feed.feedId)
                    view?.showCouponTitleDialog(feed.feedId)
                    return
                }

                // Any other code re-enables the input before the banners. Codes 4034, 4029 and
                // 4027 each add a banner, and every code that reaches this point is tracked with
                // the interaction flag set to true.
                enableMakeComment(feed.feedId)
                view?.showCouponTitleDialog(feed.feedId)

                if (error.code == 4034) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        resourceRepository.getStringByKey("tribun-mobile-bff4034"),
                        resourceRepository.getString(R.string.tribune_dialog_close),
                        {}
                    )
                }
                if (error.code == 4029) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        resourceRepository.getStringByKey("tribun-mobile-bff4029"),
                        resourceRepository.getString(R.string.tribune_dialog_close),
                        {}
                    )
                }
                if (error.code == 4027) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        resourceRepository.getStringByKey("tribun-mobile-bff4027"),
                        resourceRepository.getString(R.string.tribune_dialog_close),
                        {}
                    )
                }

                analyticsManager.track(
                    AnalyticEvents.TribuneCoupon.TribuneCouponCommentMade(
                        feed.feedId,
                        betManager.betCouponItem,
                        TribuneCouponInteractionAnalytics(true, feed)
                    )
                )
            }
        }

        /**
         * Everything here, analytics included, runs only while a view is attached. It updates the
         * feed's counter with true, re-enables the input, shows the title dialog, asks the view to
         * reload this feed's comments, and tracks the post with the interaction flag set to false.
         */
        override fun onSuccess(response: TribuneDoCommentResponse) {
            mentionUsers.clear()

            view?.let { view ->
                updateFeedLikeCount(response.comment.feedId, true)

                enableMakeComment(response.comment.feedId)
                view.showCouponTitleDialog(response.comment.feedId)

                view.getComments(feed.feedId)

                analyticsManager.track(
                    AnalyticEvents.TribuneCoupon.TribuneCouponCommentMade(
                        feed.feedId,
                        betManager.betCouponItem,
                        TribuneCouponInteractionAnalytics(false, feed)
                    )
                )
            }
        }
    }

    // showAll comes from onFeedChanged's isInitialPage and is passed to the first comments page as
    // scrollAfterLoad.
    inner class TribuneCouponSubscriber(val showAll: Boolean) : ApiCallback<TribuneFeedDetailResponse> {

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                handleApiError(error)
            } else {
                // Any error other than 4013 shows the not-found empty state.
                view?.showMessage3(resourceRepository.getStringByKey("tribun_notfound_emptystate"))
            }
        }

        override fun onSuccess(response: TribuneFeedDetailResponse) {
            // Only the first feed of the response is used. An empty list ends the callback with no
            // change to the view.
            val feed = response.feeds.firstOrNull()
            if (feed != null) {
                val view = view
                if (view != null) {
                    // A coupon whose selections are null or empty stops here: no feed is shown and
                    // no comments are loaded.
                    if (response.feeds[0].coupon.selections.isNullOrEmpty()) {
                        return
                    }

                    val isCurrentUserFeed = tribuneManager.isCurrentUser(feed.user.userId)
                    // The feed is shown before its status is checked, so a hidden or cancelled
                    // feed is displayed first and then replaced by an empty-state message.
                    response.feeds.firstOrNull()?.let { view.showFeed(it) }
                    val feedStatus = response.feeds.firstOrNull()?.status
                    // A hidden feed still loads fully for its owner, but other users get the
                    // hidden empty state. A cancelled feed gets its empty state for everyone. Both
                    // cases return before the score and comment requests.
                    if (feedStatus == "hidden") {
                        if (!isCurrentUserFeed) {
                            this@TribuneCouponPresenter.view?.showMessage3(resourceRepository.getStringByKey("tribun_hidden_emptystate"))
                            return
                        }
                    } else if (feedStatus == "cancelled") {
                        this@TribuneCouponPresenter.view?.showMessage3(resourceRepository.getStringByKey("tribun_cancelled_emptystate"))
                        return
                    }

                    // Keyed by event id, so several selections on one event produce a single score
                    // request, and the sport type of the last such selection is the one kept.
                    val scoreRequests = LinkedHashMap<Long, SportType>()
                    val winningLosingRequests = ArrayList<WinningLosingMarket>()

                    if (response.feeds[0].coupon.status == CouponStatus.CREATED ||
                        response.feeds[0].coupon.status != CouponStatus.CREATED
                    ) {
                        response.feeds.firstOrNull()?.coupon?.selections?.let { selections ->
                            selections.map { selection ->
                                val eventId = selection.eventId
                                val outcomeNo = selection.marketOutcomeNo
                                val marketId = selection.marketId
                                val sportType = SportType.fromType(selection.sportType)

                                // Only selections without an official result get live requests.
                                // UNEVALUATED selections request a score, and if they are live
                                // they also add a winning/losing market unless the same event,
                                // market and outcome triple is already listed. WON and LOST
                                // selections request only a score, and any other status requests
                                // nothing. Example: two live unevaluated selections on one event
                                // with different outcomes give one score entry and two markets.
                                if (selection.officialResult == null) {

                                    when (selection.winningStatus) {
                                        WinningStatus.UNEVALUATED -> {
                                            scoreRequests[eventId] = sportType
                                            if (selection.isLive) {
                                                if (winningLosingRequests.none { winningLosingMarket ->
                                                        winningLosingMarket.eventId == eventId && winningLosingMarket.outcomeNo == outcomeNo && winningLosingMarket.marketId == marketId
                                                    }) {
                                                    winningLosingRequests.add(
                                                        WinningLosingMarket(
                                                            selection.marketId,
                                                            selection.marketOutcomeNo,
                                                            selection.eventId
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        WinningStatus.WON,
                                        WinningStatus.LOST -> {
                                            scoreRequests[eventId] = sportType
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Builds the detail list from the feed, passing the add-to-cart path, the
                    // coupon and page analytics labels, the view's feed type, the session state,
                    // and the view's current comment count.
                    response.feeds.firstOrNull()?.let { tribuneFeed ->
                        this@TribuneCouponPresenter.view?.let { view ->
                            view.showCommentList(
                                feedItemMapper.createCouponDetailFeedList(
                                    tribuneFeed,
                                    AddToCartPath.TRIBUN_COUPON_DETAIL,
                                    TribuneUIAnalytics(
                                        couponType = "Tribun",
                                        pageType = "Kupon sayfası"
                                    ),
                                    view.getFeedType(),
                                    tribuneManager.isSessionValid,
                                    view.getCommentCount()
                                )
                            )
                        }
                    }

                    // The score request is sent only when at least one selection qualified.
                    if (scoreRequests.isNotEmpty()) {
                        scoresUseCase.execute(
                            GetScoresSubscriber(),
                            GetScores.Params(GetScores.Params.buildScoreRequest(scoreRequests))
                        )
                    }

                    if (winningLosingRequests.isNotEmpty()) {
                        // Query parameters for the winning/losing lookup, one group per market
                        val marketQuery = HashMap<String, Int>()
                        // Flattens the markets into indexed keys. Example: the first market adds
                        // marketList[0].eventId, marketList[0].marketId and
                        // marketList[0].outcomeNo, and the second market uses index 1.
                        winningLosingRequests.forEachIndexed { index, market ->
                            marketQuery["marketList[$index].eventId"] = market.eventId.toInt()
                            marketQuery["marketList[$index].marketId"] = market.marketId
                            marketQuery["marketList[$index].outcomeNo"] = market.outcomeNo
                        }
                        winningLosingEventsUseCase.execute(
                            WinningLosingSubscriber(),
                            GetWinningLosingEvents.Params(marketQuery)
                        )
                    }
                }

                // This runs outside the view check, so the first comments page is still requested
                // when the view is gone, but only when the session is valid and Tribune is
                // enabled. It asks for 10 comments with a null cursor.
                if (tribuneManager.isSessionValid && tribuneManager.isTribuneEnabled) {
                    feedCommentsUseCase.execute(
                        CommentsSubscriber(
                            response.feeds[0],
                            response.feeds[0].userId,
                            showAll
                        ),
                        GetFeedComments.Params.create(
                            10,
                            response.feeds[0].feedId,
                            null
                        )
                    )
                }
            }
        }
    }
}
