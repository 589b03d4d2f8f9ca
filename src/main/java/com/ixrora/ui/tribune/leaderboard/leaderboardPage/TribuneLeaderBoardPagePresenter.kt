/*
 * Drives one leaderboard page. It requests the first page of scores for the tab stored in
 * TribuneManager's group state, shows the top three as a single trio row and the rest as user
 * rows, then appends further 20-score pages on loadMore until a short page marks the end.
 * lastPageIndex and hasReachedEnd hold the paging position, and resetState resets them before
 * every fresh load. A separate five-entry total-score mini leaderboard is fetched on demand and
 * cached: null means not yet fetched, an empty list means nothing to show. Code 4013 from any
 * request leads to a blocked-user popup; other errors show a dismissable alert.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage

import com.ixrora.app.R
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.tribune.GetLeaderBoard
import com.ixrora.domain.usecase.tribune.GetMiniLeaderBoard
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.request.TribuneLeaderBoardRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneMiniLeaderBoardRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneLeaderBoardResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.tribune.TribuneFragment
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.factory.TribuneLeaderBoardSortingFactory
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.mapper.TribuneLeaderBoardItemMapper
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.RowType
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.ui.tribune.model.LeaderBoardGroupState
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.emptyString
import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Injected presenter for TribuneLeaderBoardPageContract.View. Every callback reaches the view
 * through the nullable view property and does nothing while it is null.
 */
