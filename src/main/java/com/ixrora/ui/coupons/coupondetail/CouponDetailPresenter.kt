/*
 * Drives a coupon detail screen. It loads a public coupon, maps it into rows, then asks for scores
 * of unsettled events and the winning/losing status of each distinct market. Taps on selections
 * and clicks on the footer fetch current odds through GetSelectionEvents and pass the results to
 * BetManager. A tap toggles one odd, while a footer click replaces the betslip with the whole
 * coupon. Live updates come from a score subscription and a timed poll, both started in
 * attachView, and from messages posted to SocketEventHandler. Each update edits the view's
 * existing couponItems in place and then calls hideContent to redraw.
 */
package com.ixrora.ui.coupons.coupondetail

import android.os.Handler
import android.os.Message
import android.util.Log
import com.ixrora.analytics.AddToCartPath
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.interactor.winninglosing.model.WinningLosingSocketEvent
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.domain.usecase.coupon.GetPublicCouponDetail
import com.ixrora.domain.usecase.coupon.model.response.CouponDetailResponse
import com.ixrora.domain.usecase.coupons.GetMultiChangedOdds
import com.ixrora.domain.usecase.coupons.model.response.CouponMultiChangedOddResponse
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.domain.usecase.livescore.scores.GetScores
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.base.refresh.BaseRefreshPresenter
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.betslip.model.BetOddItem
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.RowType
import com.ixrora.ui.coupons.tab.mapper.CouponsTabMapper
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.extensions.booleanOrFalse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Collaborators are injected. The view is attached through BaseRefreshPresenter, and every
 * callback reads it through the nullable view property, so results that arrive after detach are
 * dropped.
 */
