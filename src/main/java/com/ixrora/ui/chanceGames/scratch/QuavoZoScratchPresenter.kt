/*
 * Presenter for a scratch-card game screen: it runs use cases to make, fetch and play scratch
 * coupons and to load draws, then routes each result or error code to view callbacks. Each request
 * gets its own inner ApiCallback whose onSuccess casts the untyped response to the model it
 * expects, so any other response type throws ClassCastException. makeCoupon and playScratchCoupon
 * set a UseCaseListener on their use case before execute, which drives view transitions or a
 * progress dialog around the call. After a successful make or play, the balance is refreshed when
 * the session has a valid user id. Fetched scratch results are recolored per coupon by how often
 * each number repeats.
 */
package com.ixrora.ui.chanceGames.scratch

import android.graphics.Color
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.ProgressDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoDraws
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoScratch
import com.ixrora.domain.usecase.quavoZo.MakeQuavoZoScratch
import com.ixrora.domain.usecase.quavoZo.PlayQuavoZoScratch
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoDrawsResponse
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoMakeType
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchBody
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchResponse
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoStatus
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchResponse
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchResponse
import com.ixrora.domain.usecase.quavoZo.model.PrizeColorItem
import com.ixrora.domain.usecase.user.GetBalance
import com.ixrora.session.SessionManager
import com.ixrora.subscriber.GetBalanceSubscriber
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.safeString
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject
import timber.log.Timber

