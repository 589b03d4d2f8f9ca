/*
 * Drives the pools betting screen: it loads the event program with its week and draw date, copies
 * it into four columns held by PoolsManager, fetches play ratios to mark the leading outcome of
 * each event, and saves or submits the selected coupon. Loading starts in onBackPressed; its
 * subscriber fills the columns, subscribes to PoolsManager's activate, column and odd event
 * streams and to the session's login state, then requests ratios, whose handler publishes a
 * PLAY_RATIO event back through PoolsManager. PoolsManager is the shared state: multiplier,
 * selections, totals, focused column and playable type are read from it, and user actions become
 * PublishEvents on it. Requests report progress through UseCaseListener objects that hide the slip
 * sheet or show a progress dialog while they run, and detachView disposes the stream subscriptions
 * and clears the use cases.
 */
package com.ixrora.ui.pools

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.ProgressDialogFactory
import com.ixrora.domain.number.Money
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.coupon.GetSportotoCouponDetail
import com.ixrora.domain.usecase.pools.GetPoolsEvents
import com.ixrora.domain.usecase.pools.GetPoolsPlayRatios
import com.ixrora.domain.usecase.pools.PlayPools
import com.ixrora.domain.usecase.pools.SaveCoupon
import com.ixrora.domain.usecase.pools.model.PoolsEventResponse
import com.ixrora.domain.usecase.pools.model.PoolsPlayRatiosResponse
import com.ixrora.domain.usecase.pools.model.PoolsPlayRequest
import com.ixrora.domain.usecase.pools.model.PoolsPlayResponse
import com.ixrora.domain.usecase.pools.model.PoolsSaveRequest
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import com.ixrora.domain.usecase.register.GetTerms
import com.ixrora.domain.usecase.user.GetBalance
import com.ixrora.domain.usecase.user.UpdateContract
import com.ixrora.session.SessionManager
import com.ixrora.subscriber.GetBalanceSubscriber
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.main.ErrorLoggingConsumer
import com.ixrora.ui.pools.bet.model.BetType
import com.ixrora.ui.pools.mapper.PoolsMapper
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.model.PlayableType
import com.ixrora.ui.pools.model.PoolsDateInformation
import com.ixrora.ui.pools.model.PublishType
import com.ixrora.ui.pools.model.event.ActivateEvent
import com.ixrora.ui.pools.model.event.ColumnEvent
import com.ixrora.ui.pools.model.event.OddEvent
import com.ixrora.ui.pools.model.event.PublishEvent
import com.ixrora.ui.pools.play.odds.model.Percent
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.NavigationCreator
import com.ixrora.util.navigation.Navigator
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class PoolsPresenter @Inject constructor(
  val navigator: Navigator,
  val poolsManager: PoolsManager,
  val sessionManager: SessionManager,
  val getPoolsEvents: GetPoolsEvents,
  val getPoolsPlayRatios: GetPoolsPlayRatios,
  val alertDialogFactory: AlertDialogFactory,
  val resourceRepository: ResourceRepository,
  val playPools: PlayPools,
  val saveCoupon: SaveCoupon,
  val getTerms: GetTerms,
  val updateContract: UpdateContract,
  val poolsMapper: PoolsMapper,
  val getBalance: GetBalance,
  val analyticsManager: AnalyticsManager,
  val progressDialogFactory: ProgressDialogFactory,
  val getSportotoCouponDetail: GetSportotoCouponDetail
) : BaseAbstractPresenter<PoolsContract.View>(), PoolsContract.Presenter {

  /**
   * These three are assigned only in PoolsEventSubscriber.onSuccess when the event list has items;
   * reading one before that throws, which is why detachView checks firstLoad before touching them.
   */
  lateinit var stateDisposable: Disposable
  lateinit var columnDisposable: Disposable
  lateinit var selectionDisposable: Disposable
  var column: Column = Column.A
  /**
   * Stays true until a non-empty event list has been loaded and the three disposables above have
   * been assigned.
   */
  private var firstLoad: Boolean = true
  /**
   * Attached to getPoolsEvents and saveCoupon: the slip sheet is dismissed when a request starts
   * and shown again when it finishes.
   */
  private val progressListener = object : UseCaseListener {
    override fun onStart() {
      view?.dismissSlipSheet()
    }

    override fun onFinish() {
      view?.showSlipSheet()
    }
  }

  /**
   * Only opening refreshes the sheet; closing does nothing. The tab for the current multiplier is
   * selected and the title shows the selection count and the total formatted as currency.
   */
  override fun onSlipSheetToggled(isOpen: Boolean) {
    if (isOpen) {

      view?.selectTab(poolsManager.multiplier)
      view?.showTitledMessage(
        poolsManager.selectionCount,
        poolsManager.totalAmount.format(Money.currencyFormat)
      )

    }
  }

  /**
   * The result arrives in GetSportotoCouponDetailSubscriber, which picks the bet type from the
   * coupon's playable flag.
   */
  override fun onTypeSelected(couponId: String) {
    val subscriber = GetSportotoCouponDetailSubscriber()
    val params = GetSportotoCouponDetail.Params(couponId)
    getSportotoCouponDetail.execute(subscriber, params)
  }

  override fun onCouponDetailLoaded(selbeToDetailResponse: SelbeToDetailResponse, source: String?) {
    view?.showCouponDetail(BetType.COUPON, selbeToDetailResponse, null, source)
  }

  override fun onPlayClicked() {
    poolsManager.publish(PublishEvent(PublishType.CHANCE))
  }

  override fun onPageSelected(position: Int) {
    // Tabs are only enabled on the first page
    view?.setTabsEnabled(position == 0)
  }

  /**
   * No coupon detail or source is passed; only the notification flag reaches the view, with the
   * BET_PLAY type.
   */
  override fun onNotificationToggled(notificated: Boolean?) {
    view?.showCouponDetail(BetType.BET_PLAY, null, notificated, null)
  }

  override fun onRefresh() {
    navigator.createAccountNavigation(true).start()
  }

  /**
   * Starts the event load; both results and errors are handled by PoolsEventSubscriber.
   */
  override fun onBackPressed() {
    getPoolsEvents.listener = progressListener
    getPoolsEvents.execute(PoolsEventSubscriber(), null)
  }

  /**
   * The bulletin view is tracked only when column A already holds odd items; column A's events
   * stand for the whole bulletin because every column is filled from the same event list.
   */
  override fun loadPools() {
    poolsManager.getOddItems(Column.A)?.map { item -> item.poolsEvent }?.let { poolsEvents ->
      analyticsManager.trackEvent(AnalyticEvents.PoolsEvents.ViewPoolsBulletin(poolsEvents))
    }
  }

  override fun onDetailRequested() {
    view?.selectTab(poolsManager.multiplier)
    view?.showTitledMessage(
      poolsManager.selectionCount,
      poolsManager.totalAmount.format(Money.currencyFormat)
    )
  }

  /**
   * A logged-out user is sent to login for a result instead of saving; otherwise the play items
   * are turned into selection strings and saved with the current multiplier.
   */
  override fun onViewReady() {
    if (!sessionManager.isLoggedIn) {
      onCleared()
      return
    }
    saveCoupon.listener = progressListener
    val subscriber = SaveCouponSubscriber()
    val multiplier = poolsManager.multiplier
    val playItems = poolsManager.playItems
    val selectionStrings = PoolsMapper.buildSelectionStrings(playItems)
    saveCoupon.execute(subscriber, PoolsSaveRequest(selectionStrings, multiplier))
  }

  override fun onBetRemoved() {
    poolsManager.publish(PublishEvent(PublishType.DELETE))
  }

  /**
   * Disposal is skipped on first load because the lateinit disposables would still be unassigned;
   * the use cases are cleared in every case before the base class detaches.
   */
  override fun detachView() {
    if (!firstLoad) {
      if (!stateDisposable.isDisposed) stateDisposable.dispose()
      if (!columnDisposable.isDisposed) columnDisposable.dispose()
      if (!selectionDisposable.isDisposed) selectionDisposable.dispose()
    }
    getTerms.clear()
    updateContract.clear()
    getBalance.clear()
    super.detachView()
  }

  /**
   * Routes on the playable type PoolsManager holds for the current selections: LOGIN clears
   * selections, ENOUGH_BALANCE resets the UI, the column and amount limit cases go to the view,
   * and only PLAY submits the coupon.
   */
  override fun onCouponAdded() {
    when (poolsManager.playableType) {
      PlayableType.LOGIN ->
        view?.clearSelections()
      PlayableType.ENOUGH_BALANCE ->
        view?.resetUi()
      PlayableType.MISSING_COLUMN,
      PlayableType.MIN_COLUMN,
      PlayableType.MAX_COLUMN,
      PlayableType.MIN_AMOUNT,
      PlayableType.MAX_AMOUNT ->
        view?.onPlayableTypeSelected(poolsManager.playableType)
      PlayableType.PLAY -> {

        // The submit request is covered by a progress dialog rather than by the slip-sheet
        // listener.
        val listener = ProgressDialogListener()
        playPools.listener = listener
        val subscriber = PoolsPlaySubscriber()
        val multiplier = poolsManager.multiplier
        val playItems = poolsManager.playItems
        val selectionStrings = PoolsMapper.buildSelectionStrings(playItems)
        playPools.execute(subscriber, PoolsPlayRequest(selectionStrings, multiplier))

        // The click is tracked right after the request starts, without waiting for its result, and
        // only when column A has odd items.
        poolsManager.getOddItems(Column.A)?.map { item -> item.poolsEvent }?.let { poolsEvents ->
          analyticsManager.trackEvent(
            AnalyticEvents.PoolsEvents.ClickSelbeToPlay(
              poolsManager.totalAmountValue,
              poolsManager.multiplier,
              poolsEvents
            )
          )
        }
      }
    }
  }

  /**
   * Bet button, refreshing and view pager state all follow the focused column; the chance and
   * popular flags are read from whichever of the four play items matches it.
   */
  override fun onSlipSheetOpened() {
    view?.setProgressVisible(true)
    view?.setBetButtonEnabled(poolsManager.isFocusedColumnEnabled)
    view?.setRefreshing(
      when (poolsManager.focusedColumn) {
        Column.A -> poolsManager.playItemA.hasChance
        Column.B -> poolsManager.playItemB.hasChance
        Column.C -> poolsManager.playItemC.hasChance
        Column.D -> poolsManager.playItemD.hasChance
      }
    )
    view?.setViewPagerEnabled(
      when (poolsManager.focusedColumn) {
        Column.A -> poolsManager.playItemA.hasPopular
        Column.B -> poolsManager.playItemB.hasPopular
        Column.C -> poolsManager.playItemC.hasPopular
        Column.D -> poolsManager.playItemD.hasPopular
      }
    )
    view?.setDetailVisible(poolsManager.hasSelectedColumns())
  }

  override fun onLoginRequested() {
    poolsManager.publish(PublishEvent(PublishType.POPULAR))
  }

  /**
   * With the focused column selected the view receives the presenter's column field; otherwise a
   * POPULAR event is published through onLoginRequested.
   */
  override fun onCloseClicked() {
    if (poolsManager.isFocusedColumnSelected) {
      view?.onColumnSelected(column)
    } else {
      onLoginRequested()
    }
  }

  override fun reloadPools() {
    poolsManager.publish(PublishEvent(PublishType.DELETE_ALL))
  }

  /**
   * An empty string is ignored, but any other non-numeric text makes toInt throw
   * NumberFormatException. For "3" the multiplier becomes 3 and the title is rebuilt from
   * PoolsManager's count and total.
   */
  override fun onDateSelected(multiplier: String) {
    if (multiplier.isEmpty()) return

    val parsedMultiplier = multiplier.toInt()
    poolsManager.multiplier = parsedMultiplier
    view?.showTitledMessage(
      poolsManager.selectionCount,
      poolsManager.totalAmount.format(Money.currencyFormat)
    )
  }

  /**
   * Falls back to publishing a CHANCE event through onPlayClicked when the focused column is not
   * selected.
   */
  override fun onInfoClicked() {
    if (poolsManager.isFocusedColumnSelected) {
      view?.showColumnInfo(column)
    } else {
      onPlayClicked()
    }
  }

  /**
   * Login is started for a result with request code 101.
   */
  override fun onCleared() {
    val creator: NavigationCreator = navigator.createLoginNavigation(true)
    creator.startForResult = true
    creator.requestCode = 101
    creator.start()
  }

  /**
   * Handles the save request: success reports play completion to the view, and any error opens a
   * dialog with a message built from the ApiError.
   */
  inner class SaveCouponSubscriber : ApiCallback<PoolsPlayResponse> {
    override fun onSuccess(response: PoolsPlayResponse) {
      view?.onPlayComplete()
    }

    override fun onError(apiError: ApiError) {
      alertDialogFactory.showCloseDeleteDialog(
        resourceRepository.getString(R.string.error_title),
        resourceRepository.getErrorMessage(apiError)
      )
    }
  }

  /**
   * Shows a progress dialog with a fixed title while a playPools request runs and dismisses it
   * when the request finishes.
   */
  inner class ProgressDialogListener : UseCaseListener {

    val titleResId = R.string.pools_approving_dialog_title

    override fun onStart() {
      progressDialogFactory.showProgress(titleResId)
    }

    override fun onFinish() {
      progressDialogFactory.dismissProgress()
    }
  }

  /**
   * Handles the submit request started in onCouponAdded.
   */
  inner class PoolsPlaySubscriber : ApiCallback<PoolsPlayResponse> {
    override fun onSuccess(response: PoolsPlayResponse) {

      view?.showServerMessage(
        poolsManager.selectionCount,
        sessionManager.phoneNumber
      )

      // The balance is reloaded only when the session holds a valid user id.
      if (sessionManager.isUserIdValid) {
        getBalance.execute(GetBalanceSubscriber(sessionManager, analyticsManager), null)
      }

      // The returned coupon id goes into the purchase event, which is skipped when column A has no
      // odd items.
      response.couponId.also { couponCode ->
        poolsManager.getOddItems(Column.A)?.map { item -> item.poolsEvent }?.let { poolsEvents ->
          analyticsManager.trackEvent(
            AnalyticEvents.PoolsEvents.PurchasePoolsBet(
              couponCode,
              poolsManager.totalAmountValue,
              poolsManager.multiplier,
              poolsEvents
            )
          )
        }
      }
    }

    override fun onError(apiError: ApiError) {
      // Code 4011 resets the UI instead of showing the error dialog.
      when (apiError.code) {
        4011 -> view?.resetUi()
        else -> alertDialogFactory.showCloseDeleteDialog(
          resourceRepository.getString(R.string.error_title),
          resourceRepository.getErrorMessage(apiError)
        )
      }
    }
  }

  /**
   * Writes the same ratio list into all four columns and flags the largest of each event's three
   * ratios.
   */
  inner class PoolsPlayRatiosSubscriber : ApiCallback<PoolsPlayRatiosResponse> {
    override fun onSuccess(response: PoolsPlayRatiosResponse) {

      listOf(
        poolsManager.playItemA,
        poolsManager.playItemB,
        poolsManager.playItemC,
        poolsManager.playItemD
      ).forEach {
        // Ratio entries are matched to odd items by position, so playRatioList must hold at least
        // as many entries as a column has odd items, or the lookup throws
        // IndexOutOfBoundsException; a column with null odd items is skipped.
        it.oddItems?.forEachIndexed { index, item ->
          response.playRatioList[index]
            .run { listOf(drawRatio, homeTeamRatio, awayTeamRatio) }
            // Position of the highest ratio, the first one when none matches
            .let { it.indexOf(it.max() ?: 0.0).takeIf { position -> position != -1 } ?: 0 }
            .let { maxPosition ->
              val oldPlayRatio = response.playRatioList[index]
              // Draw fills the first percent, home the second and away the third, and only the one
              // at maxPosition is flagged. Example: draw 20.0, home 50.0, away 30.0 gives
              // maxPosition 1, so only secondPercent is flagged; if home and away share the
              // maximum, indexOf returns the earlier one, home.
              item.firstPercent =
                Percent(
                  oldPlayRatio.drawRatio.toString(),
                  maxPosition == 0
                )
              item.secondPercent =
                Percent(
                  oldPlayRatio.homeTeamRatio.toString(),
                  maxPosition == 1
                )
              item.thirdPercent =
                Percent(
                  oldPlayRatio.awayTeamRatio.toString(),
                  maxPosition == 2
                )
            }
        }
      }

      // Published once, after every column has been updated.
      poolsManager.publish(PublishEvent(PublishType.PLAY_RATIO))
    }

    /**
     * Errors are ignored, and the percentages keep their previous values.
     */
    override fun onError(apiError: ApiError) {
    }
  }

  /**
   * Playable coupons open as BET_PLAY and all others as COUPON; the source is tagged "deeplink"
   * and the notification flag is false.
   */
  inner class GetSportotoCouponDetailSubscriber : ApiCallback<SelbeToDetailResponseWrapped> {
    override fun onSuccess(response: SelbeToDetailResponseWrapped) {
      val type = if (response.selbeToDetailResponse.sporTotoCouponResponse.sporTotoCouponSummary.playable) {
        BetType.BET_PLAY
      }
      else {
        BetType.COUPON
      }

      view?.showCouponDetail(type, response.selbeToDetailResponse, false, "deeplink")
    }

    /**
     * Errors are ignored and nothing is shown.
     */
    override fun onError(apiError: ApiError) {
    }
  }

  inner class PoolsEventSubscriber : ApiCallback<PoolsEventResponse> {
    override fun onSuccess(response: PoolsEventResponse) {
      val gameCycle = response.gameCycleEntityModel
      val poolsDateInformation = PoolsDateInformation(gameCycle.weekNumberText, gameCycle.drawDateFormatted)
      if (Utility.hasItems(gameCycle.eventVOs)) {
        gameCycle.eventVOs.run {
          // The event list is mapped four separate times, so each column receives its own
          // ArrayList instead of sharing one.
          map { PoolsMapper.toOddItem(it) }.also { poolsManager.setOddItems(Column.A, ArrayList(it)) }
          map { PoolsMapper.toOddItem(it) }.also { poolsManager.setOddItems(Column.B, ArrayList(it)) }
          map { PoolsMapper.toOddItem(it) }.also { poolsManager.setOddItems(Column.C, ArrayList(it)) }
          map { PoolsMapper.toOddItem(it) }.also { poolsManager.setOddItems(Column.D, ArrayList(it)) }
        }

        // Cleared here because the three lateinit disposables are assigned next, and detachView
        // relies on this flag to dispose them.
        firstLoad = false

        // Listen for activate events.
        stateDisposable = poolsManager.observeEvents(ActivateEvent::class.java)
          .subscribe(PoolsEventConsumer(this@PoolsPresenter, 0))

        // Listen for column events.
        columnDisposable = poolsManager.observeEvents(ColumnEvent::class.java)
          .subscribe(PoolsEventConsumer(this@PoolsPresenter, 1))

        // Listen for odd events.
        selectionDisposable = poolsManager.observeEvents(OddEvent::class.java)
          .subscribe(PoolsEventConsumer(this@PoolsPresenter, 2))

        // The login-state subscription goes into compositeDisposable rather than into a field,
        // with errors passed to the logging consumer.
        val loginConsumer = PoolsEventConsumer(this@PoolsPresenter, 3)
        val errorConsumer = ErrorLoggingConsumer(2)
        compositeDisposable.addAll(sessionManager.subscribeLoginState(
          Consumer { loginConsumer.accept(it) },
          Consumer { errorConsumer.accept(it) }
        ))

        view?.showDateInformation(poolsDateInformation)
      } else {
        // An empty event list shows error 4003 instead, and no stream subscriptions are made.
        view?.showApiError(
          ApiError.ResponseErrorNew(
            4003,
            "sportoto-program-api",
            "",
            null
          )
        )
      }

      // Play ratios are requested for the game cycle number even when the event list is empty.
      getPoolsPlayRatios.execute(PoolsPlayRatiosSubscriber(), gameCycle.gcNo)
    }

    override fun onError(apiError: ApiError) {
      view?.showApiError(apiError)
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

}
