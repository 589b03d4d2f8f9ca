/*
 * Drives the system-coupons screen: loadCoupons fetches the combinations, maps them into view
 * coupons, then sends one scores request and one winning/losing request for the unique
 * event/market/outcome triples found. attachView sets up live updates: score socket events pass
 * through PresenterTaskConsumer type 0 into SocketEventHandler, and, when the CMS config enables
 * it, an interval timer re-polls winning/losing states through type 1. The socket path and
 * WinningLosingSubscriber both write winningStatus onto matching CouponEvent bets and ask the view
 * to refresh. Subscriptions are held in the base presenter's compositeDisposable.
 */
package com.ixrora.ui.systemcoupons

import android.os.Handler
import android.os.Message
import android.util.Log
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.interactor.winninglosing.model.WinningLosingSocketEvent
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.betslip.GetSystemCombinations
import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupons.GetSystemCoupons
import com.ixrora.domain.usecase.livescore.scores.GetScores
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingEvent
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper
import com.ixrora.ui.main.ErrorLoggingConsumer
import com.ixrora.ui.systemcoupons.mapper.SystemCouponsMapper
import com.ixrora.ui.systemcoupons.model.SystemCoupon
import com.ixrora.ui.systemcoupons.model.ViewType
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SystemCouponsPresenter @Inject constructor(
  private val couponsMapper: SystemCouponsMapper,
  private val systemCombinationsUseCase: GetSystemCombinations,
  private val dialogFactory: AlertDialogFactory,
  private val resourceRepository: ResourceRepository,
  private val scoresUseCase: GetScores,
  private val systemCouponsUseCase: GetSystemCoupons,
  val winningLosingUseCase: GetWinningLosingEvents,
  private val rxScoreChange: ScoreChanges,
  private val scoreMapper: ScoreSocketMapper
) : BaseAbstractPresenter<SystemCouponsContract.View>(), SystemCouponsContract.Presenter {

   /**
    * It is public so PresenterTaskConsumer can post to it; the weak reference means a pending
    * message does not hold the presenter.
    */
   val socketEventHandler = SocketEventHandler(WeakReference(this))

  /**
   * loadCoupons attaches this listener so the loading indicator stays visible while the coupons
   * request is in progress.
   */
  private val systemCouponUseCaseListener = object : UseCaseListener {
    override fun onStart() {
      getView()?.toggleLoading(true)
    }

    override fun onFinish() {
      getView()?.toggleLoading(false)
    }
  }

  override fun attachView(view: BaseView) {
    super.attachView(view)
    // ScoreChanges may emit on any thread; the type 0 consumer reposts each event through the
    // handler.
    compositeDisposable.addAll(
        ScoreChanges.subscribeToScores(
            PresenterTaskConsumer(this, 0), CrashlyticsUtil.defaultAction
        ))

    // If the config or the flag is missing, polling counts as disabled; if the duration is
    // missing, it falls back to 5000 ms.
    val isWinningLosingRequestEnabled = Utility.booleanOrFalse(resourceRepository.cmsConfigRepository.config?.winningLosingRequestEnable)
    val winningLosingRequestInterval = resourceRepository.cmsConfigRepository.config?.winningLosingRequestDuration?:5000

    Log.w("WinningLosingRequest", "winningLosingRequestEnable = $isWinningLosingRequestEnabled, interval= $winningLosingRequestInterval")

    if (isWinningLosingRequestEnabled){
      // An initial delay of 0 polls at once, then once per interval; observeOn moves each tick to
      // the main thread because the type 1 consumer reads the view.
      compositeDisposable.add(Observable.interval(0, winningLosingRequestInterval.toLong(), TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(PresenterTaskConsumer(this, 1), ErrorLoggingConsumer(6)))
    }
  }

  override fun loadCoupons(systemCode: String?) {
    // Without a system code there is nothing to load, so the screen closes.
    if (systemCode == null) {
      view?.finish()
      return
    }
    with(systemCouponsUseCase) {
      // The listener is set before execute so that onStart and onFinish can toggle loading for
      // this request.
      listener = systemCouponUseCaseListener
      execute(BetCombinationsCallback(), GetSystemCoupons.Params(systemCode))
    }
  }

  override fun detachView() {
    // The combinations use case is cleared before the base class detaches the view.
    systemCombinationsUseCase.clear()
    super.detachView()
  }

  class SocketEventHandler(private val presenterRef: WeakReference<SystemCouponsPresenter>) : Handler() {
    override fun handleMessage(msg: Message) {
      // If the presenter has already been collected, the message is dropped.
      val presenter = presenterRef.get() ?: return


      if(msg.obj is ScoreSocketEvent) {
        val event = msg.obj as ScoreSocketEvent
        // Events with a non-positive id are ignored.
        if(!event.sbsEventId.isPositiveId())
          return
        presenter.view?.run {
          // Only live bets receive score updates.
          findBetById(event.sbsEventId)?.takeIf { it.isLive }?.run {
            updateScore( event.sbsEventId, ScoreSocketMapper.mapToScore(event))
          }
        }

      }else if(msg.obj is WinningLosingSocketEvent){
        val event = msg.obj as WinningLosingSocketEvent
        Log.w("WinningLosingEvent" , event.toString())
        presenter.view?.run {
          // A coupon matches only if it is an event row and its eventId, marketId and outcome
          // number all equal the event's.
          coupons?.forEach { coupon->
            if (coupon.viewType == ViewType.EVENT.type && ((coupon as SystemCoupon.CouponEvent).bet.eventId == event.eventId)&&
                    (coupon.bet.marketId == event.marketId) &&(coupon.bet.marketOutcomeNo == event.outcomeNo)){
                // A null status leaves the bet's current status in place, but the adapter is still
                // notified.
                event.status?.run {
                  coupon.bet.winningStatus = this
                }
              presenter.view?.notifyAdapterChanged()
            }
          }
        }
      }

    }
  }



  /**
   * Handles success or failure of the GetSystemCoupons request; shouldShowSpecialBet defaults to
   * false and is passed to the mapper.
   */
  private inner class BetCombinationsCallback(private val shouldShowSpecialBet: Boolean = false) : ApiCallback<BetCombinationResponse> {
    override fun onSuccess(response: BetCombinationResponse) {
      val coupons = couponsMapper.mapToCoupons(response, shouldShowSpecialBet)
      // Coupons are set before the follow-up requests, so score and status results have rows to
      // apply to.
      getView()?.setCoupons(coupons)

      val sportTypesMap = LinkedHashMap<Long, SportType>()
      val marketList = mutableListOf<WinningLosingMarket>()

      response.combinations.forEach { bet->
        bet.bets.forEach { event->
          val eventId = event.eventId
          val outcomeNo = event.marketOutcomeNo
          val marketId = event.marketId
          val sportType = SportType.fromType(event.sportType)
          // Deduplicates on the full triple: an event that appears in two combinations with the
          // same market and outcome adds one entry, while a second market of that event adds
          // another entry and rewrites the same sportTypesMap key.
          if(marketList.none { it.eventId == eventId && it.outcomeNo == outcomeNo && it.marketId == marketId }) {
            sportTypesMap[eventId] = sportType
            marketList.add(WinningLosingMarket(marketId = marketId , eventId = eventId , outcomeNo = outcomeNo))
          }
        }
      }


      // One scores request covers every distinct event id; it is skipped when there are no bets.
      if (sportTypesMap.isNotEmpty()) {
        val scoreSubscriber = GetScoresSubscriber()
        val scoreRequestList = GetScores.Params.buildScoreRequest(sportTypesMap)
        scoresUseCase.execute(
          scoreSubscriber,
          GetScores.Params(scoreRequestList)
        )
      }

      if(marketList.isNotEmpty()){
          // Flattens the list into indexed keys; for example, index 1 yields
          // marketList[1].eventId, marketList[1].marketId and marketList[1].outcomeNo.
          val params = hashMapOf<String, Int>()
          for ((index, winMarket) in marketList.withIndex()) {
            params["marketList[$index].eventId"] = winMarket.eventId.toInt()
            params["marketList[$index].marketId"] = winMarket.marketId
            params["marketList[$index].outcomeNo"] = winMarket.outcomeNo
          }
          winningLosingUseCase.execute(
              WinningLosingSubscriber(), GetWinningLosingEvents.Params(params))
      }
    }

    override fun onError(e: ApiError) {
      // If the coupons fail to load, a warning dialog is shown, and its callback closes the
      // screen.
      dialogFactory.showWarningDialog(resourceRepository.getErrorMessage(e)) {
        view?.finish()
      }
    }
  }

  private inner class GetScoresSubscriber: ApiCallback<ScoreListResponse>{
    override fun onSuccess(scoreListResponse: ScoreListResponse) {

      val eventScores = LinkedHashMap<Long, ScoreResponse>()

      // Responses without an sbsEventId are dropped; if an id repeats, the last response wins.
      scoreListResponse.eventScores?.let { list ->
        for (response in list) {
          response.sbsEventId?.let {
            eventScores[it.toLong()] = response
          }
        }
      }
      if (eventScores.isNotEmpty()) {
        getView()?.applyScoreResponses(eventScores)
      }
    }

    /**
     * Score failures are ignored, and the coupons stay without scores.
     */
    override fun onError(e: ApiError) {
    }
  }

  inner class WinningLosingSubscriber: ApiCallback<WinningLosingResponse>{
    override fun onSuccess(scoreListResponse: WinningLosingResponse) {
      val view = getView()
      if(view!=null){
        // Keys take the form eventId-marketId-outcomeNo, so event 12, market 3, outcome 1 gives
        // "12-3-1"; entries with a null marketId, outcomeNo or status are skipped, and a repeated
        // key keeps the last entry.
        val winningLosingMap = mutableMapOf<String, WinningLosingEvent>()
        scoreListResponse.events?.let { list ->
          for (response in list) {
            response?.marketId?.let {marketId->
              response.outcomeNo?.let { outcomeNo->
                ("${response.eventId}"+"-"+"$marketId"+"-"+"$outcomeNo").let { key ->
                    response.status?.run {
                      winningLosingMap[key]=response
                    }
                }
              }
            }
          }
        }
        // Each CouponEvent whose bet builds a matching key takes that status, and the adapter is
        // notified once per match.
        view.coupons.forEach { coupon->
          if (coupon is SystemCoupon.CouponEvent){
            val event = winningLosingMap["${coupon.bet.eventId}"+"-"+"${coupon.bet.marketId}"+"-"+"${coupon.bet.marketOutcomeNo}"]
            event?.run {
              coupon.bet.winningStatus = event.status
              view.notifyAdapterChanged()
            }
          }
        }
      }
    }

    /**
     * Errors are ignored; when polling is enabled, the next interval tick sends a fresh request.
     */
    override fun onError(e: ApiError) {
    }
  }


}