class QuavoZoScratchPresenter @Inject constructor(
  private val mapper: QuavoZoScratchMapper,
  private val sessionManager: SessionManager,
  private val getBalance: GetBalance,
  private val analyticsManager: AnalyticsManager,
  private val makeScratch: MakeQuavoZoScratch,
  private val getScratch: GetQuavoZoScratch,
  private val resourceRepository: ResourceRepository,
  private val navigator: Navigator,
  private val playScratch: PlayQuavoZoScratch,
  private val progressDialogFactory: ProgressDialogFactory,
  private val getDraws: GetQuavoZoDraws,
) : BaseAbstractPresenter<QuavoZoScratchContract.View>(), QuavoZoScratchContract.Presenter {

  override fun attachView(view: BaseView) {
    super.attachView(view)
    // The session subscription is added to compositeDisposable, and its callback reads this.view
    // when it fires, so a detached view gets nothing.
    compositeDisposable.addAll(
      sessionManager.subscribeSessionChanges { this.view?.onSessionChanged() }
    )
  }

  /**
   * The response is handled by GetQuavoZoScratchSubscriber, which assigns prize colors before
   * handing the body to the view.
   */
  override fun updateStatus(groupId: String, status: QuavoZoStatus) {
    getScratch.execute(
      GetQuavoZoScratchSubscriber(),
      GetQuavoZoScratch.Params(
        QuavoZoScratchRequest(groupId = groupId, status = status)
      )
    )
  }

  /**
   * Returns the logged-in state, and when logged out it also starts a forced login flow before
   * returning false.
   */
  override fun canAutoScratch(): Boolean {
    return sessionManager.isLoggedIn.let { logged ->
      if (!logged) {
        navigator.createLoginNavigation(forceLogin = true).start()
      }
      logged
    }
  }

  override fun loadScratchBody(quantity: Int?, expense: Double?, body: QuavoZoScratchBody?) {
    // Nothing happens without user details; with them, all three arguments must be non-null or the
    // !! operators throw NullPointerException.
    if (sessionManager.userDetail != null) {
      view?.showWinResult(
        couponIndex = quantity!!,
        prize = expense!!,
        body = body!!,
      )
    }
  }

  /**
   * Installed on makeScratch in makeCoupon, so a make request finishes the current scratch when it
   * starts and restarts auto scratch when it ends.
   */
  private val makeScratchListener = object : UseCaseListener {
    override fun onStart() {
      view?.finishScratch()
    }

    override fun onFinish() {
      view?.startAutoScratch()
    }
  }

  override fun playScratchCoupon(request: PlayQuavoZoScratchRequest, price: Double, totalPrice: Double, couponCode: String?) {
    // The listener must be set before execute so the waiting dialog covers this request and is
    // dismissed when it finishes.
    playScratch.listener = useCaseListener
    playScratch.execute(PlayDrawsSubscriber(request.count, price, totalPrice, couponCode), PlayQuavoZoScratch.Params(request))
  }

  override fun loadCoupon(couponCode: String?) {
    // All draws are loaded with no params; the subscriber then picks the one whose id equals
    // couponCode.
    getDraws.execute(GetQuavoZoDrawsSubscriber(couponCode), null)
  }

  private val useCaseListener = object : UseCaseListener {
    override fun onStart() {
      progressDialogFactory.showProgressWithMessage(resourceRepository.getStringByKey("description_scratch_card_purchase_waiting"))
    }

    override fun onFinish() {
      progressDialogFactory.dismissProgress()
    }
  }

  inner class GetQuavoZoDrawsSubscriber(private val name: String?) : ApiCallback<Any> {
    override fun onError(e: ApiError) {
      Timber.e(e.message)
    }

    override fun onSuccess(response: Any) {
      (response as QuavoZoDrawsResponse).run {
        view?.run {
          // Only the first draw with a matching id is used, as one coupon priced at its
          // columnPrice; a null name or no match leaves the view unchanged.
          body.draws?.firstOrNull { it.id == name }?.let { draw ->
            loadScratchBody(
              expense = draw.columnPrice,
              quantity = 1,
              body = QuavoZoScratchBody(
                drawId = draw.id,
                drawTitle = draw.title,
                drawPrize = draw.bigPrize,
              )
            )
          }
        }
      }
    }
  }

  inner class MakeScratchGameSubscriber(val reveal: Boolean) : ApiCallback<Any> {
    override fun onError(e: ApiError) {
      // Code 4009 shows its mapped message in a dialog; every other code resets the scratch cards
      // instead.
      if (e.code == 4009) {
        view?.showInfoDialog(resourceRepository.getErrorMessage(e.code, e.domain))
      } else {
        view?.resetScratchCards()
      }
    }

    override fun onSuccess(response: Any) {
      (response as MakeQuavoZoScratchResponse).run {
        sessionManager.run {
          // Any exception from the balance refresh is swallowed, so the coupon result below still
          // reaches the view.
          try {
            if (isUserIdValid) {
              getBalance.execute(GetBalanceSubscriber(this, analyticsManager), null)
            }
          } catch (e: Exception) {
            // ignored
          }
        }
        // reveal, fixed when makeCoupon built this subscriber, chooses between showing the made
        // coupon and the buy-success state.
        if (reveal) {
          view?.showMakeCouponResult(body)
        } else {
          view?.showBuyCouponSuccess(body)
        }
      }
    }
  }

  override fun makeCoupon(groupId: String, type: QuavoZoMakeType, reveal: Boolean) {
    makeScratch.listener = makeScratchListener
    makeScratch.execute(
      MakeScratchGameSubscriber(reveal),
      MakeQuavoZoScratch.Params(
        makeQuavoZoScratchRequest = MakeQuavoZoScratchRequest(
          id = groupId,
          type = type.type,
        )
      )
    )
  }

  internal inner class GetQuavoZoScratchSubscriber : ApiCallback<Any> {
    override fun onError(error: ApiError) {
      if (error.code == 4009) {
        view?.showInfoDialog(resourceRepository.getErrorMessage(error.code, error.domain))
      } else {
        view?.resetScratchCards()
      }
    }

    override fun onSuccess(response: Any) {
      (response as QuavoZoScratchResponse).run {
        view?.showScratchResult(
          body = body.let { scratchBody ->
            QuavoZoScratchMapper::class.java.run {
              // update prizeColorItems
              var defaultColor = Color.parseColor("#007738")
              // Pair groups take these colors by index; a fourth distinct group gets null from
              // getOrNull.
              val colors = listOf(Color.parseColor("#405082"), Color.parseColor("#82406f"), Color.parseColor("#585757"))
              scratchBody?.coupons?.forEach { item ->
                val defaultColorItems = mutableListOf<PrizeColorItem>()
                val biggerColorItems = mutableListOf<PrizeColorItem>()
                val smallerColorItems = mutableListOf<PrizeColorItem>()
                val otherColorItems = mutableListOf<PrizeColorItem>()
                val numbers = item.numbers

                // sort colors
                numbers?.run {
                  // Example: numbers [5,7,5,9,9,9,1] give counts 5→2, 7→1, 9→3, 1→1, so both 5s go
                  // to smaller, the three 9s to bigger with defaultColor, and 7 and 1 to other.
                  val frequency = groupingBy { it }.eachCount()
                  // associateBy maps each distinct number to the list of its occurrences, so each
                  // list size equals that number's count.
                  frequency.entries
                    .associateBy({ it.key }, { numbers.filter { n -> n == it.key } })
                    .forEach {
                      // Only counts of exactly 2 and 3 are colored here; counts of 1 or 4 and more
                      // stay uncolored in otherColorItems.
                      when (it.value.size) {
                        2 -> smallerColorItems.addAll(it.value.map { vv -> PrizeColorItem(vv, null) })
                        3 -> biggerColorItems.addAll(it.value.map { vv -> PrizeColorItem(vv, defaultColor) })
                        else -> otherColorItems.addAll(it.value.map { vv -> PrizeColorItem(vv, null) })
                      }
                    }
                }

                // convert to prizeColor
                smallerColorItems
                  .groupBy { it }
                  .values
                  .mapIndexed { index, value -> PrizeColorItem(value.firstOrNull()?.prize, colors.getOrNull(index)) }
                  .let { colorItems ->
                    smallerColorItems
                      .map { sci -> PrizeColorItem.withPrizeColor(sci, colorItems.find { it.prize == sci.prize }?.prizeColor) }
                      .let { verticallyColorItems ->
                        defaultColorItems.addAll(biggerColorItems)
                        // Final order is triples, then pairs, then the rest, replacing any earlier
                        // prizeColorItems on the coupon.
                        defaultColorItems.addAll(verticallyColorItems)
                        defaultColorItems.addAll(otherColorItems)
                        item.prizeColorItems = defaultColorItems
                      }
                  }
              }
            }
            scratchBody
          }
        )
      }
    }
  }

  /**
   * stake is the request count; it fills the 4020 message and is reported as columnCount.
   */
  internal inner class PlayDrawsSubscriber(
    val stake: Int,
    val price: Double,
    val totalPrice: Double,
    val couponCode: String?,
  ) : ApiCallback<Any> {
    override fun onError(e: ApiError) {
      when (e.code) {
        4020 -> {
          // The "%@" placeholder in the mapped message is replaced by the stake count.
          view?.showAlert(resourceRepository.getErrorMessage(e.code, e.domain).replace("%@", stake.toString()))
        }
        4015 -> {
          view?.showErrorMessage(resourceRepository.getErrorMessage(e.code, e.domain))
        }
        4016 -> {
          view?.showWarning(resourceRepository.getErrorMessage(e.code, e.domain))
        }
        4017 -> {
          view?.showAlert(resourceRepository.getErrorMessage(e.code, e.domain))
        }
        else -> {
          // Any code without a case above hides the scratch cards.
          view?.hideScratchCards()
        }
      }
    }

    override fun onSuccess(response: Any) {
      val br = (response as PlayQuavoZoScratchResponse)
      val pendingCoupons = br.body.waitingCoupons
      val playedCoupons = br.body.successCoupons
      val remainingCoupons = br.body.errorCoupons
      val id = br.body.groupId

      // The first matching branch wins. Example: no success coupons, two waiting and one error
      // coupon skip the first three branches and call updateRemainingCoupons(2, 1).
      when {
        !playedCoupons.isNullOrEmpty() -> {
          view?.updateProgress(
            couponIndex = playedCoupons?.size.intOrZero(),
            maxCoupon = remainingCoupons?.size.intOrZero(),
          )
        }
        // Reached only with no success coupons, so no success and no waiting coupons hides the
        // cards.
        pendingCoupons.isNullOrEmpty()
        -> view?.hideScratchCards()
        remainingCoupons.isNullOrEmpty() -> {
          // The group id is passed as the message here.
          view?.showPartialError(
            couponIndex = pendingCoupons?.size.intOrZero(),
            message = id,
          )
        }
        else -> {
          view?.updateRemainingCoupons(
            couponRemainingCount = pendingCoupons?.size.intOrZero(),
            partialCouponIndex = remainingCoupons?.size.intOrZero(),
          )
        }
      }
      // The balance refresh runs after every branch above, and its exceptions are ignored.
      sessionManager.run {
        try {
          if (isUserIdValid) {
            getBalance.execute(GetBalanceSubscriber(this, analyticsManager), null)
          }
        } catch (e: Exception) {
          // ignored
        }
      }
      // Tracked after every successful play, using the group id as ticket and the prices passed to
      // playScratchCoupon.
      analyticsManager.trackEvent(
        AnalyticEvents.QuavoZo.CompletePlaceBetInScratchCard(
          ticketId = id,
          couponId = couponCode.safeString(),
          campaignTotalPrice = totalPrice,
          columnCount = stake,
          columnPrice = price,
          lottoStatus = resourceRepository.getString(R.string.games_of_chance_title_dengage)
        )
      )
    }
  }
}
