/*
 * Drives a paged list of tribune coupon feeds for one view, and the view's feedType decides the
 * request shape, the sort labels and the empty-state text. Loading starts from attachView or from
 * the refresh and removal paths, and all of them funnel into selectGroup. selectGroup builds
 * params with createFeedParams and runs the shared feed factory use case, whose listener is
 * swapped between the first-page and load-more listeners before each execute. Subscriber inner
 * classes map responses into view rows and store the last feed id and last-page flag, which
 * loadMore reads as its cursor. Atomic flags keep first-page and load-more requests from
 * overlapping, and FeedLiveHandler carries score and winning-losing socket events onto the view.
 */
package com.ixrora.ui.tribune.pagination.feed

import android.os.Handler
import android.os.Message

import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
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
import com.ixrora.domain.usecase.coupons.model.summary.Selection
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
import com.ixrora.domain.usecase.tribune.GetUserBrief
import com.ixrora.domain.usecase.tribune.HideFeed
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription
import com.ixrora.domain.usecase.tribune.TakeNotifications
import com.ixrora.domain.usecase.tribune.TribuneFeedFactory
import com.ixrora.domain.usecase.tribune.UnBlockUser
import com.ixrora.domain.usecase.tribune.UnFollowNotification
import com.ixrora.domain.usecase.tribune.model.CouponStatus
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneComplaintResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneDeleteCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedDetailResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneForbidAllowCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse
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
import com.ixrora.ui.tribune.profile.base.model.TribuneSpaceCouponFilterType
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.NavigationCreator
import com.ixrora.util.navigation.Navigator

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

/**
 * Presenter for the tribune feed screen. Several collaborators are both passed to
 * BaseTribunePresenter and kept as private fields, because the subscribers in this class call them
 * directly.
 */
