/*
 * Drives the tribune profile feed screen by loading a user's feeds, turning each response into
 * section titles and feed rows, and running one coupon detail load that fans out into score,
 * result and comment requests. State shared across calls lives in atomic flags on
 * tribuneFeedLoadingHelper; attachView resets them, subscribes to follow, like and coupon-filter
 * streams, then calls loadFeed. renderFeeds reads and flips those flags so each section title
 * shows once per reset, and it calls refresh when a page runs short or comes back empty.
 * loadUserProfile fetches one feed, then its scores, live market results and first page of
 * comments, each handled by its own inner subscriber.
 */
package com.ixrora.ui.tribune.profile.base

import com.ixrora.analytics.AddToCartPath
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.factory.AlertDialogFactory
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
import com.ixrora.domain.usecase.tribune.DoComplaint
import com.ixrora.domain.usecase.tribune.DoTribuneComment
import com.ixrora.domain.usecase.tribune.FollowNotification
import com.ixrora.domain.usecase.tribune.FollowUser
import com.ixrora.domain.usecase.tribune.GetFeedComments
import com.ixrora.domain.usecase.tribune.GetFeedLike
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon
import com.ixrora.domain.usecase.tribune.HideFeed
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription
import com.ixrora.domain.usecase.tribune.TakeNotifications
import com.ixrora.domain.usecase.tribune.UnBlockUser
import com.ixrora.domain.usecase.tribune.UnFollowNotification
import com.ixrora.domain.usecase.tribune.model.ChangeFeedDescriptionRequest
import com.ixrora.domain.usecase.tribune.model.CouponStatus
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedDetailResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.ui.tribune.base.BaseTribunePresenter
import com.ixrora.ui.tribune.coupon.TribuneCouponPlayHelper
import com.ixrora.ui.tribune.coupon.TribuneFeedLoadingHelper
import com.ixrora.ui.tribune.coupon.mapper.TribuneFeedItemMapper
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.factory.TribuneComplaintFactory
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.ui.tribune.profile.base.model.TribuneCouponFilterType
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.Navigator

/**
 * Generic over the profile View, it hands most collaborators to BaseTribunePresenter and keeps a
 * few as protected fields so subclasses can start their own loads and render through renderFeeds.
 */
