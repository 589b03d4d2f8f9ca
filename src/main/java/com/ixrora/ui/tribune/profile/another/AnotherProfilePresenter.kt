/*
 * Shows another user's tribune profile: it loads the user's header data and coupon feeds, and lets
 * the viewer complain, delete comments, block or unblock, and open or close commenting on a
 * coupon. Requests go through injected use cases, and each one's result comes back to an inner
 * ApiCallback subscriber that updates the view, shows alerts and logs analytics. Feed paging state
 * lives in the shared TribuneFeedLoadingHelper, whose flags decide whether loadFeed and refresh
 * actually fire. Live score and winning/losing events reach the screen through FeedLiveHandler,
 * and the login state stream reaches it through subscriptions added in attachView. Most feed
 * rendering, error handling and dialog logic comes from BaseTribuneProfilePresenter.
 */
package com.ixrora.ui.tribune.profile.another

import android.os.Handler
import android.os.Message
import android.util.Log
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.interactor.winninglosing.model.WinningLosingSocketEvent
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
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
import com.ixrora.domain.usecase.tribune.GetAnotherUserProfile
import com.ixrora.domain.usecase.tribune.GetAnotherUserProfileFeeds
import com.ixrora.domain.usecase.tribune.GetFeedAnotherUser
import com.ixrora.domain.usecase.tribune.GetFeedComments
import com.ixrora.domain.usecase.tribune.GetFeedLike
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon
import com.ixrora.domain.usecase.tribune.GetUserProfileFeeds
import com.ixrora.domain.usecase.tribune.HideFeed
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription
import com.ixrora.domain.usecase.tribune.TakeNotifications
import com.ixrora.domain.usecase.tribune.UnBlockUser
import com.ixrora.domain.usecase.tribune.UnFollowNotification
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneAnotherUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneBlockUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneComplaintResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneDeleteCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneForbidAllowCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneProfileFeedsResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.eventcard.feed.TribuneLoginHelper
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.ui.main.ErrorLoggingConsumer
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.coupon.TribuneCouponPlayHelper
import com.ixrora.ui.tribune.coupon.TribuneFeedLoadingHelper
import com.ixrora.ui.tribune.coupon.mapper.TribuneFeedItemMapper
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.factory.TribuneComplaintFactory
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.ui.tribune.profile.base.BaseTribuneProfilePresenter
import com.ixrora.ui.tribune.profile.base.model.TribuneCouponFilterType
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import java.lang.ref.WeakReference
import java.util.ArrayList
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Presenter for the AnotherProfileContract view. Most dependencies pass straight to
 * BaseTribuneProfilePresenter, and the rest are kept in the fields below. Every request reads the
 * profile owner's id from the attached view, so nothing is requested while no view is attached.
 */