class TribuneLeaderBoardPagePresenter @Inject constructor(
  private val getLeaderBoard: GetLeaderBoard,
  private val tribuneLeaderBoardItemMapper: TribuneLeaderBoardItemMapper,
  val navigationController: TribuneNavigationController,
  private val alertDialogFactory: AlertDialogFactory,
  private val resourceRepository: ResourceRepository,
  private val alerterHelper: AlerterHelper,
  private val tribuneManager: TribuneManager,
  private val getMiniLeaderBoard: GetMiniLeaderBoard,
  private val homeNavigationController: HomeNavigationController,
  private val tribuneLeaderBoardSortingFactory: TribuneLeaderBoardSortingFactory
) : BaseAbstractPresenter<TribuneLeaderBoardPageContract.View>(), TribuneLeaderBoardPageContract.Presenter {

  /**
   * Field-injected rather than passed to the constructor. checkTribuneSpecialErrors reads it, so
   * it must be set before any 4013 error is handled.
   */
  @Inject
  lateinit var gsonProvider: GsonProvider

  /**
   * Three states drive openMiniLeaderBoard: null means fetch first, an empty list means show the
   * info dialog, and a non-empty list is shown directly.
   */
  private var cachedMiniItems: ArrayList<TribuneLeaderBoardItem>? = null
  /**
   * Zero-based page to request next. Each successful page response advances it by one, so after
   * the first page (0) loadMore asks for page 1.
   */
  private val lastPageIndex = AtomicReference(INITIAL_PAGE_INDEX)
  /**
   * Set once a page returns fewer than 20 scores; loadMore returns early while it is true.
   */
  private val hasReachedEnd = AtomicBoolean(false)
  /**
   * createdAt of the last mini leaderboard response, shown in the mini leaderboard dialog next to
   * its items.
   */
  private var createdAt = String.emptyString()
  /*
  *   Presenter
  */
  override fun loadLeaderBoard() {
    resetState()
    // Dropping the cache forces the next openMiniLeaderBoard to fetch fresh mini entries instead
    // of showing old ones.
    cachedMiniItems = null
    // The tab comes from TribuneManager's stored group state for this view's leaderboard type.
    view?.let { view ->
      loadGroup(tribuneManager.getLeaderBoardGroupState(view.getLeaderBoardType()))
    }
  }

  override fun loadMore() {
    if (hasReachedEnd.get()) return
    // The filter is looked up by selectedTab index on each call, so the appended page uses the
    // score field of the tab currently stored.
    view?.let { view ->
      val leaderBoardFilterType =
        tribuneLeaderBoardSortingFactory.leaderBoardFilterTypes[tribuneManager.getLeaderBoardGroupState(view.getLeaderBoardType()).selectedTab]
      // Page size 20 must match the threshold in LoadMoreLeaderBoardSubscriber, which treats any
      // shorter page as the last one.
      getLeaderBoard.execute(
        LoadMoreLeaderBoardSubscriber(leaderBoardFilterType), TribuneLeaderBoardRequest(
          page = lastPageIndex.get(),
          pageSize = 20,
          scoreType = leaderBoardFilterType.fieldName
        )
      )
    }
  }

  /**
   * Runs before every fresh load (attachView, loadLeaderBoard, loadGroup). It clears the
   * leaderboard use case, scrolls the list up and restarts paging at page 0 with the end not
   * reached.
   */
  fun resetState() {
    getLeaderBoard.clear()
    view?.scrollToTop()
    lastPageIndex.set(INITIAL_PAGE_INDEX)
    hasReachedEnd.set(false)
  }
  /*
  *   BaseAbstractPresenter
  */
  override fun attachView(view: BaseView) {
    super.attachView(view)
    // Paging restarts whenever a view is attached, so a reattached view begins again from page 0.
    resetState()
    // Subscribes to leaderboard updates for this view's type with this presenter as the consumer.
    // The disposable is kept in compositeDisposable so detachView disposes it.
    this@TribuneLeaderBoardPagePresenter.view?.let { view ->
      compositeDisposable.addAll(
        TribuneManager.subscribeLeaderBoard(tribuneManager, view.getLeaderBoardType(), MultiEventConsumer(this@TribuneLeaderBoardPagePresenter, 15))
      )
    }
  }

  override fun detachView() {
    // Both the mini leaderboard use case and the subscriptions are released before the base class
    // detaches the view.
    getMiniLeaderBoard.clear()
    compositeDisposable.dispose()
    super.detachView()
  }

  /**
   * Handles the first page. scoreType is the tab's filter captured at request time, so the rows
   * are labelled for that tab even if the stored state changes later.
   */
  inner class GetLeaderBoardSubscriber(private val scoreType: TribuneLeaderBoardSortingFactory.LeaderBoardFilterType) : ApiCallback<Any> {
    override fun onSuccess(response: Any) {
      // The response arrives untyped and is cast; any other type throws a ClassCastException.
      response as TribuneLeaderBoardResponse
      lastPageIndex.set(lastPageIndex.get() + 1)
      view?.let { view ->
        // the first three scores are shown together as the podium row
        view.appendItems(
          arrayListOf(
            TribuneLeaderBoardItem.LeaderBoardTrio(
              tribuneScore = response.leaderboardResponse.scores.take(3),
              scoreType = scoreType,
              scoreTypeText = tribuneLeaderBoardItemMapper.getScoreTypeText(scoreType),
              createdAt = response.leaderboardResponse.createdAt
            )
          )
        )
        // With a valid session, the user's own row (response.me) follows the trio, marked
        // isUserItself, with the mini leaderboard icon only on the TOTAL_SCORE tab. Scores from
        // the fourth onward come next. Example: 20 scores give the trio, the user's row and 17
        // rows.
        if (tribuneManager.isSessionValid()) {
          this@TribuneLeaderBoardPagePresenter.view?.let { sessionView ->
            sessionView.showLeaderBoardItems(
              tribuneLeaderBoardItemMapper.mapToLeaderBoardUsers(
                scores = listOf(response.me),
                isUserItself = true,
                scoreType = scoreType,
                showMiniLeaderBoardIcon = scoreType == TribuneLeaderBoardSortingFactory.LeaderBoardFilterType.TOTAL_SCORE
              )
            )
            sessionView.showLeaderBoardItems(
              tribuneLeaderBoardItemMapper.mapToLeaderBoardUsers(
                scores = response.leaderboardResponse.scores.drop(3),
                scoreType = scoreType,
              )
            )
          }
        } else {
          // Without a session, the fourth score opens the list with firstItem set, and the size
          // check keeps scores[3] in range. Example: with 2 scores the trio holds both and drop(4)
          // adds nothing.
          if (response.leaderboardResponse.scores.size >= 4) {
            view.showLeaderBoardItems(
              tribuneLeaderBoardItemMapper.mapToLeaderBoardUsers(
                scores = listOf(response.leaderboardResponse.scores[3]),
                firstItem = true,
                scoreType = scoreType
              )
            )
          }
          view.showLeaderBoardItems(
            tribuneLeaderBoardItemMapper.mapToLeaderBoardUsers(
              scores = response.leaderboardResponse.scores.drop(4),
              scoreType = scoreType,
            )
          )
        }
        // setRefreshing8(false) is called only on success, after all rows are added.
        view.setRefreshing8(false)
      }
    }

    override fun onError(error: ApiError) {
      // Code 4013 goes to checkTribuneSpecialErrors. Any other error shows an alert whose close
      // button does nothing extra.
      if (error.code == 4013) {
        checkTribuneSpecialErrors(error)
      } else {
        alerterHelper.showTribuneWatchAlertInfo(
          message = resourceRepository.getErrorMessage(error),
          button = resourceRepository.getString(R.string.tribune_dialog_close),
          onClick = { }
        )
      }
    }
  }

  /**
   * Appends later pages, decides where the list ends and flags the final row.
   */
  inner class LoadMoreLeaderBoardSubscriber(private val scoreType: TribuneLeaderBoardSortingFactory.LeaderBoardFilterType) : ApiCallback<Any> {
    override fun onSuccess(response: Any) {
      response as TribuneLeaderBoardResponse
      // An empty page adds no rows. If the current last row is a LeaderBoardUser, its isLastItem
      // is set in place and the view is told to redraw.
      if (response.leaderboardResponse.scores.isEmpty()) {
        view?.let { view ->
          if (view.getItems().lastOrNull()?.rowType == RowType.LEADERBOARD_USER) {
            (view.getItems().lastOrNull() as? TribuneLeaderBoardItem.LeaderBoardUser)?.let { user ->
              user.isLastItem = true
            }
          }
          view.notifyDataChanged()
        }
      }
      // The index still advances for an empty or short page, but hasReachedEnd stops further
      // loadMore calls.
      lastPageIndex.set(lastPageIndex.get() + 1)
      var isToEnd = false
      // a page shorter than the requested size is the last one
      if (response.leaderboardResponse.scores.size < 20) {
        hasReachedEnd.set(true)
        isToEnd = true
      }
      view?.let { view ->
        if (isToEnd) {
          // On the last page, all rows but the final one are added normally. The list is then
          // mapped again and only its last row, built with isLastItem true, is added. Example: 7
          // scores give 6 plain rows and one last row.
          if (response.leaderboardResponse.scores.isNotEmpty()) {
            view.showLeaderBoardItems(
              leaderBoardItems = tribuneLeaderBoardItemMapper.mapToLeaderBoardUsers(
                scores = response.leaderboardResponse.scores,
                scoreType = scoreType
              ).dropLast(1)
            )
            view.showLeaderBoardItems(
              leaderBoardItems = listOf(
                tribuneLeaderBoardItemMapper.mapToLeaderBoardUsers(
                  scores = response.leaderboardResponse.scores,
                  isLastItem = isToEnd,
                  scoreType = scoreType
                ).last()
              )
            )
          }
        } else {
          view.showLeaderBoardItems(
            tribuneLeaderBoardItemMapper.mapToLeaderBoardUsers(
              scores = response.leaderboardResponse.scores,
              scoreType = scoreType,
            )
          )
        }
      }
    }

    /**
     * Same error handling as the first-page subscriber.
     */
    override fun onError(error: ApiError) {
      if (error.code == 4013) {
        checkTribuneSpecialErrors(error)
      } else {
        alerterHelper.showTribuneWatchAlertInfo(
          message = resourceRepository.getErrorMessage(error),
          button = resourceRepository.getString(R.string.tribune_dialog_close),
          onClick = { }
        )
      }
    }
  }

  /**
   * Builds the cached mini leaderboard. With reloadMiniOnSuccess true (the default), it calls
   * openMiniLeaderBoard again, which now finds a filled cache and shows it.
   */
  inner class GetMiniLeaderBoardSubscriber(
    private val reloadMiniOnSuccess: Boolean = true
  ) : ApiCallback<Any> {
    override fun onSuccess(response: Any) {
      response as TribuneLeaderBoardResponse
      val items = arrayListOf<TribuneLeaderBoardItem>()
      // Scores with no user or user id are skipped, and the current user's row is marked
      // isUserItself. isLastItem compares against the full list size, so it is set only if the
      // final score has a user id.
      response.leaderboardResponse.scores.forEachIndexed { index, score ->
        score.user?.userId?.let { userId ->
          if (tribuneManager.isCurrentUser(userId)) {
            items.addAll(
              tribuneLeaderBoardItemMapper.mapToLeaderBoardUsers(
                scores = arrayListOf(score),
                isLastItem = index == response.leaderboardResponse.scores.size - 1,
                isUserItself = true,
                scoreType = TribuneLeaderBoardSortingFactory.LeaderBoardFilterType.TOTAL_SCORE,
                isMiniLeaderboardPage = true
              )
            )
          } else {
            items.addAll(
              tribuneLeaderBoardItemMapper.mapToLeaderBoardUsers(
                scores = arrayListOf(score),
                isLastItem = index == response.leaderboardResponse.scores.size - 1,
                scoreType = TribuneLeaderBoardSortingFactory.LeaderBoardFilterType.TOTAL_SCORE,
                isMiniLeaderboardPage = true
              )
            )
          }
        }
      }
      // Even an empty list is stored, which makes openMiniLeaderBoard show the info dialog.
      cachedMiniItems = items
      createdAt = response.leaderboardResponse.createdAt
      if (reloadMiniOnSuccess) openMiniLeaderBoard()
    }

    override fun onError(error: ApiError) {
      if (error.code == 4013) {
        checkTribuneSpecialErrors(error)
      } else if (error.code == 4028) {
        // an empty cache makes the next request show the general ranking info dialog
        cachedMiniItems = arrayListOf()
      } else {
        // Other errors reset the cache to null, so the next open retries the request.
        cachedMiniItems = null
        alerterHelper.showTribuneWatchAlertInfo(
          message = resourceRepository.getErrorMessage(error),
          button = resourceRepository.getString(R.string.tribune_dialog_close),
          onClick = { }
        )
      }
    }
  }

  /**
   * Loads page 0 for the given state's tab; GetLeaderBoardSubscriber then adds the trio and user
   * rows.
   */
  fun loadGroup(state: LeaderBoardGroupState) {
    resetState()
    state.run {
      val leaderBoardFilterType = tribuneLeaderBoardSortingFactory.leaderBoardFilterTypes[state.selectedTab]
      tribuneManager.isSessionValid()
      getLeaderBoard.execute(
        GetLeaderBoardSubscriber(leaderBoardFilterType),
        TribuneLeaderBoardRequest(page = INITIAL_PAGE_INDEX, pageSize = 20, scoreType = leaderBoardFilterType.fieldName)
      )
    }
  }

  override fun onUserSelected(userId: Long) = navigationController.openUserProfile(userId, true)

  override fun openMiniLeaderBoard() {
    // Any pending mini request is cleared first, and a new one is sent only when the cache is
    // null.
    getMiniLeaderBoard.clear()
    if (cachedMiniItems == null) {
      getMiniLeaderBoard.execute(
        GetMiniLeaderBoardSubscriber(), TribuneMiniLeaderBoardRequest(
          size = 5, scoreType = TribuneLeaderBoardSortingFactory.LeaderBoardFilterType.TOTAL_SCORE.fieldName
        )
      )
    } else {
      // Confirming the info dialog switches the feed type to LEADERS and adds a new
      // TribuneFragment.
      if (cachedMiniItems?.isEmpty() == true) {
        alertDialogFactory.showTribuneLeaderboardInfoDialog(
          message = resourceRepository.getStringByKey("trib\u00fcn_minisiralama_genelsiralama"),
          positiveCallback = {
            tribuneManager.feedType = TribuneFeedType.LEADERS
            homeNavigationController.navigationController.addFragment(TribuneFragment(), true)
          },
        )
      } else {
        // cachedMiniItems!! is non-null here because the null case was handled above. The items
        // and createdAt come from the same response.
        view?.showMiniLeaderBoardDialog(
          description = resourceRepository.getStringByKey("trib\u00fcn_minisiralama_aciklama"),
          createdAt = createdAt,
          items = cachedMiniItems!!,
        )
      }
    }
  }

  // a blocked user gets a popup telling until when the block lasts
  fun checkTribuneSpecialErrors(error: ApiError) {
    // Only code 4013 is handled; other codes pass without any effect.
    if (error.code == 4013) {
      val type = object : TypeToken<HashMap<String, Any?>>() {}.type
      // error.extras must serialize to a JSON primitive, since asString is taken from its tree.
      // That string is then parsed as a JSON object into a map.
      val map = gsonProvider.gson.fromJson<HashMap<String, Any?>>(
        gsonProvider.gson.toJsonTree(error.extras).asString,
        type
      )
      // A missing or non-string until value, or one DateUtil cannot parse, shows no popup.
      val untilText = map["until"] as? String
      if (untilText != null) {
        DateUtil.parseUtcDate(untilText)?.let { until ->
          val title = resourceRepository.getStringByKey("tribun_popup_title_kickoff")
          val description = resourceRepository.getFormattedString(
            "tribun_blocked_popup",
            Utility.formatDateTime(until)
          )
          // The formatted until date fills the blocked-popup text, and both dialog callbacks
          // receive this presenter.
          alertDialogFactory.showTribuneUserBlockedDialog(
            title = title,
            message = description,
            positiveCallback = TribuneLeaderBoardPagePresenterShowUserBlockedPopupClosure2(this),
            dismissCallback = TribuneLeaderBoardPagePresenterShowUserBlockedPopupClosure3(this),
          )
        }
      }
    }
  }

  companion object {
    /**
     * First page index; pages are zero-based.
     */
    const val INITIAL_PAGE_INDEX = 0
  }
}