abstract class BaseTribuneProfilePresenter<V : BaseTribuneProfileContract.View>(
  tribuneManager: TribuneManager, protected val factory: TribuneFeedSortingFactory,
  protected val tribuneFeedItemMapper: TribuneFeedItemMapper,
  protected val tribuneFeedLoadingHelper: TribuneFeedLoadingHelper,
  protected val getScores: GetScores, getWinningLosingEvents: GetWinningLosingEvents,
  protected val getTribuneCoupon: GetTribuneCoupon,
  alertDialogFactory: AlertDialogFactory,
  doTribuneComment: DoTribuneComment, protected val feedComments: GetFeedComments,
  protected val alerterHelper: AlerterHelper, resourceRepository: ResourceRepository,
  doComplaint: DoComplaint, commentLike: CommentLike,
  commentUnLike: CommentUnLike, followNotification: FollowNotification,
  unFollowNotification: UnFollowNotification, blockUser: BlockUser, hideFeed: HideFeed,
  unBlockUser: UnBlockUser, homeNavigationController: HomeNavigationController,
  getSelectionEvents: GetSelectionEvents,
  tribuneCouponPlayHelper: TribuneCouponPlayHelper, getFeedLike: GetFeedLike,
  navigator: Navigator, betMapper: BetMapper, betManager: BetManager,
  followUser: FollowUser, takeNotifications: TakeNotifications,
  navigationController: TribuneNavigationController,
  private val changeFeedDescription: ChangeFeedDescription, removeFeedDescription: RemoveFeedDescription) :
    BaseTribunePresenter<V>(
        tribuneManager, tribuneCouponPlayHelper, getFeedLike, navigator, resourceRepository, betMapper,
        betManager, alerterHelper, followUser, takeNotifications, followNotification, unFollowNotification,
        doTribuneComment, navigationController, homeNavigationController, alertDialogFactory,
        doComplaint, commentLike, commentUnLike, getWinningLosingEvents, blockUser, unBlockUser,
        hideFeed, getSelectionEvents, changeFeedDescription, removeFeedDescription, true),
    BaseTribuneProfileContract.Presenter<V> {

  // Written by selectCouponFilter and read by getSelectedFilterType; only 0, 1 and 2 map to
  // distinct filters.
  var couponFilterIndex = 0
  // Seeded from tribuneManager.profileViewState so a chosen sort survives a new presenter;
  // isCommentDeletable writes changes back there, and 0 stands for the default sort in
  // resolveSortType.
  protected var sortType: Int = tribuneManager.profileViewState.sortType

  // Holds isInitialized true while a use case runs; on finish it hides the empty state only if a
  // refresh was requested, and clears that request so this happens once per refresh.
  protected val userListener = object : UseCaseListener {
    override fun onStart() {
      tribuneFeedLoadingHelper.isInitialized.set(true)
    }

    override fun onFinish() {
      tribuneFeedLoadingHelper.isInitialized.set(false)

      if (tribuneFeedLoadingHelper.isRefreshRequested.get()) {
        view?.setEmptyStateVisible(false)
        tribuneFeedLoadingHelper.isRefreshRequested.set(false)
      }
    }
  }

  // Hands back whatever list the sorting factory produces after resetting its sort items.
  override fun getFeedItems(): ArrayList<Any> = factory.resetSortItems()

  // Toggles the refresh spinner and isForced only for non-paging loads, so loading a further page
  // does not show the pull-to-refresh indicator.
  protected val loadMoreFeedListener = object : UseCaseListener {
    override fun onStart() {
      if (!tribuneFeedLoadingHelper.isPaging.get()) {
        tribuneFeedLoadingHelper.isForced.set(true)
        view?.setRefreshing(true)
      }
    }

    override fun onFinish() {
      if (!tribuneFeedLoadingHelper.isPaging.get()) {
        tribuneFeedLoadingHelper.isForced.set(false)
        view?.setRefreshing(false)
      }
    }
  }

  // super.attachView runs first so view is set; the helper is reset before subscribing and
  // loading, so flags left from an earlier attach cannot suppress section titles.
  override fun attachView(view: BaseView) {
    super.attachView(view)

    tribuneFeedLoadingHelper.reset()

    compositeDisposable.addAll(
        tribuneManager.subscribeFollowUser(
            ProfileSubjectConsumer(
                this, 0)),
        tribuneManager.subscribeLikeFeed(
            ProfileSubjectConsumer(
                this, 1)))

    (this.view as? BaseTribuneProfileContract.View)?.let { view ->
      compositeDisposable.addAll(
          tribuneManager.subscribeCouponFilterType(view.getCouponFilterType(),
              MultiEventConsumer(
                  view, 16)))
    }
    // Loading starts only after all subscriptions are registered.
    loadFeed()
  }

  // Clears loading state for a refresh, sets the empty state to match the follow flag, shows the
  // loader, then reloads.
  override fun setFollowEnabled(isFollowEnabled: Boolean) {
    tribuneFeedLoadingHelper.resetForRefresh()
    view?.setEmptyStateVisible(isFollowEnabled)
    view?.showLoading()
    loadFeed()
  }

  override fun getPageNumber(): Int = sortType

  // The result is handled by TribuneCouponSubscriber, which may start up to three more requests.
  override fun loadUserProfile(feedId: String) {
    getTribuneCoupon.execute(TribuneCouponSubscriber(), feedId)
  }

  // For example, sortType 0 yields DATE, while any other value is looked up through
  // factory.getSortType.
  protected fun resolveSortType(): TribuneFeedSortingFactory.CouponSortType {
    return if (sortType != 0) factory.getSortType(sortType) else DEFAULT_SORT_TYPE
  }

  // Output order is pinned title and rows, active title, past title, then the page's rows; the
  // flags isCancelled, isErrorShown and isCompleted record which titles were already emitted since
  // the last reset.
  protected fun renderFeeds(response: TribuneFeedsResponse?,
                            pinnedResponse: TribuneFeedsResponse?, isRefresh: Boolean) {

    // compareAndSet means the pinned section is emitted only on the first call with pinned feeds
    // after a reset; later calls skip it even when pinned feeds are passed.
    if (pinnedResponse?.feeds.hasItems() && tribuneFeedLoadingHelper.isCancelled.compareAndSet(false,
            true)) {
      view?.showFeedItems(
          listOf(tribuneFeedItemMapper.createFeedTitle(
              resourceRepository.getString(R.string.tribune_pinned_feeds_title),
              resourceRepository.getDrawable(R.drawable.ic_tribune_pin_feed),
              tribuneManager.user?.preferences?.profile?.showHiddenCoupons.booleanOrFalse,
              isExpanded = false, showTitle = isRefresh)))

      // Each pinned feed is marked with pin() before mapping, so its rows are built as pinned.
      pinnedResponse?.feeds?.forEach { it.pin() }
      view?.showFeedItems(
          tribuneFeedItemMapper.createFeedItems(pinnedResponse!!.feeds, true,
              AddToCartPath.TRIBUN_PROFILE, false, TribuneUIAnalytics(
              pageType = "Profil Sayfası",
              tribuneUserName = tribuneManager.user?.username), 2, TribuneFeedType.ALL,
              tribuneManager.isSessionValid))
    }

    if (response?.feeds.hasItems()) {
      // The first feed's id is stored in feedKey, and isLoaded mirrors the response's isLastPage
      // flag.
      tribuneFeedLoadingHelper.feedKey.set(response!!.feeds.firstOrNull()?.feedId)

      tribuneFeedLoadingHelper.isLoaded.set(response.isLastPage)

      // The active title needs isIdle set, and getAndSet on isErrorShown makes it appear once; it
      // is expanded when the pinned section was already shown.
      if (tribuneFeedLoadingHelper.isIdle.get() && !tribuneFeedLoadingHelper.isErrorShown.getAndSet(true)) {
        view?.showFeedItems(
            listOf(tribuneFeedItemMapper.createFeedTitle(
                resourceRepository.getString(R.string.tribune_active_feeds_title), null,
                tribuneManager.user?.preferences?.profile?.showHiddenCoupons.booleanOrFalse,
                isExpanded = tribuneFeedLoadingHelper.isCancelled.get(), showTitle = isRefresh)))
      }

      // Shown only if isCompleted was true, which is cleared in the same step; it is expanded if
      // either earlier title was emitted.
      if (tribuneFeedLoadingHelper.isCompleted.getAndSet(false)) {
        view?.showFeedItems(
            listOf(tribuneFeedItemMapper.createFeedTitle(
                resourceRepository.getString(R.string.tribune_past_feeds_title), null,
                tribuneManager.user?.preferences?.profile?.showHiddenCoupons.booleanOrFalse,
                isExpanded = tribuneFeedLoadingHelper.isErrorShown.get() || tribuneFeedLoadingHelper.isCancelled.get(),
                showTitle = isRefresh)))
      }

      // Rows are appended after any titles so each header sits above its feeds.
      view?.showFeedItems(
          tribuneFeedItemMapper.createFeedItems(response.feeds, true,
              AddToCartPath.TRIBUN_PROFILE, false, TribuneUIAnalytics(
              pageType = "Profil Sayfası",
              tribuneUserName = tribuneManager.user?.username), 2, TribuneFeedType.ALL,
              tribuneManager.isSessionValid))

      if (tribuneFeedLoadingHelper.isPaging.compareAndSet(true, false)) {
      }

      // A page of fewer than 30 feeds, say 12, is treated as the end: feedKey is cleared, isPaging
      // and isLoaded are set, and refresh is called.
      if (response.feeds.size < 30) {
        tribuneFeedLoadingHelper.feedKey.set(null)
        tribuneFeedLoadingHelper.isPaging.set(true)
        tribuneFeedLoadingHelper.isLoaded.set(true)
        refresh()
      }
    } else {
      // With no feeds, placeholders are considered only when a view is attached, no pinned section
      // was shown and paging is already set.
      if (view?.let {
            !tribuneFeedLoadingHelper.isCancelled.get() && tribuneFeedLoadingHelper.isPaging.get()
          } == true) {
        // When the view still has feeds, a blank title is added once, guarded by the same
        // isErrorShown flag as the active title.
        if (view?.hasMoreFeeds() == true && !tribuneFeedLoadingHelper.isErrorShown.getAndSet(true)) {
          view?.showFeedItems(
              listOf(tribuneFeedItemMapper.createFeedTitle("", null,
                  tribuneManager.user?.preferences?.profile?.showHiddenCoupons.booleanOrFalse,
                  isExpanded = false, showTitle = isRefresh)))
        }

        // With an empty list, the empty-row text key depends on whether this render came from a
        // refresh.
        if (view?.hasMoreFeeds() == false) {
          if (isRefresh) {
            view?.showFeedItems(listOf(TribuneFeedItem.FeedEmpty(
                resourceRepository.getStringByKey("tribun_kupon").orEmpty())))
          } else {
            view?.showFeedItems(listOf(TribuneFeedItem.FeedEmpty(
                resourceRepository.getStringByKey("tribun_kupon_diger").orEmpty())))
          }
        }
      }
      // The end-of-data reset and refresh run for every empty response, whether or not
      // placeholders were added.
      tribuneFeedLoadingHelper.feedKey.set(null)
      tribuneFeedLoadingHelper.isPaging.set(true)
      tribuneFeedLoadingHelper.isLoaded.set(true)
      refresh()
    }
  }

  // Only stores the index; nothing reloads here.
  override fun selectCouponFilter(couponFilterIndex: Int) {
    this.couponFilterIndex = couponFilterIndex
  }

  // For example, index 1 gives ONE_MONTH, while 5 or -1 fall back to WEEK.
  override fun getSelectedFilterType(): TribuneCouponFilterType = when (couponFilterIndex) {
      0 -> TribuneCouponFilterType.WEEK
      1 -> TribuneCouponFilterType.ONE_MONTH
      2 -> TribuneCouponFilterType.FOUR_MONTH
      else -> TribuneCouponFilterType.WEEK
    }

  // item.id is matched against complaint enum names; an id matching none of the four does nothing.
  // BLOCK and UNBLOCK act on the comment's author, not on the current user.
  override fun reportComment(tribuneFeedComment: TribuneFeedComment, item: Item) {
    when (item.id) {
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

  // The feed id and new text are wrapped in a request, and ChangeDescriptionSubscriber handles the
  // outcome.
  override fun changeCouponTitle(feed: TribuneFeed, description: String) {
    changeFeedDescription.execute(ChangeDescriptionSubscriber(),
        ChangeFeedDescription.Params(ChangeFeedDescriptionRequest(feed.feedId, description)))
  }

  // The username must parse as a Long: "42" calls blockUserComments(42, null), while "abc" does
  // nothing.
  override fun blockUser(username: String) {
    username.toLongOrNull()?.let { blockUserComments(it, null) }
  }

  // When item differs from sortType, it is saved to the view state, the helper is reset, and
  // reloadFeed then loadFeed run. The result is whether sortType is nonzero afterwards, e.g. false
  // for item 0.
  override fun isCommentDeletable(item: Int): Boolean {
    if (sortType != item) {
      sortType = item
      tribuneManager.profileViewState.sortType = item
      view?.showLoading()
      tribuneFeedLoadingHelper.reset()
      reloadFeed()
      loadFeed()
    }
    return sortType != 0
  }

  // Only errors with code 4013 reach handleApiError; all other errors are dropped silently.
  inner class TribuneCouponSubscriber : ApiCallback<TribuneFeedDetailResponse> {
    override fun onError(e: ApiError) {
      if (e.code == 4013) {
        handleApiError(e)
      }
    }

    /**
     * Only the first feed is used; an empty feeds list ends the callback with no further requests.
     */
    override fun onSuccess(response: TribuneFeedDetailResponse) {
      response.feeds.firstOrNull()?.let { feed ->
        if (view != null) {
          // This return exits onSuccess, because let is inline, so a coupon with no selections
          // also skips the comment load.
          if (response.feeds[0].coupon.selections.isNullOrEmpty()) {
            return
          }
          // The linked map keeps first-seen order and stores each event id once, however many
          // selections share it.
          val selectedEventIds = linkedMapOf<Long, SportType>()
          val selectionResultList = mutableListOf<WinningLosingMarket>()
          if (response.feeds[0].coupon.status === CouponStatus.CREATED || response.feeds[0].coupon.status != CouponStatus.CREATED) {
            for (selection in feed.coupon.selections.orEmpty()) {
              // Selections with an official result are skipped. Unevaluated ones need scores, and
              // live unevaluated ones also need a result check. Won or lost ones need scores only,
              // and other statuses add nothing.
              if (selection.officialResult == null) {
                when (selection.winningStatus) {
                  WinningStatus.UNEVALUATED -> {
                    selectedEventIds.put(selection.eventId,
                        SportType.fromType(selection.sportType))
                    if (selection.isLive) {
                      // Prevents asking for the same event, market and outcome twice when the
                      // coupon repeats a selection.
                      val isExist = selectionResultList.any {
                        it.eventId == selection.eventId && it.outcomeNo == selection.marketOutcomeNo && it.marketId == selection.marketId
                      }
                      if (!isExist) {
                        selectionResultList.add(WinningLosingMarket(selection.marketId,
                            selection.marketOutcomeNo, selection.eventId))
                      }
                    }
                  }
                  WinningStatus.WON, WinningStatus.LOST -> selectedEventIds.put(selection.eventId,
                      SportType.fromType(selection.sportType))
                  else -> {
                  }
                }
              }
            }
          }
          // The feed is passed to updateScoresAndResults before the new score and result requests
          // are started.
          updateScoresAndResults(response.feeds[0])
          if (selectedEventIds.isNotEmpty()) {
            getScores.execute(GetScoresSubscriber(),
                GetScores.Params(GetScores.Params.buildScoreRequest(selectedEventIds)))
          }
          if (selectionResultList.isNotEmpty()) {
            // Markets are flattened into indexed keys, e.g. two markets give six entries from
            // marketList[0].eventId to marketList[1].outcomeNo; eventId is narrowed from Long with
            // toInt.
            val marketParams = HashMap<String, Int>()
            selectionResultList.forEachIndexed { index, market ->
              marketParams["marketList[$index].eventId"] = market.eventId.toInt()
              marketParams["marketList[$index].marketId"] = market.marketId
              marketParams["marketList[$index].outcomeNo"] = market.outcomeNo
            }
            getWinningLosingEvents.execute(WinningLosingSubscriber(),
                GetWinningLosingEvents.Params(marketParams))
          }
        }
        // This sits outside the view check, so comments page 1 loads whenever the session is
        // valid, even with no view attached.
        if (tribuneManager.isSessionValid) {
          feedComments.execute(
              CommentsSubscriber(response.feeds[0]), GetFeedComments.Params.create(1, response.feeds[0].feedId, null))
        }
      }
    }
  }

  // On failure, the mapped error message is shown in an alert whose close action does nothing
  // extra.
  inner class CommentsSubscriber(val tribuneFeed: TribuneFeed) : ApiCallback<TribuneCommentResponse> {
    override fun onError(e: ApiError) {
      alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(e),
          resourceRepository.getString(R.string.tribune_dialog_close)) {}
    }

    /**
     * commentCount picks the preview: 0 gives no comment and no text, 1 gives the first comment,
     * and 5 gives the first comment plus a see-all text showing 5.
     */
    override fun onSuccess(response: TribuneCommentResponse) {
      if (view != null) {
        var pinnedComment: TribuneFeedComment? = null
        var message = ""
        when {
          tribuneFeed.commentCount == 0 -> {
            pinnedComment = null
          }
          tribuneFeed.commentCount == 1 -> {
            pinnedComment = response.comments.firstOrNull()
          }
          tribuneFeed.commentCount > 1 -> {
            pinnedComment = response.comments.firstOrNull()

            message = resourceRepository.getString(R.string.tribune_see_all_comments_text,
                tribuneFeed.commentCount.toString())
          }
        }
        // Items in the view's current list are changed in place: only preview row 1 and the
        // show-more row of the matching feed are updated. The progress indicator is hidden after
        // the loop.
        view?.let {
          for (item in it.getFeedList()) {
            if (item.rowType == RowType.FEED_COMMENT_ITEM) {
              val feedComment = item as TribuneFeedItem.FeedComment
              if (feedComment.tribuneFeed.feedId == tribuneFeed.feedId) {
                if (feedComment.commentPreviewRow == 1) {
                  feedComment.tribuneComment = pinnedComment
                  feedComment.tribuneFeed = tribuneFeed
                }
              }
            }

            if (item.rowType == RowType.FEED_COMMENT_SHOW_MORE_ITEM) {
              val feedCommentShowMore = item as TribuneFeedItem.FeedCommentShowMore
              if (feedCommentShowMore.tribuneFeed.feedId == tribuneFeed.feedId) {
                feedCommentShowMore.tribuneFeed = tribuneFeed
                feedCommentShowMore.showMoreText = message
              }
            }
          }
          it.hideProgress()
        }
      }
    }
  }

  // Passes no pinned response, so a loaded page renders only regular feed rows, with isRefresh
  // choosing which empty-state text to use.
  protected inner class LoadMoreUserFeedSubscriber(val isRefresh: Boolean) : ApiCallback<TribuneFeedsResponse> {
    override fun onError(e: ApiError) {
      if (e.code == 4013) {
        handleApiError(e)
      }
    }

    override fun onSuccess(response: TribuneFeedsResponse) {
      renderFeeds(response, null, isRefresh = isRefresh)
    }
  }

  // DATE is the sort used whenever sortType is 0.
  companion object {
    private val DEFAULT_SORT_TYPE = TribuneFeedSortingFactory.CouponSortType.DATE
  }

}