class AnotherProfilePresenter @Inject constructor(
  tribuneManager: TribuneManager,
  getAnotherUserProfile: GetAnotherUserProfile,
  getFeedAnotherUser: GetFeedAnotherUser,
  getUserProfileFeeds: GetUserProfileFeeds,
  getAnotherUserProfileFeeds: GetAnotherUserProfileFeeds,
  followUser: FollowUser,
  takeNotifications: TakeNotifications,
  doComplaint: DoComplaint,
  alerterHelper: AlerterHelper,
  navigationController: TribuneNavigationController,
  resourceRepository: ResourceRepository,
  tribuneFeedLoadingHelper: TribuneFeedLoadingHelper,
  tribuneFeedItemMapper: TribuneFeedItemMapper,
  getTribuneCoupon: GetTribuneCoupon,
  alertDialogFactory: AlertDialogFactory,
  doTribuneComment: DoTribuneComment,
  feedComments: GetFeedComments,
  deleteComment: DeleteComment,
  forbidAllowComment: ForbidAllowComment,
  commentLike: CommentLike,
  commentUnLike: CommentUnLike,
  followNotification: FollowNotification,
  unFollowNotification: UnFollowNotification,
  localStorage: LocalStorage,
  cmsConfigDataRepository: CmsConfigDataRepository,
  scoreSocketMapper: ScoreSocketMapper,
  scoreChanges: ScoreChanges,
  blockUser: BlockUser,
  hideFeed: HideFeed,
  sessionManager: SessionManager,
  tribuneloginHelper: TribuneLoginHelper,
  unBlockUser: UnBlockUser,
  homeNavigationController: HomeNavigationController,
  getScores: GetScores,
  getWinningLosingEvents: GetWinningLosingEvents,
  tribuneCouponPlayHelper: TribuneCouponPlayHelper,
  getSelectionEvents: GetSelectionEvents,
  navigator: Navigator,
  betManager: BetManager,
  betMapper: BetMapper,
  getFeedLike: GetFeedLike,
  factory: TribuneFeedSortingFactory,
  changeFeedDescription: ChangeFeedDescription,
  removeFeedDescription: RemoveFeedDescription) :
  BaseTribuneProfilePresenter<AnotherProfileContract.View>(
    tribuneManager,
    factory,
    tribuneFeedItemMapper,
    tribuneFeedLoadingHelper,
    getScores,
    getWinningLosingEvents,
    getTribuneCoupon,
    alertDialogFactory,
    doTribuneComment,
    feedComments,
    alerterHelper,
    resourceRepository,
    doComplaint,
    commentLike,
    commentUnLike,
    followNotification,
    unFollowNotification,
    blockUser,
    hideFeed,
    unBlockUser,
    homeNavigationController,
    getSelectionEvents,
    tribuneCouponPlayHelper,
    getFeedLike,
    navigator,
    betMapper,
    betManager,
    followUser,
    takeNotifications,
    navigationController,
    changeFeedDescription,
    removeFeedDescription), AnotherProfileContract.Presenter {
  // Constructor dependencies are kept as fields so the methods below can run them and detachView
  // can clear them.
  val anotherUserProfileUseCase: GetAnotherUserProfile = getAnotherUserProfile
  val feedAnotherUserUseCase: GetFeedAnotherUser = getFeedAnotherUser
  val anotherUserProfileFeedsUseCase: GetAnotherUserProfileFeeds = getAnotherUserProfileFeeds
  val followUserUseCase: FollowUser = followUser
  val takeNotificationsUseCase: TakeNotifications = takeNotifications
  val doComplaintUseCase: DoComplaint = doComplaint
  val feedLoadingHelper: TribuneFeedLoadingHelper = tribuneFeedLoadingHelper
  val feedItemMapper: TribuneFeedItemMapper = tribuneFeedItemMapper
  val alertDialogFactory: AlertDialogFactory = alertDialogFactory
  val feedCommentsUseCase: GetFeedComments = feedComments
  val deleteCommentUseCase: DeleteComment = deleteComment
  val forbidAllowCommentUseCase: ForbidAllowComment = forbidAllowComment
  val scoreSocketMapper: ScoreSocketMapper = scoreSocketMapper
  val scoreChanges: ScoreChanges = scoreChanges
  val blockUserUseCase: BlockUser = blockUser
  val sessionManager: SessionManager = sessionManager
  val loginHelper: TribuneLoginHelper = tribuneloginHelper
  // Built once per presenter. The weak reference lets handler messages that arrive after the
  // presenter is collected be dropped without keeping the presenter alive.
  val feedLiveHandler: FeedLiveHandler = FeedLiveHandler(WeakReference(this))

  // Requests the next page of this user's feeds, and only when feedLoadingHelper.shouldReload() is
  // false. Paging continues from feedLoadingHelper.feedKey, showCreatedFeeds follows the helper's
  // isIdle flag, and the sort and creator filter come from the current sort type and
  // couponFilterIndex. The result goes to LoadMoreUserFeedSubscriber.
  override fun refresh() {
    if (!feedLoadingHelper.shouldReload()) {
      feedLoadingHelper.completeLoad()
      val sortType: TribuneFeedSortingFactory.CouponSortType = resolveSortType()
      // The listener is attached before execute so the use case reports its start and finish
      // through loadMoreFeedListener.
      feedAnotherUserUseCase.listener = loadMoreFeedListener
      // Without a view there is no profile user id, so no request is sent.
      view?.let {
        feedAnotherUserUseCase.execute(LoadMoreUserFeedSubscriber(false),
         GetFeedAnotherUser.Params(
          it.getProfileUserId(),
          TribuneFeedsRequest(
            feedLoadingHelper.feedKey.get(),
           sortField = sortType.fieldName,
           sortOrder = sortType.fieldOrder,
           showCreatedFeeds = feedLoadingHelper.isIdle.get(),
           isOwnProfile = false,
           couponCreator = TribuneCouponFilterType.fromIndex(couponFilterIndex).key
          )))
      }
    }
  }

  // Deletes the comment by its id only. The feedId is handed to the subscriber so it can reload
  // that feed's comments after a successful delete.
  override fun reportFeed(commentId: String, feedId: String) {
    deleteCommentUseCase.execute(DeleteCommentSubscriber(commentId, feedId),
      DeleteComment.Params.create(commentId))
  }

  override fun loadFollowList(followerType: FollowerType, userId: Long?) {
    navigationController.openFollowers(followerType, userId)
  }

  // Starts the first load of the profile. It resets the view to an empty, non-loading state, drops
  // pending feed requests through reloadFeed, and then fetches the profile with the current sort
  // and filter.
  override fun loadFeed() {
    // Once the helper reports the feed as initialized, further calls do nothing until that flag is
    // cleared again.
    if (feedLoadingHelper.isInitialized.get()) {
      return
    }
    view?.apply {
        showEmptyState()
        hideLoading()
    }
    // Must run before the profile request so that any older page request and the initialized and
    // forced flags do not carry over.
    reloadFeed()
    val sortType: TribuneFeedSortingFactory.CouponSortType = resolveSortType()
    anotherUserProfileUseCase.listener = userListener
    view?.let {
      anotherUserProfileUseCase.execute(
       AnotherUserProfileSubscriber(),
       GetAnotherUserProfile.Params(it.getProfileUserId(),
         TribuneFeedsRequest(
           sortField = sortType.fieldName,
           sortOrder = sortType.fieldOrder,
           isOwnProfile = false,
           couponCreator = TribuneCouponFilterType.fromIndex(couponFilterIndex).key
         )))
      // Renders the profile view state cached in tribuneManager right after the request is issued,
      // without waiting for its result.
      view?.renderViewState(tribuneManager.profileViewState)
    }
  }

  // Maps the chosen menu item to an action by comparing its id with enum constant names from two
  // factories. An id that matches none of the five names does nothing.
  override fun onComplaintSelected(tribuneFeedUser: TribuneFeedUser, item: Item) {
    if (item.id == TribuneComplaintFactory.ComplaintUser.AVATAR.name) {
      view?.showProfileImageFeedBackDialog(tribuneFeedUser)
    } else if (item.id == TribuneComplaintFactory.ComplaintUser.SHARE_PROFILE.name) {
      view?.shareProfile(tribuneFeedUser)
    } else if (item.id == TribuneComplaintFactory.ComplaintUser.UNFOLLOW_USER.name) {
      // The follow flag is passed as false together with the user's current isWatching value, the
      // source tag "another_user" and the username.
      submitFeed(tribuneFeedUser.userId,
        false,
        tribuneFeedUser.isWatching,
       "another_user",
        tribuneFeedUser.username)
    } else if (item.id == TribuneComplaintFactory.ComplaintComment.BLOCK.name) {
      // The second argument is null, so no particular feed is tied to the block or unblock.
      blockUserComments(tribuneFeedUser.userId, null)
    } else if (item.id == TribuneComplaintFactory.ComplaintComment.UNBLOCK.name) {
      unblockUser(tribuneFeedUser.userId, null)
    }
  }

  // Reloads the user's feeds from the start. It resets the paging helper, shows loading and clears
  // the list, then fetches feeds and pinned feeds with the current sort and creator filter.
  // AnotherUserProfileFeedsSubscriber renders the result.
  override fun onLoadMore() {
    feedLoadingHelper.resetForRefresh()
    view?.let {
      it.showLoading()
      it.clearFeed()
    }

    val sortType: TribuneFeedSortingFactory.CouponSortType = resolveSortType()
     anotherUserProfileFeedsUseCase.execute(AnotherUserProfileFeedsSubscriber(),
          TribuneFeedsRequest(sortField = sortType.fieldName,
                              sortOrder = sortType.fieldOrder,
                              userId = view?.getProfileUserId().toString(),
                              isOwnProfile = false,
                              couponCreator = TribuneCouponFilterType.fromIndex(couponFilterIndex).key))
  }


  // Files a complaint of type "picture" against the user, keyed by their user id.
  override fun sendProfileFeedback(tribuneFeedUser: TribuneFeedUser) {
    doComplaintUseCase.execute(DoComplaintSubscriber(),
      DoComplaint.Params.create(tribuneFeedUser.userId.toString(), "picture"))
  }

  // After the base attach, adds two subscriptions to compositeDisposable: score changes and the
  // session's login state. Each one goes to an AnotherProfileEventConsumer, and errors go to
  // CrashlyticsUtil.defaultAction.
  override fun attachView(view: BaseView) {
    super.attachView(view)
    val errorConsumer: ErrorLoggingConsumer = CrashlyticsUtil.defaultAction
    compositeDisposable.addAll(
      ScoreChanges.subscribeToScores(AnotherProfileEventConsumer(this, 0), errorConsumer),
      sessionManager.subscribeLoginState(
        Consumer { AnotherProfileEventConsumer(this, 1).accept(it) },
        Consumer { errorConsumer.accept(it) }))
  }

  // Clears pending feed-page requests and resets the initialized and forced flags, so a later
  // loadFeed is not skipped by its initialized check.
  override fun reloadFeed() {
    feedAnotherUserUseCase.clear()
    feedLoadingHelper.isInitialized.set(false)
    feedLoadingHelper.isForced.set(false)
  }

  // Clears this presenter's own use cases first, then lets the base class finish detaching.
  override fun detachView() {
    anotherUserProfileUseCase.clear()
    feedAnotherUserUseCase.clear()
    followUserUseCase.clear()
    takeNotificationsUseCase.clear()
    doComplaintUseCase.clear()
    blockUserUseCase.clear()
    super.detachView()
  }

  // Files a complaint of type "description" against a coupon, keyed by its feed id.
  override fun sendCouponFeedback(feedId: String) {
    doComplaintUseCase.execute(DoDescriptionComplaintSubscriber(),
      DoComplaint.Params.create(feedId, "description"))
  }

  // Despite its name, this toggles commenting on a coupon: the flag is inverted and sent as the
  // forbidden value. For example, follow = true sends forbidden = false, which opens comments on
  // feedId.
  override fun followUser(feedId: String, follow: Boolean) {
    val unfollow = !follow
    forbidAllowCommentUseCase.execute(ForbidAllowCommentSubscriber(feedId, unfollow),
      ForbidAllowComment.Params.create(feedId, unfollow))
  }

  // Callback for TribuneLoginHelper. Only onUserReady acts, and the other callbacks are left empty
  // on purpose. The use case listener it exposes shows and hides the loading indicator.
  val tribuneLoginHelperCallback: TribuneLoginHelper.LoginHelperCallback = object :
    TribuneLoginHelper.LoginHelperCallback {
    override val listener: UseCaseListener
      get() = tokenUseCaseListener

    override fun showError(errorMessage: String) {}
    override fun onLoginRequired() {}
    override fun onBanned() {}
    // Once the user is ready, a viewer who turns out to be the profile owner is sent to their own
    // profile screen, with this screen popped first. Any other viewer gets a reset of the paging
    // state and then loadFeed.
    override fun onUserReady() {
      view?.let {
        val userId = it.getProfileUserId()
        // The logged-in user opened their own profile: switch to the own profile screen
        if (tribuneManager.isCurrentUser(userId)) {
          navigationController.navigationController.popBackStack()
          navigationController.openUserProfile(userId, true)
        } else {
          feedLoadingHelper.resetForRefresh()
          loadFeed()
        }
      }

    }

    override fun onNicknameSet(nickname: String?) {}
  }

  // Shows the loading indicator when a use case starts and hides it when that use case finishes.
  val tokenUseCaseListener = object : UseCaseListener {
    override fun onStart() {
     view?.showLoading(true)
    }

    override fun onFinish() {
      view?.showLoading(false)
    }
  }

  // Handler that receives producer messages and routes them by the type of msg.obj. The
  // no-argument Handler constructor binds it to the Looper of the thread that creates it.
  class FeedLiveHandler(presenterRef: WeakReference<AnotherProfilePresenter>) : Handler() {

    @JvmField
    val presenterRef: WeakReference<AnotherProfilePresenter> = presenterRef


    /**
     * Messages are ignored once the presenter has been collected, and also when msg.obj is neither
     * a score event nor a winning/losing event.
     */
    override fun handleMessage(msg: Message) {
      val presenter = presenterRef.get()
      if (presenter != null) {
        val objFromProducer = msg.obj
        when {
          objFromProducer is ScoreSocketEvent -> {
            val scoreSocketEvent = objFromProducer
            // Events whose sbsEventId fails isPositiveId are dropped before the view is consulted.
            if (!scoreSocketEvent.sbsEventId.isPositiveId()) {
              return
            }
            val view = presenter.view
            if (view != null) {
              val selection = view.getSelection(scoreSocketEvent.sbsEventId)
              // The score is pushed only when the view has no selection for the event, or its
              // selection has no officialResult yet. For example, a selection that already has an
              // official result keeps its displayed score even when a new socket event arrives.
              if (selection?.officialResult == null) {
                val id = scoreSocketEvent.sbsEventId
                view.updateScore(id, ScoreSocketMapper.mapToScore(scoreSocketEvent))
              }
            }
          }
          // Logged at warning level, then passed to the presenter's winning/losing handling.
          objFromProducer is WinningLosingSocketEvent -> {
            val winningLosingSocketEvent = objFromProducer
            val winningLosingEvent = winningLosingSocketEvent.toString()
            Log.w("WinningLosingEvent", winningLosingEvent)
            presenter.onWinningLosingSocketEvent(winningLosingSocketEvent)
          }
        }
      }
    }
  }

  // Handles the profile response from loadFeed. It builds the header rows, sets the user info,
  // renders feeds and pinned feeds, then logs a page-view event and remembers the username.
  inner class AnotherUserProfileSubscriber : ApiCallback<Any> {

    override fun onSuccess(response: Any) {
      response as TribuneAnotherUserResponse

      // Four localized tab titles, taken in this order, for the leaderboard scores row.
      val tabs = listOf(
        resourceRepository.getStringByKey("tribun_kazanc_skoru"),
        resourceRepository.getStringByKey("tribun_oran_skoru"),
        resourceRepository.getStringByKey("tribun_kazand\u0131rma_skoru"),
        resourceRepository.getStringByKey("tribun_tahmin_skoru"))
      view?.let {
        val feedAnotherUserProfile = response.tribuneUser
        val tribuneScoreAndRank = response.score
        val sameTribuneProfileScoreData = response.lastCouponStatuses

        // Whether the viewer's session is valid is passed into the AnotherUser header item.
        val current = tribuneManager.isSessionValid()

          val anotherUserProfile = TribuneFeedItem.AnotherUser(
            feedAnotherUserProfile, tribuneScoreAndRank?.score, sameTribuneProfileScoreData?.statusesResponse, current
          )

          it.showProfileItems(
            listOf(anotherUserProfile,
              TribuneFeedItem.FeedUserLeaderBoardScores(response.score?.score, tabs)))
        it.setUserInfo(response.tribuneUser)

        // Drop the pinned feeds when the first of them is hidden
        if (Utility.hasItems(response.userFeeds?.feeds)) {
          if (response.userFeeds?.feeds?.firstOrNull()?.isHidden == true) {
            response.userFeeds = TribuneFeedsResponse(ArrayList(), false)
          }
        }
        renderFeeds(response.feeds,
          response.userFeeds, false)
      }

      // Runs outside the view check, so the page-view event is logged even without a view. Missing
      // follower and following counts are logged as 0, and a missing total score is logged through
      // Utility.orEmpty.
      analyticsManager.logEvent(AnalyticEvents.TribuneAnotherProfilePageViewed(
          Utility.intOrZero(response.tribuneUser.stats?.followerCount),
          response.tribuneUser.username,
          response.tribuneUser.isFollowing,
          response.score?.score?.rank,
          response.tribuneUser.isWatching,
          Utility.intOrZero(response.tribuneUser.stats?.followingCount),
          Utility.orEmpty(response.score?.score?.totalScore)))

      Utility.orEmpty(response.score?.score?.totalScore)
      // Kept in the shared tribuneManager as the last visited username.
      tribuneManager.lastVisitedUserName = response.tribuneUser.username

    }

    /**
     * Error code 4013 goes to the base class's handleApiError. Any other error shows its message
     * in an alert whose close button does nothing.
     */
    override fun onError(apiError: ApiError) {
      if (apiError.code == 4013) {
        handleApiError(apiError)
        return
      }
      alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(apiError),
        resourceRepository.getText(R.string.tribune_dialog_close)) { }

    }
  }

  // Handles the onLoadMore result by rendering feeds and pinned feeds together. Its error handling
  // follows the same 4013 rule as the profile subscriber.
  inner class AnotherUserProfileFeedsSubscriber : ApiCallback<Any> {

    override fun onSuccess(response: Any) {
      response as TribuneProfileFeedsResponse
      renderFeeds(response.feedResponse, response.pinnedFeedResponse, false)
    }

    override fun onError(e: ApiError) {
      if (e.code == 4013) {
        handleApiError(e)
        return
      }

        alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(e), resourceRepository.getText(R.string.tribune_dialog_close)) {}


    }
  }

  // Result of the profile picture complaint. Success calls showErrorDialog on the view. Code 4013
  // goes to handleApiError, 4012 queues a dialog with the text under key "tribun-mobile-bff4012",
  // a red error icon and an OK button, and any other error shows a plain alert.
  inner class DoComplaintSubscriber : ApiCallback<Any> {

    override fun onSuccess(response: Any) {
      response as TribuneComplaintResponse
      view?.showErrorDialog()
    }

    override fun onError(e: ApiError) {
      if (e.code == 4013) {
        handleApiError(e)
        return
      }

      if (e.code == 4012) {
        val message = resourceRepository.getStringByKey("tribun-mobile-bff4012")
        val builder = AlertDialogBuilder()
        builder.setMessage(message)
        builder.setIcon(DialogIcon(iconRes = R.drawable.ic_bet_play_error, iconTintRes = R.color.theme_red))
        builder.setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase))
        alertDialogFactory.addDialog(builder.build())
      } else {
        alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(e), resourceRepository.getText(R.string.tribune_dialog_close)) {}
      }
    }
  }

  // Result of the coupon description complaint. Success shows the complaint dialog. Any error
  // other than 4013 just hides the open dialog.
  inner class DoDescriptionComplaintSubscriber : ApiCallback<Any> {
    override fun onSuccess(response: Any) {
      val complaintResponse: TribuneComplaintResponse = response as TribuneComplaintResponse
      view?.showComplaintDialog()
    }

    override fun onError(e: ApiError) {
      if (e.code == 4013) {
        handleApiError(e)
      } else {
        view?.hideDialog()
      }
    }
  }

  inner class BlockUserSubscriber : ApiCallback<Any> {
    override fun onSuccess(response: Any) {
      response as TribuneBlockUserResponse
      throw NullPointerException()
    }

    override fun onError(error: ApiError) {
        if (error.code == 4013) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
  }

  // Result of deleting a comment. Nothing happens on a response whose isSuccess is false. On
  // success it updates the feed count, shows a success alert, reloads the feed's comments when the
  // session is valid, and logs the deleted comment id.
  inner class DeleteCommentSubscriber(val commentId: String, val feedId: String) : ApiCallback<Any> {

    override fun onSuccess(response: Any) {
      response as TribuneDeleteCommentResponse
      if (response.isSuccess) {
        updateFeedLikeCount(feedId, false)
        alerterHelper.showTribuneWatchAlertInfo(
          resourceRepository.getStringByKey("tribun_comment_delete_success"),
          resourceRepository.getText(R.string.tribune_dialog_close)
        ) {
          // No action on close
        }
        if (tribuneManager.isSessionValid()) {
        // Finds the last make-comment row whose feed matches feedId. The cast relies on
        // FEED_MAKE_COMMENT rows always being MakeComment items. If no row matches, the comments
        // are not reloaded.
        val newComment = view?.getFeedList()?.filter { feedItem ->
          feedItem.rowType == RowType.FEED_MAKE_COMMENT
        }?.map { feedItem ->
          feedItem as TribuneFeedItem.MakeComment
          feedItem.tribuneFeed
        }?.lastOrNull { feed ->
          feed.feedId == feedId
        }
          // Comments are fetched again starting from page 1 for this feed, with no extra filter.
          newComment?.let { comment ->
            feedCommentsUseCase.execute(CommentsSubscriber(comment),
                                  GetFeedComments.Params.create(1, feedId, null))
          }
        }
        analyticsManager.logEvent(AnalyticEvents.TribuneCoupon.TribuneCouponCommentDeleted(commentId))
      }
    }

    override fun onError(e: ApiError) {
        if (e.code == 4013) {
            handleApiError(e)
            return
        }

        alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(e), resourceRepository.getText(R.string.tribune_dialog_close)) {
            // No action on close
        }
    }
  }

  // Result of opening or closing comments on a coupon. Nothing happens on a response whose
  // isSuccess is false. On success, forbidden picks both the alert text and its button: the closed
  // case uses a back button with a separate closure class, and the open case uses a close button
  // that does nothing.
  inner class ForbidAllowCommentSubscriber(val feedId: String, val forbidden: Boolean) : ApiCallback<Any> {
    override fun onSuccess(response: Any) {
      val forbidAllowCommentResponse: TribuneForbidAllowCommentResponse = response as TribuneForbidAllowCommentResponse
      if (forbidAllowCommentResponse.isSuccess) {
        if (forbidden) {
          alerterHelper.showTribuneWatchAlertInfo(
            resourceRepository.getStringByKey("tribun_comment_close_coupon"),
            resourceRepository.getText(R.string.tribune_dialog_back),
            AnotherProfilePresenterForbidAllowCommentSubscriberOnSuccessClosure2(this@AnotherProfilePresenter, this))

        } else {
            alerterHelper.showTribuneWatchAlertInfo(
              resourceRepository.getStringByKey("tribun_comment_open_coupon"),
              resourceRepository.getText(R.string.tribune_dialog_close)) {}

        }
        val itemCount: Int = defaultValue
        view?.let {
            val feedItems = it.getFeedList()
            // Updates the matching items in place. Both the make-comment row and every comment row
            // of feedId get the new isCommentForbidden value, and rows of other feeds are skipped.
            for (feedItem in feedItems) {
              if (feedItem.rowType == RowType.FEED_MAKE_COMMENT) {
                val tribuneFeed: TribuneFeed = (feedItem as TribuneFeedItem.MakeComment).tribuneFeed
                if (tribuneFeed.feedId == feedId) {
                  tribuneFeed.isCommentForbidden = forbidden
                }
              }
              if (feedItem.rowType == RowType.FEED_COMMENT_ITEM) {
                val feedComment: TribuneFeedItem.FeedComment =
                  feedItem as TribuneFeedItem.FeedComment
                if (!(feedComment.tribuneFeed.feedId == feedId)) {
                  continue
                }
                feedComment.tribuneFeed.isCommentForbidden = forbidden
              }
            }
          // Hides the progress indicator only after the list has been updated, and only when a
          // view is attached.
          it.hideProgress()
        }
      }
    }

    /**
     * Error code 4013 goes to handleApiError. Any other error shows its message in an alert whose
     * close button does nothing.
     */
    override fun onError(e: ApiError) {
      if (e.code == 4013) {
        handleApiError(e)
        return
      }

        alerterHelper.showTribuneWatchAlertInfo(resourceRepository.getErrorMessage(e), resourceRepository.getText(R.string.tribune_dialog_close)) {}

    }
  }

  companion object {
    const val defaultValue = 0
  }
}