class TribuneFeedPresenter @Inject constructor(
    tribuneManager: TribuneManager,
    private val feedSortingFactory: TribuneFeedSortingFactory,
    private val feedFactoryUseCase: TribuneFeedFactory,
    private val followUser: FollowUser,
    private val tribuneFeedItemMapper: TribuneFeedItemMapper,
    resourceRepository: ResourceRepository,
    navigationController: TribuneNavigationController,
    private val getScores: GetScores,
    getWinningLosingEvents: GetWinningLosingEvents,
    private val alerterHelper: AlerterHelper,
    private val doComplaint: DoComplaint,
    private val getTribuneCoupon: GetTribuneCoupon,
    alertDialogFactory: AlertDialogFactory,
    doTribuneComment: DoTribuneComment,
    private val feedComments: GetFeedComments,
    private val deleteComment: DeleteComment,
    private val forbidAllowComment: ForbidAllowComment,
    private val getUserBrief: GetUserBrief,
    commentLike: CommentLike,
    commentUnLike: CommentUnLike,
    followNotification: FollowNotification,
    unFollowNotification: UnFollowNotification,
    private val scoreChanges: ScoreChanges,
    private val scoreSocketMapper: ScoreSocketMapper,
    blockUser: BlockUser,
    hideFeed: HideFeed,
    private val navigator: Navigator,
    unBlockUser: UnBlockUser,
    private val localStorage: LocalStorage,
    homeNavigationController: HomeNavigationController,
    getFeedLike: GetFeedLike,
    betManager: BetManager,
    getSelectionEvents: GetSelectionEvents,
    betMapper: BetMapper,
    takeNotifications: TakeNotifications,
    tribuneCouponPlayHelper: TribuneCouponPlayHelper,
    changeFeedDescription: ChangeFeedDescription,
    removeFeedDescription: RemoveFeedDescription
) : BaseTribunePresenter<TribuneFeedContract.View>(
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
), TribuneFeedContract.Presenter {

    // True from the first-page listener's onStart until its onFinish. selectGroup returns early
    // while it is set, so a second first-page request cannot start on top of a running one.
    private val feedLoading: AtomicBoolean
    // True while a load-more request runs, set by loadMoreFeedListener. loadMore returns early
    // while it is set.
    private val loadMoreLoading: AtomicBoolean
    // Set by updateGroup and consumed once in getFeedListener.onFinish, which turns comments off
    // again and clears it.
    private val refreshing: AtomicBoolean
    // Holds the isLastPage value of the latest response, first page or load more. loadMore returns
    // while it is true, so paging stops after the last page; refreshFeeds clears it.
    private val hasMore: AtomicBoolean
    // Paging cursor: the feedId of the last feed in the latest response, sent as lastFeedId in
    // load-more requests. Null or empty blocks loadMore, and reload resets it to null.
    private val lastFeedId: AtomicReference<String?>

    // Handler that turns queued socket messages into view updates. It reaches the presenter only
    // through a weak reference.
    val liveHandler: FeedLiveHandler

    // Kept under its own name: the base presenter holds the same use case
    private val winningLosingEventsUseCase: GetWinningLosingEvents = getWinningLosingEvents

    // Clears any running feed request and resets both loading flags before subscribing, so a flag
    // left true from an earlier attach cannot block selectGroup or loadMore.
    override fun attachView(view: BaseView) {
        super.attachView(view)
        feedFactoryUseCase.clear()
        feedLoading.set(false)
        loadMoreLoading.set(false)
        // Adds three subscriptions to compositeDisposable: follow-user and like-feed events from
        // tribuneManager, and score changes, whose errors go to CrashlyticsUtil.defaultAction.
        // Each consumer is built with this presenter and a different integer tag.
        compositeDisposable.addAll(
            tribuneManager.subscribeFollowUser(TribuneFeedEventConsumer(this, 0)),
            tribuneManager.subscribeLikeFeed(TribuneFeedEventConsumer(this, 1)),
            ScoreChanges.subscribeToScores(
                TribuneFeedEventConsumer(this, 2),
                CrashlyticsUtil.defaultAction
            )
        )

        // A view that reports no feedType is treated as ALL here.
        val feedType: TribuneFeedType = this.view?.feedType ?: TribuneFeedType.ALL
        val sortType = TribuneFeedSortingFactory.CouponSortType.DATE
        // Without a valid session, a FOLLOWING feed only shows progress and skips the first load
        // at this point. Every other combination starts the first page from the stored group
        // state.
        if (!tribuneManager.isSessionValid && feedType == TribuneFeedType.FOLLOWING) {
            this.view?.showProgress()
        } else {
            selectGroup(getFeedGroupState())
        }

        // EARNING and RATIO views get the current spaceCouponPeriod through setUnreadCount. Every
        // other type calls selectGroup again, and that call returns early if feedLoading has
        // already been set by then.
        when (feedType) {
            TribuneFeedType.EARNING, TribuneFeedType.RATIO -> {
                this.view?.setUnreadCount(spaceCouponPeriod)
            }

            else -> {
                selectGroup(getFeedGroupState())
            }
        }
    }

    // Gives the declared-only fields their starting values: no load running, no refresh pending,
    // paging not marked finished and no cursor.
    init {
        feedLoading = AtomicBoolean(false)
        loadMoreLoading = AtomicBoolean(false)
        refreshing = AtomicBoolean(false)
        hasMore = AtomicBoolean(false)
        lastFeedId = AtomicReference(null)
        // The WeakReference lets the presenter be garbage collected while messages are still
        // queued; handleMessage then drops those messages.
        liveHandler = FeedLiveHandler(WeakReference(this))
    }

    // Listener for first-page requests. selectGroup installs it on the shared use case before each
    // execute.
    private val getFeedListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            feedLoading.set(true)
            // RATIO and EARNING views show the poll view only while a first-page request is
            // running; onFinish hides it again.
            if (view?.feedType == TribuneFeedType.RATIO || view?.feedType == TribuneFeedType.EARNING) {
                view?.setPollVisible(true)
            }
        }

        override fun onFinish() {
            feedLoading.set(false)
            // After a refresh started by updateGroup, comments are switched off again and the
            // refresh flag is cleared, so this runs once per refresh.
            if (refreshing.get()) {
                view?.setCommentsEnabled(false)
                refreshing.set(false)
            }
            if (view?.feedType == TribuneFeedType.RATIO || view?.feedType == TribuneFeedType.EARNING) {
                view?.setPollVisible(false)
            }
        }
    }

    // Listener for load-more requests. It mirrors loadMoreLoading onto the view's loading
    // indicator at start and finish.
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

    // feedTitle is set by FeedSubscriber for each feed type and passed as activeTab in the
    // analytics attached to mapped rows. sortLabel and filterLabel hold the labels of the last
    // successful first-page load.
    private var feedTitle = ""
    var sortLabel = ""
    var filterLabel = ""

    // Loads the first page for the view's feed type from a FeedGroupState, where page picks the
    // sort type and totalCount picks the filter type. Returns without work while a first-page load
    // is running, or when there is no view or feed type.
    override fun selectGroup(state: FeedGroupState) {
        if (feedLoading.get()) {
            return
        }

        val currentFeedType: TribuneFeedType = view?.feedType ?: return
        val params: TribuneFeedFactory.Params =
            createFeedParams(state, false)
        val sortValue: String
        // WON feeds index wonSortTypes directly with state.page, and every other type goes through
        // getSortType. The resolved strings go to FeedSubscriber, which stores them as sortLabel
        // and filterLabel only on success.
        when (currentFeedType) {
            TribuneFeedType.WON -> sortValue =
                resourceRepository.getString(feedSortingFactory.wonSortTypes[state.page].resId)

            else -> sortValue =
                resourceRepository.getString(feedSortingFactory.getSortType(state.page).resId)
        }
        // state.totalCount is used as an index into filterTypes, so it must be a valid position in
        // that list or the lookup throws.
        val filterValue = resourceRepository.getString(
            feedSortingFactory.filterTypes[state.totalCount].resId
        )
        // The use case is shared with loadMore, so its listener must be set before every execute.
        // Otherwise onStart and onFinish would update the load-more flags instead of feedLoading.
        feedFactoryUseCase.listener = getFeedListener
        feedFactoryUseCase.execute(
            FeedSubscriber(currentFeedType, sortValue, filterValue),
            params
        )
        // With a valid session, the user brief is refreshed alongside the feed, and
        // UserBriefSubscriber merges it into the cached user.
        if (tribuneManager.isSessionValid) {
            getUserBrief.execute(UserBriefSubscriber(), null)
        }
        view?.hideProgress2()
    }

    // Only drops the paging cursor. The list and hasMore stay as they are, and loadMore stays off
    // until a new response sets the cursor again.
    override fun reload() {
        lastFeedId.set(null)
    }

    // Marks the load as a refresh and enables comments; getFeedListener.onFinish turns comments
    // off and clears the flag. If a first-page load is already running, selectGroup returns, and
    // the flag stays set until that load finishes.
    override fun updateGroup(state: FeedGroupState) {
        refreshing.set(true)
        view?.setCommentsEnabled(true)
        selectGroup(state)
    }

    // Full reset before reloading: resets the view's load-more state, drops the cursor, and clears
    // the running request and both loading flags, so selectGroup cannot bail out on a stale flag.
    override fun removeGroup(feedGroupState: FeedGroupState) {
        view?.resetLoadMore()
        reload()
        feedFactoryUseCase.clear()
        feedLoading.set(false)
        loadMoreLoading.set(false)
        selectGroup(feedGroupState)
    }

    // Requests the page after lastFeedId. It returns while a load-more is running, after a
    // response flagged isLastPage, or when there is no cursor. For example, after a first page
    // whose last feed id is "f42" with isLastPage false, the request carries lastFeedId "f42".
    override fun loadMore() {
        if (loadMoreLoading.get() || hasMore.get()) {
            return
        }

        val lastFeedId = lastFeedId.get()
        if (lastFeedId.isNullOrEmpty()) {
            return
        }
        val feedType: TribuneFeedType = view?.feedType ?: return
        // Swaps the shared use case's listener to the load-more one before executing. Params come
        // from the stored group state with loadingMore true, so WON and default feeds include the
        // cursor, while RATIO and EARNING params carry none.
        feedFactoryUseCase.listener = loadMoreFeedListener
        feedFactoryUseCase.execute(
            LoadMoreSubscriber(feedType),
            createFeedParams(getFeedGroupState(), true)
        )
    }

    // Drops the cursor and the last-page flag, and republishes the manager's stored group state
    // for this feed type through feedGroupStates and feedGroupSubject. It then reloads the first
    // page from that same state.
    override fun refreshFeeds() {
        reload()
        hasMore.set(false)
        val feedType: TribuneFeedType = view?.feedType ?: return
        val currentFeedType: TribuneFeedType = view?.feedType ?: return
        val feedGroupState = tribuneManager.getFeedGroupState(currentFeedType)
        tribuneManager.feedGroupStates.put(feedType, feedGroupState)
        tribuneManager.feedGroupSubject.onNext(TribuneManager.FeedGroupNotifier(feedType, feedGroupState))
        selectGroup(getFeedGroupState())
    }

    // Stops the feed and follow-user use cases and drops the cursor before the base class detaches
    // the view.
    override fun detachView() {
        feedFactoryUseCase.clear()
        followUser.clear()
        reload()
        super.detachView()
    }

    override fun onFeedSelected(userId: Long) {
        navigationController.openUserProfile(userId, true)
    }

    // Reads the stored group state for the view's feed type, falling back to ALL when there is no
    // view.
    override fun getFeedGroupState(): FeedGroupState {
        return tribuneManager.getFeedGroupState(view?.feedType ?: TribuneFeedType.ALL)
    }

    // Fetches the coupon detail for feedId through getTribuneCoupon. TribuneCouponSubscriber then
    // requests scores, winning-losing data and the comment preview for that feed.
    override fun deleteComment(feedId: String) {
        getTribuneCoupon.execute(TribuneCouponSubscriber(), feedId)
    }

    // Starts the login navigation for a result under request code 102, so whatever receives the
    // result must check that code.
    override fun onFeedBackRequested() {
        val creator: NavigationCreator = navigator.createLoginNavigation(true)
        creator.startForResult = true
        creator.requestCode = 102
        creator.start()
    }

    // Sends a forbid/allow-comment request for feedId with the inverse of like: like true sends
    // false, and like false sends true. The subscriber gets the same sent value, which it uses to
    // pick the alert and update the rows.
    override fun followUser(feedId: String, like: Boolean) {
        val likeValue = !like
        forbidAllowComment.execute(
            ForbidAllowCommentSubscriber(feedId, likeValue),
            ForbidAllowComment.Params.create(feedId, likeValue)
        )
    }

    // Dispatches on the selected item's id, compared with ComplaintComment names. COMPLAINT shows
    // the comment in the view, DELETE deletes it, and BLOCK and UNBLOCK act on the comment's
    // author within that feed; any other id does nothing.
    override fun reportComment(
        tribuneFeedComment: TribuneFeedComment,
        item: Item
    ) {
        if (item.id == TribuneComplaintFactory.ComplaintComment.COMPLAINT.name) {
            view?.showComment(tribuneFeedComment)
        } else if (item.id == TribuneComplaintFactory.ComplaintComment.DELETE.name) {
            tribuneFeedComment.run { reportFeed(commentId, feedId) }
        } else if (item.id == TribuneComplaintFactory.ComplaintComment.BLOCK.name) {
            tribuneFeedComment.run { blockUserComments(user.userId, feedId) }
        } else if (item.id == TribuneComplaintFactory.ComplaintComment.UNBLOCK.name) {
            tribuneFeedComment.run { unblockUser(user.userId, feedId) }
        }
    }

    // Files a complaint on the feed with a fixed description text. DoComplaintSubscriber then
    // toggles the view's empty state.
    override fun reportFeed(feedId: String) {
        doComplaint.execute(
            DoComplaintSubscriber(),
            DoComplaint.Params.create(feedId, "description")
        )
    }

    // This overload deletes a comment by its id. The feed id is kept in the subscriber so that
    // feed's comment preview can be refreshed afterwards.
    override fun reportFeed(
        commentId: String,
        feedId: String
    ) {
        deleteComment.execute(
            DeleteCommentSubscriber(
                commentId,
                feedId
            ), DeleteComment.Params.create(commentId)
        )
    }

    // Maps spaceCouponPeriod through TribuneSpaceCouponFilterType.fromIndex to a period label. The
    // when has no else, so as an expression it must list every constant of that enum.
    override fun getCouponName(): String {
        val filterType = TribuneSpaceCouponFilterType.fromIndex(spaceCouponPeriod)
        return when (filterType) {
            TribuneSpaceCouponFilterType.YESTERDAY -> resourceRepository.getString(R.string.space_coupons_yesterday)
            TribuneSpaceCouponFilterType.LAST_7_DAY -> resourceRepository.getString(R.string.space_coupons_last_seven_day)
            TribuneSpaceCouponFilterType.LAST_30_DAY -> resourceRepository.getString(R.string.space_coupons_last_thirty_day)
        }
    }

    // Index of the selected period tab. getCouponName reads it, and so do the RATIO and EARNING
    // request params.
    private var spaceCouponPeriod: Int = 0

    // Stores the tab index and updates currentUserName to the matching period label. It does not
    // reload the feed by itself.
    override fun onTabSelected(tabPosition: Int) {
        spaceCouponPeriod = tabPosition
        currentUserName = getCouponName()
    }

    // Reads a stored boolean, which is false until reloadFeeds2 writes true under the same key.
    override fun isCommentsAllowed(): Boolean {
        return localStorage.preferences.getBoolean("rocket_first_time_opened", false)
    }

    // Writes true under the key that isCommentsAllowed reads, so both must use the same key
    // string.
    override fun reloadFeeds2() {
        localStorage.putPreference("rocket_first_time_opened", true)
    }

    // Builds the request for the view's feed type. RATIO and EARNING ask for 10 items for the
    // selected period, ordered by ODD or EARNING, and ignore both state.page and loadingMore. WON
    // and all other types use the state's sort and filter, and add lastFeedId only when
    // loadingMore is true.
    fun createFeedParams(
        state: FeedGroupState,
        loadingMore: Boolean
    ): TribuneFeedFactory.Params {
        val feedType: TribuneFeedType = view?.feedType ?: TribuneFeedType.ALL
        // Looked up for every type, including RATIO and EARNING that never use it, so totalCount
        // must be a valid index in every case.
        val filterType = feedSortingFactory.filterTypes[state.totalCount]
        when (feedType) {
            TribuneFeedType.RATIO -> {
                return TribuneFeedFactory.Params.create(
                    feedType,
                    TribuneFeedsRequest(
                        size = 10,
                        period = TribuneSpaceCouponFilterType.fromIndex(spaceCouponPeriod).key,
                        orderBy = "ODD"
                    )
                )
            }

            TribuneFeedType.EARNING -> {
                return TribuneFeedFactory.Params.create(
                    feedType,
                    TribuneFeedsRequest(
                        size = 10,
                        period = TribuneSpaceCouponFilterType.fromIndex(spaceCouponPeriod).key,
                        orderBy = "EARNING"
                    )
                )
            }

            TribuneFeedType.WON -> {
                // WON uses wonSortTypes, so state.page indexes a different list than getSortType
                // does for other types, and the same page number can select a different sort.
                val sortType = feedSortingFactory.wonSortTypes[state.page]
                // Load-more requests carry the cursor. First-page requests leave lastFeedId at the
                // request's default.
                if (loadingMore) {
                    return TribuneFeedFactory.Params.create(
                        feedType,
                        TribuneFeedsRequest(
                            lastFeedId = lastFeedId.get(),
                            filterType = filterType.fieldName,
                            sortField = sortType.fieldName,
                            sortOrder = sortType.fieldOrder
                        )
                    )
                }
                return TribuneFeedFactory.Params.create(
                    feedType,
                    TribuneFeedsRequest(
                        filterType = filterType.fieldName,
                        sortField = sortType.fieldName,
                        sortOrder = sortType.fieldOrder
                    )
                )
            }

            else -> {
                val sortType = feedSortingFactory.getSortType(state.page)
                if (loadingMore) {
                    return TribuneFeedFactory.Params.create(
                        feedType,
                        TribuneFeedsRequest(
                            lastFeedId = lastFeedId.get(),
                            filterType = filterType.fieldName,
                            sortField = sortType.fieldName,
                            sortOrder = sortType.fieldOrder
                        )
                    )
                }
                return TribuneFeedFactory.Params.create(
                    feedType,
                    TribuneFeedsRequest(
                        filterType = filterType.fieldName,
                        sortField = sortType.fieldName,
                        sortOrder = sortType.fieldOrder
                    )
                )
            }
        }
    }

    // Handles a following page: stores the new cursor and last-page flag, then appends the mapped
    // rows through showFeedItems.
    private inner class LoadMoreSubscriber(val feedType: TribuneFeedType) : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFeedsResponse
            // Updated before the empty check, so an empty page sets the cursor to null and
            // loadMore stops running.
            lastFeedId.set(response.feeds?.lastOrNull()?.feedId)
            hasMore.set(response.isLastPage)
            if (Utility.hasItems(response.feeds)) {
                if (view != null) {
                    // Analytics use the presenter's feedTitle and labels from the last successful
                    // first-page load. The last argument is the number of FeedUser rows already in
                    // the view, or 0 when the view returns no list.
                    view?.showFeedItems(
                        tribuneFeedItemMapper.createFeedItems(
                            response.feeds,
                            false,
                            getAddToCartPath(feedType),
                            view?.feedType === TribuneFeedType.LEADERS,
                            TribuneUIAnalytics(
                                couponType = "Tribun",
                                tribuneUserName = tribuneManager.user?.username,
                                pageType = "Liste Sayfası", activeTab = feedTitle,
                                activeFilter = filterLabel,
                                activeSort = sortLabel
                            ),
                            1,
                            feedType,
                            tribuneManager.isSessionValid,
                            view?.getFeedList()
                                ?.count { item: TribuneFeedItem? -> item is TribuneFeedItem.FeedUser } ?: 0
                        ))
                }
            }
        }

        /**
         * Only error code 4013 is acted on; other load-more errors leave the list as it is.
         */
        override fun onError(apiErrorDto: ApiError) {
            if (apiErrorDto.code == 4013) {
                handleApiError(apiErrorDto)
            }
        }
    }

    // Handles a first page: commits the sort and filter labels, sets the empty-state text and the
    // tab title for each feed type, stores the cursor and last-page flag, marks the group loaded,
    // and shows the mapped rows.
    private inner class FeedSubscriber(
        val feedType: TribuneFeedType,
        val sortLabel: String, val filterLabel: String
    ) : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFeedsResponse
            // Labels are committed to the presenter only on success, so a failed load keeps the
            // previous ones.
            this@TribuneFeedPresenter.sortLabel = sortLabel
            this@TribuneFeedPresenter.filterLabel = filterLabel
            if (view != null) {
                // Each branch passes a string key and an empty flag that is true for a null or
                // empty feed list. The else branch sets no feedTitle, so the previous title
                // remains.
                when (feedType) {
                    TribuneFeedType.WON -> {
                        view?.setUserFollowed(
                            resourceRepository.getStringByKey("tribune_winner_emptystate"),
                            response.feeds == null || response.feeds!!.isEmpty()
                        )
                        feedTitle = "Kazananlar"
                    }

                    TribuneFeedType.FOLLOWING -> {
                        view?.setUserFollowed(
                            resourceRepository.getStringByKey("tribun_takip_ettiklerim"),
                            response.feeds == null || response.feeds!!.isEmpty()
                        )
                        feedTitle = "Takip Ettiklerim"
                    }

                    TribuneFeedType.ALL -> {
                        view?.setUserFollowed(
                            resourceRepository.getStringByKey("tribun_tumuyeler_emptystate"),
                            response.feeds == null || response.feeds!!.isEmpty()
                        )
                        feedTitle = "Tüm Üyeler"
                    }

                    TribuneFeedType.LEADERS -> {
                        view?.setUserFollowed(
                            resourceRepository.getStringByKey("tribun_lider100_emptystate"),
                            response.feeds == null || response.feeds!!.isEmpty()
                        )
                        feedTitle = "Lider 100"
                    }

                    TribuneFeedType.RATIO -> {
                        view?.setUserFollowed(
                            resourceRepository.getStringByKey("tribun_spacecoupons_empty_state"),
                            response.feeds == null || response.feeds!!.isEmpty()
                        )
                        feedTitle = "Oran"
                    }

                    TribuneFeedType.EARNING -> {
                        view?.setUserFollowed(
                            resourceRepository.getStringByKey("tribun_spacecoupons_empty_state"),
                            response.feeds == null || response.feeds!!.isEmpty()
                        )
                        feedTitle = "Kazanç"
                    }

                    else -> view?.setUserFollowed(
                        resourceRepository.getStringByKey("tribun_encoktakipedilenler_emptystate"),
                        response.feeds == null || response.feeds!!.isEmpty()
                    )
                }
                // As in LoadMoreSubscriber, an empty page turns the cursor into null, which keeps
                // loadMore from running.
                lastFeedId.set(response.feeds?.lastOrNull()?.feedId)
                hasMore.set(response.isLastPage)
                // Tells the manager this group has loaded, even when the page is empty.
                tribuneManager.markFeedGroupLoaded(feedType)
                System.currentTimeMillis()
                if (Utility.hasItems(response.feeds)) {
                    // Unlike the load-more path, no existing-row count is passed, and the rows go
                    // to showCommentList instead of showFeedItems.
                    val feedItems = tribuneFeedItemMapper.createFeedItems(
                            response.feeds,
                            false,
                            getAddToCartPath(feedType),
                            view?.feedType === TribuneFeedType.LEADERS,
                            TribuneUIAnalytics(
                                couponType = "Tribun",
                                tribuneUserName = tribuneManager.user?.username,
                                pageType = "Liste Sayfası", activeTab = feedTitle,
                                activeFilter = filterLabel,
                                activeSort = sortLabel
                            ),
                            1,
                            feedType,
                            tribuneManager.isSessionValid
                        )
                    view?.showCommentList(feedItems)
                }
            }
        }

        /**
         * Error code 4013 goes to handleApiError. A FOLLOWING feed without a session shows
         * progress, and RATIO and EARNING show their empty state; other errors change nothing.
         */
        override fun onError(apiErrorDto: ApiError) {
            if (apiErrorDto.code == 4013) handleApiError(apiErrorDto)
            else if (!tribuneManager.isSessionValid
                && feedType == TribuneFeedType.FOLLOWING
            ) {
                view?.showProgress()
            } else if (listOf(TribuneFeedType.RATIO, TribuneFeedType.EARNING).contains(feedType)) {
                view?.setUserFollowed(
                    resourceRepository.getStringByKey("tribun_spacecoupons_empty_state"),
                    true
                )
            }
        }

    }

    // Refreshes one feed's comment preview in place. It writes the first returned comment and the
    // feed into the matching preview row, and sets the show-more text on that feed's show-more
    // row.
    private inner class CommentsSubscriber(val feed: TribuneFeed) : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneCommentResponse

            val lastComment: TribuneFeedComment?
            if (view == null) return
            val commentCount = feed.commentCount
            var key = ""
            // The preview follows the feed's commentCount, not the response size. A count of 0
            // gives no comment, 1 gives the first comment, and more than 1 gives the first comment
            // plus a see-all text; for a count of 5, that text is formatted with "5", and a
            // negative count also gives null.
            if (commentCount == 0) {
                lastComment = null //comment not found
            } else if (commentCount == 1) {
                lastComment = response.comments.firstOrNull()
            } else if (commentCount > 1) {
                key = resourceRepository.getString(
                    R.string.tribune_see_all_comments_text,
                    feed.commentCount.toString()
                )
                lastComment = response.comments.firstOrNull()
            } else {
                lastComment = null
            }

            view?.let { tribuneFeedComments ->
                for (item in tribuneFeedComments.getFeedList() ?: emptyList()) {
                    // Rows are changed in place, and rowType is checked before each cast, so other
                    // row kinds are skipped. Only the comment row whose commentPreviewRow is 1
                    // receives the comment.
                    if (item.rowType === RowType.FEED_COMMENT_ITEM) {
                        val tribuneFeedItem = item as TribuneFeedItem.FeedComment
                        if (tribuneFeedItem.tribuneFeed.feedId == feed.feedId &&
                            tribuneFeedItem.commentPreviewRow == 1
                        ) {
                            tribuneFeedItem.tribuneComment = lastComment
                            tribuneFeedItem.tribuneFeed = feed
                        }
                    }
                    if (item.rowType === RowType.FEED_COMMENT_SHOW_MORE_ITEM) {
                        val tribuneFeedItem =
                            item as TribuneFeedItem.FeedCommentShowMore
                        if (tribuneFeedItem.tribuneFeed.feedId == feed.feedId) {
                            tribuneFeedItem.tribuneFeed = feed
                            tribuneFeedItem.showMoreText = key
                        }
                    }
                }
                tribuneFeedComments.hideProgress()
            }
        }

        /**
         * Any error, including 4013, shows its message in an alert whose close button does nothing
         * more.
         */
        override fun onError(apiErrorDto: ApiError) {
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getErrorMessage(apiErrorDto),
                resourceRepository.getString(R.string.tribune_dialog_close),
                {}
            )
        }
    }

    // Copies picture and pendingRequests from the response into the cached user and republishes it
    // as a new userResponse. Both tribuneManager.user and the response's user must be non-null, or
    // the !! operator throws.
    private inner class UserBriefSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneUserResponse
            val cachedUser: TribuneUser = tribuneManager.user!!
            cachedUser.picture = response.tribunUser!!.picture
            cachedUser.pendingRequests = response.tribunUser!!.pendingRequests
            tribuneManager.userResponse = TribuneUserResponse(cachedUser)
            view?.showRetryState()
        }

        override fun onError(apiErrorDto: ApiError) {
            if (apiErrorDto.code == 4013) handleApiError(apiErrorDto)
        }
    }

    // On a true result, it calls updateFeedLikeCount with false for the feed, shows a success
    // alert, reloads the comment preview if the session is valid and the feed is still listed, and
    // sends a comment-deleted analytics event. A false result does nothing.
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
                    {}
                )
                val feed = findFeedById(feedId)
                if (tribuneManager.isSessionValid && feed != null) {
                    // Uses the same params shape as TribuneCouponSubscriber's comment request, so
                    // both paths fill the preview rows the same way.
                    feedComments.execute(
                        CommentsSubscriber(feed),
                        GetFeedComments.Params.create(1, feedId, null)
                    )
                }
                analyticsManager.sendEvent(
                    AnalyticEvents.TribuneCoupon.TribuneCouponCommentDeleted(
                        commentId
                    )
                )
            }
        }

        /**
         * Error code 4013 goes only to handleApiError; any other error is shown in an alert.
         */
        override fun onError(apiErrorDto: ApiError) {
            if (apiErrorDto.code == 4013) {
                handleApiError(apiErrorDto)
                return
            }
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getErrorMessage(apiErrorDto),
                resourceRepository.getString(R.string.tribune_dialog_close),
                {}
            )
        }
    }

    // From the first feed's coupon, collects the events whose scores to fetch and the live markets
    // whose winning-losing state to fetch. It calls updateScoresAndResults, sends both requests
    // when there is data for them, and then refreshes the feed's comment preview.
    private inner class TribuneCouponSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFeedDetailResponse
            val firstFeed: TribuneFeed? = response.feeds!!.firstOrNull()
            if (firstFeed != null) {
                if (view != null) {
                    // A coupon with no selections ends processing here, which also skips the
                    // comment refresh below.
                    if (response.feeds!![0].coupon.selections.isNullOrEmpty()) return
                    // Keyed by event id, so several selections on one event give a single score
                    // entry; LinkedHashMap keeps the events in first-seen order.
                    val scoreSportTypes: LinkedHashMap<Long, SportType> = LinkedHashMap<Long, SportType>()
                    val winningLosingEvents: MutableList<WinningLosingMarket> = ArrayList<WinningLosingMarket>()
                    if (response.feeds!![0].coupon.status === CouponStatus.CREATED || response.feeds!![0].coupon.status !== CouponStatus.CREATED) {
                        val selections = firstFeed.coupon.selections
                        if (selections != null) {
                            for (selection in selections) {
                                val eventId = selection.eventId
                                val sportType = SportType.fromType(selection.sportType)
                                // Only selections without an official result are tracked. WON and
                                // LOST add their event for scores; UNEVALUATED adds it too and,
                                // when live, adds its market once per event, market and outcome
                                // triple. Any other status is skipped.
                                if (selection.officialResult == null) {
                                    when (selection.winningStatus) {
                                        WinningStatus.WON, WinningStatus.LOST -> scoreSportTypes.put(
                                            eventId,
                                            sportType
                                        )

                                        WinningStatus.UNEVALUATED -> {
                                            scoreSportTypes.put(eventId, sportType)
                                            if (selection.isLive) {
                                                val exist = winningLosingEvents.any { it: WinningLosingMarket ->
                                                    it.eventId == eventId && it.outcomeNo == selection.marketOutcomeNo && it.marketId == selection.marketId
                                                }
                                                if (!exist) winningLosingEvents.add(
                                                    WinningLosingMarket(
                                                        selection.marketId,
                                                        selection.marketOutcomeNo,
                                                        eventId
                                                    )
                                                )
                                            }
                                        }

                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                    updateScoresAndResults(response.feeds!![0])
                    if (scoreSportTypes.isNotEmpty()) {
                        getScores.execute(
                            GetScoresSubscriber(),
                            GetScores.Params(GetScores.Params.buildScoreRequest(scoreSportTypes))
                        )
                    }
                    if (winningLosingEvents.isNotEmpty()) {
                        // Flattens the markets into indexed keys. For example, two markets give
                        // marketList[0].eventId, marketList[0].marketId and
                        // marketList[0].outcomeNo, then the same three keys for index 1. eventId
                        // is narrowed with toInt, so a Long outside Int range wraps.
                        val params: HashMap<String, Int> = HashMap<String, Int>()
                        for (idx in winningLosingEvents.indices) {
                            val market: WinningLosingMarket = winningLosingEvents[idx]
                            params["marketList[$idx].eventId"] = market.eventId.toInt()
                            params["marketList[$idx].marketId"] = market.marketId
                            params["marketList[$idx].outcomeNo"] = market.outcomeNo
                        }
                        winningLosingEventsUseCase.execute(
                            WinningLosingSubscriber(),
                            GetWinningLosingEvents.Params(params)
                        )
                    }
                }
                // Runs even when the view is gone. The comment fetch needs a valid session and the
                // feed still present in the list; findFeedById gives null without a view, and the
                // method then returns.
                if (tribuneManager.isSessionValid) {
                    val feed: TribuneFeed = findFeedById(response.feeds!![0].feedId) ?: return
                    feedComments.execute(
                        CommentsSubscriber(feed),
                        GetFeedComments.Params.create(
                            1,
                            response.feeds!![0].feedId, null
                        )
                    )
                }
            }
        }

        override fun onError(apiErrorDto: ApiError) {
            if (apiErrorDto.code == 4013) {
                handleApiError(apiErrorDto)
            }
        }
    }

    // Success hides the empty state. Errors other than 4013 show the second empty state.
    private inner class DoComplaintSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            data as TribuneComplaintResponse
            view?.hideEmptyState()
        }

        override fun onError(apiErrorDto: ApiError) {
            if (apiErrorDto.code == 4013) handleApiError(apiErrorDto)
            else view?.showEmptyState2()
        }

    }

    // forbidAllowComment is the value that was sent: false means comments were opened and true
    // means they were closed. The closed-comments alert gets a callback object built from the
    // presenter and this subscriber.
    inner class ForbidAllowCommentSubscriber(
        val feedId: String,
        val forbidAllowComment: Boolean
    ) : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneForbidAllowCommentResponse
            if (response.result) {
                if (!forbidAllowComment) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        resourceRepository.getStringByKey("tribun_comment_open_coupon"),
                        resourceRepository.getString(R.string.tribune_dialog_close),
                        {}
                    )
                } else if (forbidAllowComment) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        resourceRepository.getStringByKey("tribun_comment_close_coupon"),
                        resourceRepository.getString(R.string.tribune_dialog_back),
                        TribuneFeedPresenterForbidAllowCommentSubscriberOnSuccessClosure2(this@TribuneFeedPresenter, this)
                    )
                }
                // Sets isCommentForbidden on this feed's make-comment and comment rows in place,
                // then hides progress. Rows of other feeds and other row types are left untouched.
                for (item in view?.getFeedList() ?: emptyList()) {
                    if (item.rowType === RowType.FEED_MAKE_COMMENT &&
                        (item as TribuneFeedItem.MakeComment).tribuneFeed.feedId == feedId
                    ) {
                        item.tribuneFeed.isCommentForbidden = forbidAllowComment
                    }
                    if (item.rowType === RowType.FEED_COMMENT_ITEM &&
                        (item as TribuneFeedItem.FeedComment).tribuneFeed.feedId == feedId
                    ) {
                        item.tribuneFeed.isCommentForbidden = forbidAllowComment
                    }
                }
                view?.hideProgress()
            }
        }

        /**
         * As in the delete subscriber, 4013 goes only to handleApiError, and any other error
         * message is shown in an alert.
         */
        override fun onError(apiErrorDto: ApiError) {
            if (apiErrorDto.code == 4013) {
                handleApiError(apiErrorDto)
                return
            }
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getErrorMessage(apiErrorDto),
                resourceRepository.getString(R.string.tribune_dialog_close),
                {}
            )
        }

    }

    // Scans the view's rows for a make-comment or user row with the given feedId and returns its
    // feed. When several rows match, the last one in list order wins; it returns null when there
    // is no view or no match.
    fun findFeedById(id: String): TribuneFeed? {
        var _feed: TribuneFeed? = null
        view?.getFeedList()?.forEach { item ->
            if (item.rowType === RowType.FEED_MAKE_COMMENT &&
                (item as TribuneFeedItem.MakeComment).tribuneFeed.feedId == id
            ) {
                _feed = item.tribuneFeed
            }
            if (item.rowType === RowType.FEED_USER &&
                (item as TribuneFeedItem.FeedUser).tribuneFeed.feedId == id
            ) {
                _feed = item.tribuneFeed
            }
        }
        return _feed
    }

    // Bound to the looper of the thread that creates it. Score events update the view's score for
    // a positive event id unless the matching selection has an official result, and winning-losing
    // events are passed to the presenter.
    class FeedLiveHandler(private val presenterRef: WeakReference<TribuneFeedPresenter>) :
        Handler() {
        override fun handleMessage(msg: Message) {
            val presenter = presenterRef.get()
            if (presenter == null) return
            if (msg.obj is ScoreSocketEvent) {
                val event = msg.obj as ScoreSocketEvent
                // Events with a non-positive id are dropped before any selection lookup.
                if (!event.sbsEventId.isPositiveId()) return
                presenter.view?.let { view ->
                    val selection: Selection? = view.findSelection(event.sbsEventId)
                    // A missing selection also passes this check, because its officialResult reads
                    // as null, so scores are updated for events that are not found in the list.
                    if (selection?.officialResult == null) {
                        view.updateScore(
                            event.sbsEventId,
                            ScoreSocketMapper.mapToScore(event)
                        )
                    }
                }
            } else if (msg.obj is WinningLosingSocketEvent) {
                presenter.onWinningLosingSocketEvent(msg.obj as WinningLosingSocketEvent)
            }
        }
    }

    companion object {
        /**
         * Maps the feed type to its add-to-cart analytics path. RATIO, EARNING and any other type
         * not listed fall to TRIBUN_POPULAR.
         */
        @JvmStatic
        fun getAddToCartPath(feedType: TribuneFeedType): AddToCartPath {
            return when (feedType) {
                TribuneFeedType.ALL -> AddToCartPath.TRIBUN_ALL
                TribuneFeedType.WON -> AddToCartPath.TRIBUN_WON
                TribuneFeedType.LEADERS -> AddToCartPath.TRIBUN_LEADERS
                TribuneFeedType.FOLLOWING -> AddToCartPath.TRIBUN_FOLLOWING
                else -> AddToCartPath.TRIBUN_POPULAR
            }
        }
    }
}