class CouponDetailPresenter @Inject constructor(
  private val getPublicCouponDetail: GetPublicCouponDetail,
  private val couponsTabMapper: CouponsTabMapper,
  private val betMapper: BetMapper,
  private val alerterHelper: AlerterHelper,
  private val betManager: BetManager,
  private val getScores: GetScores,
  private val scoreSocketMapper: ScoreSocketMapper,
  val getWinningLosingEvents: GetWinningLosingEvents,
  private val alertDialogFactory: AlertDialogFactory,
  private val scoreChanges: ScoreChanges,
  private val homeNavigationController: HomeNavigationController,
  private val getSelectionEvents: GetSelectionEvents,
  private val getMultiChangedOdds: GetMultiChangedOdds,
  private val customDialogFactory: CustomDialogFactory
) : BaseRefreshPresenter<CouponDetailContract.View>(), CouponDetailContract.Presenter {
  private val pendingEvents: MutableMap<Long, Int> = mutableMapOf()
  /**
   * The handler holds the presenter only weakly, so queued socket messages do not keep it alive.
   * Handler() with no arguments binds to the Looper of the thread that builds the presenter.
   */
  val socketHandler = SocketEventHandler(WeakReference(this))

  override fun attachView(view: BaseView) {
    super.attachView(view)
    // Subscriptions go into compositeDisposable so they can be disposed together with the
    // presenter's other work.
    compositeDisposable.addAll(
        ScoreChanges.subscribeToScores(CouponDetailPresenterConsumer(this, 0), CrashlyticsUtil.defaultAction))

    // A missing config or flag counts as disabled. A missing duration falls back to 5000 ms.
    val isWinningLosingEnable = resourceRepository.cmsRepository.config?.winningLosingRequestEnable.booleanOrFalse()
    val winningLosingRequestDuration = resourceRepository.cmsRepository.config?.winningLosingRequestDuration ?: 5000

    Log.w("WinningLosingRequest","winningLosingRequestEnable = " +
        "$isWinningLosingEnable, interval= $winningLosingRequestDuration")

    // Polls winning/losing state at the configured interval
    if (isWinningLosingEnable) {
      // An initial delay of 0 makes the first tick fire at once. With 5000 ms the ticks come at 0
      // s, 5 s, 10 s and so on, and each one is delivered on the main thread.
      compositeDisposable.add(
          Observable.interval(0, winningLosingRequestDuration.toLong(), TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(CouponDetailPresenterConsumer(this, 1), ErrorConsumer(16))
      )
    }
  }

  /**
   * Clears the selected flag on every detail row of this event, whatever its market. The view is
   * refreshed once per matching row.
   */
  override fun onCouponLoaded(eventId: Long) {
    view?.let {
      val couponItems = it.couponItems
      couponItems.filter { item -> item.rowType == RowType.ROW_DETAIL }
          .filter { item -> (item as? CouponItem.CouponDetail)?.selection?.eventId == eventId }
          .forEach { item ->
            (item as? CouponItem.CouponDetail)?.selected = false
            it.hideContent()
          }
    }
  }

  /**
   * If the odd is already in the betslip, the whole event is removed, not just this outcome.
   * Otherwise fresh odds are fetched first, and the add happens in SelectionEventApiCallback.
   */
  override fun onSelectionTapped(selection: Selection) {
    val marketId = selection.marketId
    val marketOutcomeNo = selection.marketOutcomeNo
    val eventId = selection.eventId

    if (betManager.containsOdd(marketId, marketOutcomeNo, eventId)) {
      betManager.removeEvent(selection.eventId, null, null)
    } else {
      val odds = arrayListOf(Odd(selection.eventId, selection.marketId, selection.marketOutcomeNo))
      getSelectionEvents.execute(SelectionEventApiCallback(selection), GetSelectionEvents.Params(odds))
    }
  }

  /**
   * Only footer rows react. All the coupon's selections are sent in one request.
   */
  override fun onCouponClicked(item: CouponItem) {
    if (item is CouponItem.CouponDetailFooter) {
      val odds = item.events.map { selection -> Odd(selection.eventId, selection.marketId, selection.marketOutcomeNo) }
      getSelectionEvents.execute(CouponSelectionsApiCallback(item), GetSelectionEvents.Params(odds))
    }
  }

  /**
   * Narrower than onCouponLoaded: a row matches only if its event, market and outcome all agree.
   */
  override fun onSelectionChanged(marketId: Int, marketOutcomeNo: Int, eventId: Long,
      isSelected: Boolean) {
    view?.let {
      val couponItems = it.couponItems
      couponItems.filter { item -> item.rowType == RowType.ROW_DETAIL }
          .filter { item -> (item as? CouponItem.CouponDetail)?.selection?.eventId == eventId }
          .filter { item ->
            val selection = (item as? CouponItem.CouponDetail)?.selection
            selection?.marketId == marketId && selection?.marketOutcomeNo == marketOutcomeNo
          }.forEach { item ->
            (item as? CouponItem.CouponDetail)?.selected = isSelected
            it.hideContent()
          }
    }
  }

  /**
   * Opens the event card on the odds tab with an empty click point.
   */
  override fun onScoreChanged(sportType: Int, sbsEventId: Long) {
    homeNavigationController.openEventCard(sportType, sbsEventId, EventCardTabType.ODDS,
        clickPoint = "")
  }

  /**
   * The changed odds are fetched and then shown in a dialog by MultiChangedOddsSubscriber.
   */
  override fun onScoreUpdated(couponType: Int, couponId: String) {
    getMultiChangedOdds.execute(MultiChangedOddsSubscriber(), GetMultiChangedOdds.Params(couponId, couponType))
  }

  /**
   * Picks one of three paths from how many returned events carry odds. Example: a footer of 5
   * events with 0 priced gives the "can't play" dialog. With 3 priced, a confirm dialog appears,
   * and the add runs only from its callback. With 5 priced, the events are added directly. If
   * events is null, nothing happens.
   */
  fun checkAddEventsToBetslip(response: SelectionEventResponse,
      footer: CouponItem.CouponDetailFooter) {
    response.events?.let { events ->
      val eventList = events.filter { it?.odd != null }
      when {
        eventList.isEmpty() -> alertDialogFactory.showCouponCantPlayedDialog()
        (eventList.size < footer.events.size) ->
          alertDialogFactory.showMiniTribuneCloseDialog {
            addEventsToBetslip(response, footer)
          }
        else -> addEventsToBetslip(response, footer)
      }
    }
  }

  /**
   * Setting this listener replaces any earlier one, so progress is shown for this load. The
   * argument is passed as the coupon detail request parameter.
   */
  override fun onMessageDismissed(marketId: String) {
    getPublicCouponDetail.listener = object : UseCaseListener {
      override fun onStart() {
        view?.setProgressVisible(true)
      }

      override fun onFinish() {
        view?.setProgressVisible(false)
      }
    }
    getPublicCouponDetail.execute(CouponDetailSubscriber(),
        GetPublicCouponDetail.Params(marketId))
  }

  fun addEventsToBetslip(response: SelectionEventResponse,
      footer: CouponItem.CouponDetailFooter) {
    // The betslip is cleared before the odds check. A response with no priced events therefore
    // returns early and leaves the betslip empty.
    betManager.clearAllEvents()
    response.events?.let {
      val hasOdds = it.filter { event -> event?.odd != null }
      if (hasOdds.isEmpty()) {
        return
      }
      // Keys are EventResponse objects built with the mbs value of each odd.
      val events = HashMap<EventResponse, BetOddItem>()
      response.events?.forEach { selectionEvent ->
        if (selectionEvent == null) return@forEach
        // A listed event without odds is skipped
        val oddResponse = selectionEvent.odd ?: return@forEach
        val sportType = SportType.fromType(selectionEvent.sportType)
        // Events are matched to footer selections by eventId. An event with no match in the footer
        // is dropped.
        val selection = footer.events.firstOrNull { it.eventId == selectionEvent.eventId }
        if (selection != null) {
          val betOddItem = BetMapper.createBetOddItem(oddResponse, selection.eventId,
              sportType)
          events[selectionEvent.toEventResponse(oddResponse.mbs)] = betOddItem
        }
      }
      if (events.isNotEmpty()) {
        // systemSetDefault and keepSystems are true only when every footer event came back with
        // odds. Example: 4 of 4 gives true, and 3 of 4 gives false.
        betManager.addSelections(referrer = AddToCartPath.COUPON_DETAIL,
            betItems = events,
            multiplier = footer.multiplier,
            systems = footer.systems,
            sourceCouponId = footer.couponId,
            systemSetDefault = footer.events.size == hasOdds.size,
            keepSystems = footer.events.size == hasOdds.size)
      }
      // Runs whether or not anything was added, as long as events was non-null and at least one
      // event was priced.
      view?.showEmptyState()
    }
  }


    /**
     * Used for footer clicks. An empty betslip goes straight to checkAddEventsToBetslip. Otherwise
     * the response and footer are handed to a closure shown with the clear-betslip dialog. Errors
     * are ignored.
     */
    inner class CouponSelectionsApiCallback(val footer: CouponItem.CouponDetailFooter) :
        ApiCallback<SelectionEventResponse> {
          override fun onSuccess(response: SelectionEventResponse) {
            val result = response
            if (betManager.betCouponItem.events.size == 0) {
              checkAddEventsToBetslip(result, footer)
            } else {
              alertDialogFactory.showClearBetslipToAddSavedCouponDialog(
                  CouponDetailPresenterCheckSelectionEventsClosure(this@CouponDetailPresenter, result, footer))
            }
          }

          override fun onError(error: ApiError) {
          }
        }

  /**
   * Used for single taps. Only the first non-null event is read. If there is no event or no odd,
   * it returns without feedback. Errors are shown as a warning.
   */
  inner class SelectionEventApiCallback(val selection: Selection) : ApiCallback<SelectionEventResponse> {
    override fun onSuccess(response: SelectionEventResponse) {
      val result = response
      val events = result.events ?: return
      val selectionEvent = events.firstOrNull { it != null } ?: return
      val oddResponse = selectionEvent.odd ?: return
      val betOddItem = BetMapper.createBetOddItem(oddResponse, selection.eventId)
      val eventResponse = selectionEvent.toEventResponse(oddResponse.mbs)
      betManager.toggleOdd(AddToCartPath.MY_COUPONS,
        betOddItem = betOddItem, eventResponse = eventResponse)
    }

    override fun onError(error: ApiError) {
      alerterHelper.showWarning(resourceRepository.getErrorMessage(error))
    }
  }

  /**
   * Shows the mapped rows first and then starts up to two follow-up requests built from the same
   * events list.
   */
  inner class CouponDetailSubscriber : ApiCallback<CouponDetailResponse> {
    override fun onSuccess(response: CouponDetailResponse) {
      val couponDetailResponse = response
      view?.let { detailView ->
        val couponItems = couponsTabMapper.mapDetailItems(couponDetailResponse)
        detailView.showCoupons(couponItems)

        val scrollEvents = LinkedHashMap<Long, SportType>()
        val winningMarkets: MutableList<WinningLosingMarket> = mutableListOf()
        couponDetailResponse.events?.forEach {
          val scrollEventId = it.eventId
          val scrollMarketId = it.marketId
          val scrollMarketOutcomeNo = it.marketOutcomeNo
          val sportType = SportType.fromType(it.sportType)

          // Only events without an official result are sent for scores. The LinkedHashMap keeps
          // one entry per eventId, in first-seen order.
          if (it.officialResult == null) {
            scrollEvents[it.eventId] = sportType
          }

          // A linear search keeps winningMarkets free of repeats of the same event, market and
          // outcome.
          val isIn = winningMarkets.any { item ->
            item.eventId == scrollEventId && item.outcomeNo == scrollMarketOutcomeNo && item.marketId == scrollMarketId
          }
          if (!isIn) {
            val tempMarket = WinningLosingMarket(scrollMarketId,
                scrollMarketOutcomeNo, scrollEventId)

            winningMarkets.add(tempMarket)
          }
        }

        if (scrollEvents.isNotEmpty()) {
          val request = GetScores.Params.buildScoreRequest(scrollEvents)
          getScores.execute(GetScoresSubscriber(), GetScores.Params(request))
        }

        if (winningMarkets.isNotEmpty()) {
          val parameters = hashMapOf<String, Int>()
          // Flattens the markets into indexed form keys. Example: two markets give six entries,
          // from marketList[0].eventId through marketList[1].outcomeNo.
          winningMarkets.forEachIndexed { index, winningLosingMarket ->
            parameters["marketList[$index].eventId"] = winningLosingMarket.eventId.toInt()
            parameters["marketList[$index].marketId"] = winningLosingMarket.marketId
            parameters["marketList[$index].outcomeNo"] = winningLosingMarket.outcomeNo
          }
          val params = GetWinningLosingEvents.Params(parameters)
          getWinningLosingEvents.execute(WinningLosingSubscriber(), params)
        }
      }
    }

    /**
     * Load failures are shown through the view's message rather than as a warning.
     */
    override fun onError(error: ApiError) {
      view?.showMessage(resourceRepository.getErrorMessage(error))
    }
  }

  inner class MultiChangedOddsSubscriber : ApiCallback<CouponMultiChangedOddResponse> {
    override fun onSuccess(response: CouponMultiChangedOddResponse) {
      val multiChangedOddResponse = response
      customDialogFactory.showMultiChangedOddsDialog(multiChangedOddResponse.changedOdds)
    }

    override fun onError(error: ApiError) {
      alerterHelper.showWarning(resourceRepository.getErrorMessage(error))
    }

  }

  /**
   * Score failures are ignored. On success the whole response goes to the view.
   */
  inner class GetScoresSubscriber : ApiCallback<ScoreListResponse> {
    override fun onError(error: ApiError) { }

    override fun onSuccess(response: ScoreListResponse) {
      view?.showScores(response)
    }
  }

  /**
   * Statuses are written into the current rows in place and the view is refreshed once. Errors are
   * ignored.
   */
  inner class WinningLosingSubscriber : ApiCallback<WinningLosingResponse> {
    override fun onSuccess(response: WinningLosingResponse) {
      val resp = response
      view?.let {
        val couponItems = it.couponItems
        CouponsTabMapper.applyWinningStatuses(couponItems, resp)
        it.hideContent()
      }
    }

    override fun onError(error: ApiError) {
    }
  }

  /**
   * Receives socket events as Message.obj. Objects of other types fall through the when and are
   * ignored.
   */
  class SocketEventHandler(private val weakReference: WeakReference<CouponDetailPresenter>) : Handler() {
    override fun handleMessage(msg: Message) {
      // Messages that arrive after the presenter is collected are dropped.
      val presenter = weakReference.get() ?: return
      when(val event = msg.obj) {
          is WinningLosingSocketEvent -> {
            Log.w("WinningLosingEvent", event.toString())
            presenter.view?.let { view ->
              val couponItems = view.couponItems
              // A row matches on event, market and outcome. Null fields in the event leave the
              // row's current values as they are, and each match triggers its own refresh.
              couponItems.filter { item -> item.rowType == RowType.ROW_DETAIL }
                  .map { (it as? CouponItem.CouponDetail) }
                  .filter { item -> item?.selection?.eventId == event.eventId }
                  .filter { item ->
                    val selection = item?.selection
                    selection?.marketId == event.marketId && selection?.marketOutcomeNo == event.outcomeNo
                  }.forEach { item ->
                    item?.let {
                      event.marketScoreDisplay?.let {
                        item.marketResult = it
                      }
                      event.status?.let {
                        item.selection.winningStatus = it
                      }
                      presenter.view?.hideContent()
                    }
                  }
            }
          }
        is ScoreSocketEvent -> {
            // Events whose sbsEventId fails isPositiveId are ignored.
            if (!event.sbsEventId.isPositiveId()) {
              return
            }
            presenter.view?.let { view ->
              val currentSelection = view.getSelection(event.sbsEventId)
              // Selections that already have an official result keep it, and live scores never
              // overwrite it.
              if (currentSelection?.officialResult != null) {
                return
              }
              val score = ScoreSocketMapper.mapToScore(event)
              view.updateScore(event.sbsEventId, score)
            }
          }
      }
    }
  }
}
