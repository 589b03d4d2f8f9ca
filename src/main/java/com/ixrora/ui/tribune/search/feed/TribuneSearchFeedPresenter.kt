package com.ixrora.ui.tribune.search.feed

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
import com.ixrora.domain.usecase.tribune.model.TribuneSearchEvent
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneDeleteCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedDetailResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneForbidAllowCommentResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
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
 * Presenter of the coupon tab of the tribune search: lists the feeds shared on the event chosen
 * among the search suggestions, sorted and filtered like the tribune feeds.
 */
class TribuneSearchFeedPresenter @Inject constructor(
    tribuneManager: TribuneManager,
    private val followUser: FollowUser,
    takeNotifications: TakeNotifications,
    getFeedLike: GetFeedLike,
    private val alerterHelper: AlerterHelper,
    private val feedSortingFactory: TribuneFeedSortingFactory,
    private val getFeedEvents: GetFeedEvents,
    tribuneCouponPlayHelper: TribuneCouponPlayHelper,
    private val tribuneFeedItemMapper: TribuneFeedItemMapper,
    navigationController: TribuneNavigationController,
    resourceRepository: ResourceRepository,
    alertDialogFactory: AlertDialogFactory,
    doTribuneComment: DoTribuneComment,
    private val getScores: GetScores,
    private val getWinningLosingEvents: GetWinningLosingEvents,
    private val getTribuneCoupon: GetTribuneCoupon,
    private val feedComments: GetFeedComments,
    private val doComplaint: DoComplaint,
    private val deleteComment: DeleteComment,
    private val forbidAllowComment: ForbidAllowComment,
    commentLike: CommentLike,
    commentUnLike: CommentUnLike,
    followNotification: FollowNotification,
    unFollowNotification: UnFollowNotification,
    private val scoreChanges: ScoreChanges,
    private val scoreSocketMapper: ScoreSocketMapper,
    blockUser: BlockUser,
    hideFeed: HideFeed,
    unBlockUser: UnBlockUser,
    homeNavigationController: HomeNavigationController,
    navigator: Navigator,
    getSelectionEvents: GetSelectionEvents,
    betManager: BetManager,
    betMapper: BetMapper,
    changeFeedDescription: ChangeFeedDescription,
    removeFeedDescription: RemoveFeedDescription
) : BaseTribunePresenter<TribuneSearchFeedContract.View>(
    tribuneManager,
    tribuneCouponPlayHelper,
    getFeedLike,
    navigator,
    resourceRepository,
    betMapper,
    betManager,
    alerterHelper,
    followUser,
    takeNotifications,
    followNotification,
    unFollowNotification,
    doTribuneComment,
    navigationController,
    homeNavigationController,
    alertDialogFactory,
    doComplaint,
    commentLike,
    commentUnLike,
    getWinningLosingEvents,
    blockUser,
    unBlockUser,
    hideFeed,
    getSelectionEvents,
    changeFeedDescription,
    removeFeedDescription
), TribuneSearchFeedContract.Presenter {

    private val feedLoading = AtomicBoolean(false)
    private val loadMoreLoading = AtomicBoolean(false)
    private val lastPage = AtomicBoolean(false)
    private val lastFeedId = AtomicReference<String?>(null)

    private var searchEvent: TribuneSearchEvent? = null
    private var feedGroupState = FeedGroupState()

    val liveHandler = FeedLiveHandler(WeakReference(this))

    private val getFeedListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            feedLoading.set(true)
            view?.showProgress(true)
        }

        override fun onFinish() {
            feedLoading.set(false)
            view?.showProgress(false)
        }
    }

    private val loadMoreFeedListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            loadMoreLoading.set(true)
            view?.setLoading(true)
        }

        override fun onFinish() {
            loadMoreLoading.set(false)
            view?.setLoading(false)
        }
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        feedLoading.set(false)
        loadMoreLoading.set(false)
        compositeDisposable.addAll(
            tribuneManager.subscribeFollowUser(TribuneSearchFeedEventConsumer(this, 0)),
            tribuneManager.subscribeLikeFeed(TribuneSearchFeedEventConsumer(this, 1)),
            ScoreChanges.subscribeToScores(
                TribuneSearchFeedEventConsumer(this, 2),
                CrashlyticsUtil.defaultAction
            )
        )
    }

    override fun detachView() {
        getFeedEvents.clear()
        followUser.clear()
        lastFeedId.set(null)
        super.detachView()
    }

    override fun handleSearchEvent(searchEvent: TribuneSearchEvent, feedGroupState: FeedGroupState) {
        this.searchEvent = searchEvent
        this.feedGroupState = feedGroupState
        view?.setSearchActive(true)
        refresh()
    }

    override fun updateFeedGroupState(feedCardState: FeedGroupState) {
        feedGroupState = feedCardState
        if (searchEvent != null) {
            refresh()
        }
    }

    override fun refresh() {
        val event = searchEvent ?: return
        getFeedEvents.clear()
        feedLoading.set(false)
        loadMoreLoading.set(false)
        lastFeedId.set(null)
        lastPage.set(false)
        view?.resetLoadMore()
        getFeedEvents.listener = getFeedListener
        getFeedEvents.execute(FeedSubscriber(), createFeedsRequest(event, false))
        view?.scrollToTop()
    }

    override fun loadMore() {
        if (feedLoading.get() || loadMoreLoading.get() || lastPage.get()) {
            return
        }
        val event = searchEvent ?: return
        if (lastFeedId.get().isNullOrEmpty()) {
            return
        }
        getFeedEvents.listener = loadMoreFeedListener
        getFeedEvents.execute(LoadMoreSubscriber(), createFeedsRequest(event, true))
    }

    // An expanded feed loads its coupon with the scores, results and last comment of its selections
    override fun hideFeed(feedId: String) {
        getTribuneCoupon.execute(TribuneCouponSubscriber(), feedId)
    }

    override fun reportFeed(feedId: String) {
        doComplaint.execute(
            DoComplaintSubscriber(),
            DoComplaint.Params.create(feedId, "description")
        )
    }

    override fun reportFeed(commentId: String, feedId: String) {
        deleteComment.execute(
            DeleteCommentSubscriber(commentId, feedId),
            DeleteComment.Params.create(commentId)
        )
    }

    override fun followUser(feedId: String, follow: Boolean) {
        val forbidden = !follow
        forbidAllowComment.execute(
            ForbidAllowCommentSubscriber(feedId, forbidden),
            ForbidAllowComment.Params.create(feedId, forbidden)
        )
    }

    override fun reportComment(comment: TribuneFeedComment, feed: Item) {
        when (feed.id) {
            TribuneComplaintFactory.ComplaintComment.COMPLAINT.name -> view?.showComment(comment)
            TribuneComplaintFactory.ComplaintComment.DELETE.name -> reportFeed(comment.commentId, comment.feedId)
            TribuneComplaintFactory.ComplaintComment.BLOCK.name -> blockUserComments(comment.user.userId, comment.feedId)
            TribuneComplaintFactory.ComplaintComment.UNBLOCK.name -> unblockUser(comment.user.userId, comment.feedId)
        }
    }

    private fun createFeedsRequest(event: TribuneSearchEvent, loadingMore: Boolean): TribuneFeedsRequest {
        val sortType = feedSortingFactory.getSortType(feedGroupState.page)
        val filterType = feedSortingFactory.filterTypes[feedGroupState.totalCount]
        return TribuneFeedsRequest(
            offset = if (loadingMore) lastFeedId.get() else null,
            eventId = event.eventId,
            sortField = sortType.fieldName,
            sortOrder = sortType.fieldOrder,
            filterType = filterType.fieldName
        )
    }

    private fun createAnalytics(): TribuneUIAnalytics = TribuneUIAnalytics(
        couponType = "Tribun",
        tribuneUserName = tribuneManager.user?.username,
        pageType = "Arama",
        activeTab = searchEvent?.eventName.orEmpty(),
        activeFilter = resourceRepository.getString(feedSortingFactory.filterTypes[feedGroupState.totalCount].resId),
        activeSort = resourceRepository.getString(feedSortingFactory.getSortType(feedGroupState.page).resId)
    )

    private fun createFeedItems(feeds: ArrayList<TribuneFeed>, topPosition: Int): ArrayList<TribuneFeedItem> =
        tribuneFeedItemMapper.createFeedItems(
            feeds,
            false,
            AddToCartPath.TRIBUN_SEARCH,
            false,
            createAnalytics(),
            1,
            TribuneFeedType.ALL,
            tribuneManager.isSessionValid,
            topPosition
        )

    fun findFeedById(feedId: String): TribuneFeed? {
        var found: TribuneFeed? = null
        view?.getFeedList()?.forEach { item ->
            if (item.rowType === RowType.FEED_MAKE_COMMENT &&
                (item as TribuneFeedItem.MakeComment).tribuneFeed.feedId == feedId
            ) {
                found = item.tribuneFeed
            }
            if (item.rowType === RowType.FEED_USER &&
                (item as TribuneFeedItem.FeedUser).tribuneFeed.feedId == feedId
            ) {
                found = item.tribuneFeed
            }
        }
        return found
    }

    private inner class FeedSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFeedsResponse
            val feeds = response.feeds
            lastFeedId.set(feeds.lastOrNull()?.feedId)
            lastPage.set(response.isLastPage)
            if (Utility.hasItems(feeds)) {
                view?.showFeedItems(createFeedItems(feeds, 0))
            } else {
                view?.showFeedItems(ArrayList())
                view?.showEmptyState()
            }
        }

        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) handleApiError(apiError)
            else view?.hideRefresh()
        }
    }

    private inner class LoadMoreSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFeedsResponse
            val feeds = response.feeds
            lastFeedId.set(feeds.lastOrNull()?.feedId)
            lastPage.set(response.isLastPage)
            if (Utility.hasItems(feeds)) {
                val shownFeeds = view?.getFeedList()?.count { it is TribuneFeedItem.FeedUser } ?: 0
                view?.showCommentList(createFeedItems(feeds, shownFeeds))
            }
        }

        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) handleApiError(apiError)
        }
    }

    private inner class TribuneCouponSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFeedDetailResponse
            val feed: TribuneFeed = response.feeds.firstOrNull() ?: return
            if (view != null) {
                val selections = feed.coupon.selections
                if (selections.isNullOrEmpty()) return
                val scoreSportTypes = LinkedHashMap<Long, SportType>()
                val winningLosingEvents = ArrayList<WinningLosingMarket>()
                // Created coupons without a live selection need no score or result lookups
                if (feed.coupon.status != CouponStatus.CREATED || selections.any { it.isLive }) {
                    for (selection in selections) {
                        if (selection.officialResult != null) continue
                        val eventId = selection.eventId
                        when (selection.winningStatus) {
                            WinningStatus.WON, WinningStatus.LOST ->
                                scoreSportTypes[eventId] = SportType.fromType(selection.sportType)

                            WinningStatus.UNEVALUATED -> {
                                scoreSportTypes[eventId] = SportType.fromType(selection.sportType)
                                val exists = winningLosingEvents.any {
                                    it.eventId == eventId && it.outcomeNo == selection.marketOutcomeNo && it.marketId == selection.marketId
                                }
                                if (!exists) {
                                    winningLosingEvents.add(
                                        WinningLosingMarket(selection.marketId, selection.marketOutcomeNo, eventId)
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
                updateScoresAndResults(feed)
                if (scoreSportTypes.isNotEmpty()) {
                    getScores.execute(
                        GetScoresSubscriber(),
                        GetScores.Params(GetScores.Params.buildScoreRequest(scoreSportTypes))
                    )
                }
                if (winningLosingEvents.isNotEmpty()) {
                    val params = HashMap<String, Int>()
                    winningLosingEvents.forEachIndexed { index, market ->
                        params["marketList[$index].eventId"] = market.eventId.toInt()
                        params["marketList[$index].marketId"] = market.marketId
                        params["marketList[$index].outcomeNo"] = market.outcomeNo
                    }
                    getWinningLosingEvents.execute(
                        WinningLosingSubscriber(),
                        GetWinningLosingEvents.Params(params)
                    )
                }
            }
            if (tribuneManager.isSessionValid) {
                feedComments.execute(
                    CommentsSubscriber(findFeedById(feed.feedId) ?: feed),
                    GetFeedComments.Params.create(1, feed.feedId, null)
                )
            }
        }

        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) handleApiError(apiError)
        }
    }

    private inner class CommentsSubscriber(val feed: TribuneFeed) : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneCommentResponse
            if (view == null) return
            var lastComment: TribuneFeedComment? = null
            var showMoreText = ""
            if (feed.commentCount >= 1) {
                lastComment = response.comments.firstOrNull()
            }
            if (feed.commentCount > 1) {
                showMoreText = resourceRepository.getString(
                    R.string.tribune_see_all_comments_text,
                    feed.commentCount.toString()
                )
            }
            view?.let { feedView ->
                for (item in feedView.getFeedList()) {
                    if (item.rowType === RowType.FEED_COMMENT_ITEM) {
                        val commentItem = item as TribuneFeedItem.FeedComment
                        if (commentItem.tribuneFeed.feedId == feed.feedId && commentItem.commentPreviewRow == 1) {
                            commentItem.tribuneComment = lastComment
                            commentItem.tribuneFeed = feed
                        }
                    }
                    if (item.rowType === RowType.FEED_COMMENT_SHOW_MORE_ITEM) {
                        val showMoreItem = item as TribuneFeedItem.FeedCommentShowMore
                        if (showMoreItem.tribuneFeed.feedId == feed.feedId) {
                            showMoreItem.tribuneFeed = feed
                            showMoreItem.showMoreText = showMoreText
                        }
                    }
                }
                feedView.hideProgress()
            }
        }

        override fun onError(apiError: ApiError) {
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getErrorMessage(apiError),
                resourceRepository.getString(R.string.tribune_dialog_close),
                TribuneSearchFeedPresenterCommentsSubscriberOnErrorClosure
            )
        }
    }

    private inner class DeleteCommentSubscriber(
        val commentId: String,
        val feedId: String
    ) : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneDeleteCommentResponse
            if (response.result) {
                updateFeedLikeCount(feedId, false)
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getStringByKey("tribun_comment_delete_success"),
                    resourceRepository.getString(R.string.tribune_dialog_close),
                    TribuneSearchFeedPresenterDeleteCommentSubscriberOnSuccessClosure
                )
                val feed = findFeedById(feedId)
                if (feed != null && tribuneManager.isSessionValid) {
                    feedComments.execute(
                        CommentsSubscriber(feed),
                        GetFeedComments.Params.create(1, feedId, null)
                    )
                }
                analyticsManager.sendEvent(
                    AnalyticEvents.TribuneCoupon.TribuneCouponCommentDeleted(commentId)
                )
            }
        }

        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) {
                handleApiError(apiError)
                return
            }
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getErrorMessage(apiError),
                resourceRepository.getString(R.string.tribune_dialog_close),
                TribuneSearchFeedPresenterDeleteCommentSubscriberOnErrorClosure
            )
        }
    }

    private inner class DoComplaintSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            view?.showRetry()
        }

        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) handleApiError(apiError)
            else view?.hideRefresh()
        }
    }

    inner class ForbidAllowCommentSubscriber(
        val feedId: String,
        val forbidden: Boolean
    ) : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneForbidAllowCommentResponse
            if (response.result) {
                if (forbidden) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        resourceRepository.getStringByKey("tribun_comment_close_coupon"),
                        resourceRepository.getString(R.string.tribune_dialog_back),
                        TribuneSearchFeedPresenterForbidAllowCommentSubscriberOnSuccessClosure2(this@TribuneSearchFeedPresenter, this)
                    )
                } else {
                    alerterHelper.showTribuneWatchAlertInfo(
                        resourceRepository.getStringByKey("tribun_comment_open_coupon"),
                        resourceRepository.getString(R.string.tribune_dialog_close),
                        TribuneSearchFeedPresenterForbidAllowCommentSubscriberOnSuccessClosure
                    )
                }
                for (item in view?.getFeedList() ?: emptyList()) {
                    if (item.rowType === RowType.FEED_MAKE_COMMENT &&
                        (item as TribuneFeedItem.MakeComment).tribuneFeed.feedId == feedId
                    ) {
                        item.tribuneFeed.isCommentForbidden = forbidden
                    }
                    if (item.rowType === RowType.FEED_COMMENT_ITEM &&
                        (item as TribuneFeedItem.FeedComment).tribuneFeed.feedId == feedId
                    ) {
                        item.tribuneFeed.isCommentForbidden = forbidden
                    }
                }
                view?.hideProgress()
            }
        }

        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) {
                handleApiError(apiError)
                return
            }
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getErrorMessage(apiError),
                resourceRepository.getString(R.string.tribune_dialog_close),
                TribuneSearchFeedPresenterForbidAllowCommentSubscriberOnErrorClosure
            )
        }
    }

    class FeedLiveHandler(private val presenterRef: WeakReference<TribuneSearchFeedPresenter>) : Handler() {
        override fun handleMessage(msg: Message) {
            val presenter = presenterRef.get() ?: return
            val obj = msg.obj
            if (obj is ScoreSocketEvent) {
                if (!obj.sbsEventId.isPositiveId()) return
                presenter.view?.let { view ->
                    if (view.findSelection(obj.sbsEventId)?.officialResult == null) {
                        view.updateScore(obj.sbsEventId, ScoreSocketMapper.mapToScore(obj))
                    }
                }
            } else if (obj is WinningLosingSocketEvent) {
                presenter.onWinningLosingSocketEvent(obj)
            }
        }
    }
}
