/*
 * Presenter for the SelvoVex betslip that keeps the coupon in BetSelvoVexManager and drives the
 * verify, play and save use cases from the view's actions. attachView ties session changes, coupon
 * item updates and the manager's verify publisher to the presenter's composite disposable.
 * Selecting a horse or toggling auto play updates the manager and then calls playCoupon, which
 * only sends a verify request; VerifySubscriber writes cost and column back into the manager.
 * clearCoupon runs PlayCoupon and cancelPlay runs SaveCoupon, both behind a connectivity and
 * session check. The subscribers turn each response or ApiError into one of the
 * SelvoVexDialogFactory dialogs.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.ProgressDialogFactory
import com.ixrora.domain.interactor.selvoVex.AgfChanges
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.selvovex.PlayCoupon
import com.ixrora.domain.usecase.selvovex.SaveCoupon
import com.ixrora.domain.usecase.selvovex.VerifyCoupon
import com.ixrora.domain.usecase.selvovex.model.PlayCouponRequest
import com.ixrora.domain.usecase.selvovex.model.PlayCouponResponse
import com.ixrora.domain.usecase.selvovex.model.SaveCouponResponse
import com.ixrora.domain.usecase.selvovex.model.VerifyCouponRequest
import com.ixrora.domain.usecase.selvovex.model.VerifyCouponResponse
import com.ixrora.domain.usecase.user.GetBalance
import com.ixrora.helper.ConnectivityHelper
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.session.SessionManager
import com.ixrora.subscriber.GetBalanceSubscriber
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.SelvoVexDialogFactory
import com.ixrora.ui.selvovex.SelvoVexTabType
import com.ixrora.ui.selvovex.coupon.multiple.MultipleCouponItem
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orFalse
import com.ixrora.util.extensions.safe
import com.ixrora.util.navigation.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class BetslipSelvoVexPresenter @Inject constructor(
  val resourceRepository: ResourceRepository,
  val progressDialogFactory: ProgressDialogFactory,
  val alerterHelper: AlerterHelper,
  val connectivityHelper: ConnectivityHelper,
  val tabNavigationController: TabNavigationController,
  val navigator: Navigator,
  val selvoVexDialogFactory: SelvoVexDialogFactory,
  val betBetSelvoVexManager: BetSelvoVexManager,
  val sessionManager: SessionManager,
  gsonProvider: GsonProvider,
  val getBalance: GetBalance,
  val playCoupon: PlayCoupon,
  val saveCoupon: SaveCoupon,
  val verifyCoupon: VerifyCoupon,
  agfChanges: AgfChanges,
  val analyticsManager: AnalyticsManager,
) : BaseAbstractPresenter<BetslipSelvoVexContract.View>(), BetslipSelvoVexContract.Presenter {

  /**
   * Progress hooks for PlayCoupon, attached only in clearCoupon. The progress dialog opens with
   * the play coupon title when the request starts and closes when it finishes.
   * PlaySubscriber.onError also dismisses it.
   */
  val useCaseListener = object : UseCaseListener {
    override fun onStart() {
      progressDialogFactory.showProgress(R.string.betslip_play_coupon_title)
    }

    override fun onFinish() {
      progressDialogFactory.dismissProgress()
    }
  }

  /**
   * A missing or non-positive CMS value falls back to 10, so a config of 0 gives 10 and a config
   * of 12 gives 12. The value goes through toInt(), so the config field is not read as an Int
   * directly.
   */
  override fun getMinHorseCount(): Int {
    val minCount = resourceRepository.cmsConfig?.tjkBetslipMultiCoupon1
    return if (minCount == null || minCount.toInt() <= 0) 10 else minCount.toInt()
  }

  /**
   * Unlike the other count getters, this only falls back to 50 when the config or field is null,
   * so a configured 0 or negative value is returned as it is.
   */
  override fun getMaxHorseCount(): Int {
    return resourceRepository.cmsConfig?.selvoVexMaxCouponCount ?: 50
  }

  /**
   * Same fallback rule as getMinHorseCount, using a different CMS field and a default of 30.
   */
  override fun getColumnCount(): Int {
    val minCount = resourceRepository.cmsConfig?.tjkBetslipMultiCoupon3
    return if (minCount == null || minCount.toInt() <= 0) 30 else minCount.toInt()
  }

  /**
   * Same fallback rule, using its own CMS field and a default of 20.
   */
  override fun getRaceCount(): Int {
    val minCount = resourceRepository.cmsConfig?.tjkBetslipMultiCoupon2
    return if (minCount == null || minCount.toInt() <= 0) 20 else minCount.toInt()
  }

  /**
   * The base attachView runs first, then the three subscriptions are added so that they are
   * disposed together with the presenter. The two BetslipPresenterConsumer instances differ only
   * in their second argument. Errors on the verify publisher go to ErrorConsumer and completion
   * goes to the Crashlytics default action.
   */
  override fun attachView(view: BaseView) {
    super.attachView(view)
    getCompositeDisposable().addAll(
      sessionManager.subscribeSessionChanges(BetslipPresenterConsumer(this, 0)),
      betBetSelvoVexManager.subscribeCouponItem(BetslipPresenterConsumer(this, 1)),
      betBetSelvoVexManager.publisherVerifyCoupon
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(ErrorConsumer(25), CrashlyticsUtil.defaultAction)
    )
    // A ViewBetSlip event with the current coupon item is tracked on every attach, not only the
    // first.
    analyticsManager.trackEvent(AnalyticEvents.SelvoVex.ViewBetSlip(betBetSelvoVexManager.couponItem))
  }

  /**
   * Nothing is cleared here. removeAllHorses is handed to the clear-betslip dialog as its action
   * and runs only if that dialog invokes it.
   */
  override fun onStart() {
    selvoVexDialogFactory.showClearBetslipDialog(this::removeAllHorses)
  }

  /**
   * After the manager records the pick, playCoupon re-verifies the coupon, so every selection
   * change triggers a verify request once the coupon is complete.
   */
  override fun selectHorse(raceNumber: Int, horseIndex: Int) {
    betBetSelvoVexManager.selectHorse(raceNumber, horseIndex)
    playCoupon()
  }

  /**
   * Toggling auto play re-verifies through playCoupon in the same way as a horse selection.
   */
  override fun setAutoPlay(isAutoPlay: Boolean) {
    betBetSelvoVexManager.autoPlay(isAutoPlay)
    playCoupon()
  }

  /**
   * Passes both nullable values straight to the manager and does not trigger a verify request.
   */
  override fun setColumnRange(stake: Int?, couponCount: Int?) {
    betBetSelvoVexManager.couponInfoLoaded(stake, couponCount)
  }

  /**
   * A null isCompleteAvailable on the coupon item counts as false.
   */
  override fun isSingleRace(): Boolean {
    return betBetSelvoVexManager.couponItem.isCompleteAvailable.orFalse()
  }

  /**
   * Refreshing only switches the tab controller to the BET tab by its value. The coupon itself is
   * not touched here.
   */
  override fun refreshCoupon() {
    tabNavigationController.navigateToTab(SelvoVexTabType.BET.value)
  }

  /**
   * Two guards run first. When there is no connection, a warning is shown and nothing is sent.
   * When connected but the session is not validated, validateUser shows the login dialog and the
   * method returns.
   */
  override fun clearCoupon() {
    if (connectivityHelper.isConnected()) {
      if (!validateUser()) {
        return
      }
    } else {
      if (!connectivityHelper.isConnected()) {
        alerterHelper.showWarningResource(R.string.connection_error_alert)
      }
      return
    }
    // The request is built once and handed to both PlaySubscriber and the use case params, so the
    // couponCount checked in onSuccess is the one that was sent.
    val request = betBetSelvoVexManager.buildPlayCouponRequest()
    // The listener is reassigned on every call so that the progress dialog wraps this execution.
    playCoupon.listener = useCaseListener
    playCoupon.execute(PlaySubscriber(request), PlayCoupon.Params(request))
  }

  /**
   * The guards are the same as in clearCoupon. Afterwards it tracks CouponSaved and sends the play
   * request through SaveCoupon. No listener is set on saveCoupon here, so this path shows no
   * progress dialog.
   */
  override fun cancelPlay() {
    if (connectivityHelper.isConnected()) {
      if (!validateUser()) {
        return
      }
    } else {
      if (!connectivityHelper.isConnected()) {
        alerterHelper.showWarningResource(R.string.connection_error_alert)
      }
      return
    }

    analyticsManager.trackEvent(AnalyticEvents.SelvoVex.CouponSaved(betBetSelvoVexManager.couponItem))
    val couponRequest = betBetSelvoVexManager.buildPlayCouponRequest()
    saveCoupon.execute(SaveSubscriber(), SaveCoupon.Params(couponRequest))
  }

  /**
   * Handles the SaveCoupon result. On success it shows the coupon-saved dialog with two
   * presenter-bound callbacks.
   */
  inner class SaveSubscriber : ApiCallback<SaveCouponResponse> {
    override fun onSuccess(response: SaveCouponResponse) {
      selvoVexDialogFactory.showCouponSavedDialog(
        BetslipSelvoVexPresenterSaveSubscriberOnSuccessClosure(this@BetslipSelvoVexPresenter),
        BetslipSelvoVexPresenterSaveSubscriberOnSuccessClosure2(this@BetslipSelvoVexPresenter)
      )
    }

    /**
     * The manager is told about the error with false as its second argument, the same as
     * PlaySubscriber. The message is the error text, a space, and the bold block built by
     * formatExtraMessages. With no extras that block is "<b></b>".
     */
    override fun onError(apiError: ApiError) {
      betBetSelvoVexManager.onVerifyError(apiError, false)
      val validationInfo = formatExtraMessages(apiError.extras)
      val message = "${resourceRepository.getErrorText(apiError)} $validationInfo"
      selvoVexDialogFactory.showErrorMessageDialog(
        resourceRepository.getString(R.string.error_coupon_saved_title), message
      )
    }
  }

  /**
   * An incomplete coupon sends no request. Instead the view shows a remote string whose key ends
   * with the bet type id, so betTypeId 7 reads "description_tjk_betslip_7".
   */
  override fun playCoupon() {
    if (!betBetSelvoVexManager.isCouponComplete()) {
      val message = resourceRepository.getRemoteString(
        "description_tjk_betslip_${betBetSelvoVexManager.couponItem.betTypeId}"
      )
      getView()?.showWarning(message)
      return
    }

    // Each field is read from the manager's current coupon item at call time. isAllCombination
    // becomes complete, horseIdsByRace becomes legs, firstRaceNumber becomes raceNumber, and
    // selectedRace becomes selectable.
    val betTypeId = betBetSelvoVexManager.couponItem.betTypeId
    val cardId = betBetSelvoVexManager.couponItem.cardId
    val isAllCombination = betBetSelvoVexManager.couponItem.isAllCombination
    val horseIdsByRace = betBetSelvoVexManager.couponItem.horseIdsByRace
    val stake = betBetSelvoVexManager.couponItem.stake
    val firstRaceNumber = betBetSelvoVexManager.couponItem.firstRaceNumber
    val couponCount = betBetSelvoVexManager.couponItem.couponCount
    val selectedRaceBetTypeId = betBetSelvoVexManager.couponItem.selectedRace.safe()

    // The result arrives in VerifySubscriber, which updates the manager. No progress listener is
    // set on verifyCoupon.
    verifyCoupon.execute(VerifySubscriber(), VerifyCoupon.Params(
      VerifyCouponRequest(
        cardId = cardId,
        betTypeId = betTypeId,
        complete = isAllCombination,
        legs = horseIdsByRace,
        raceNumber = firstRaceNumber,
        stake = stake,
        couponCount = couponCount,
        selectable = selectedRaceBetTypeId
      )
    ))
  }

  // Shows the user validation dialog when the session is not validated yet
  private fun validateUser(): Boolean {
    // Returns false after showing the login-required dialog so that callers can stop before
    // building a request. Returns true only when the session manager reports a validated user.
    if (!sessionManager.isUserValidated()) {
      selvoVexDialogFactory.showLoginRequiredDialog(BetslipSelvoVexPresenterValidateUserClosure(this))
      return false
    }
    return true
  }

  /**
   * Builds up to three items in the fixed order success, timeout, fail, skipping any count that is
   * null or zero. For example, success 2, timeout 0 and fail 1 give two items: a success icon with
   * its remote string filled with "2", and a failed icon with its string filled with "1".
   */
  fun buildCouponStatusItems(response: PlayCouponResponse): ArrayList<MultipleCouponItem> {
    val couponItems = arrayListOf<MultipleCouponItem>()
    val couponStatusCount = response.body.couponStatus
    with(resourceRepository) {
      couponStatusCount.success?.takeIf { it > 0 }
        ?.let {
          couponItems.add(
            MultipleCouponItem(
              it,
              R.drawable.ic_success,
              getFormattedRemoteString("description_tjk_betslip_succesful_played_coupon_count",
                "$it")
            )
          )
        }
      couponStatusCount.timeout?.takeIf { it > 0 }
        ?.let {
          couponItems.add(
            MultipleCouponItem(
              it,
              R.drawable.ic_waiting,
              getFormattedRemoteString("description_tjk_betslip_timeout_played_coupon_count",
                "$it")
            )
          )
        }
      couponStatusCount.fail?.takeIf { it > 0 }
        ?.let {
          couponItems.add(
            MultipleCouponItem(
              it,
              R.drawable.ic_failed,
              getFormattedRemoteString("description_tjk_betslip_unsuccesful_played_coupon_count",
                "$it")
            )
          )
        }
    }
    return couponItems
  }

  // Played or cleared: the coupon is emptied and the betslip closes
  fun closeBetslip() {
    removeAllHorses()
  }

  /**
   * Empties the coupon in the manager, then asks the view, if one is attached, to show its loading
   * state. closeBetslip and the clear dialog both end up here.
   */
  fun removeAllHorses() {
    this@BetslipSelvoVexPresenter.betBetSelvoVexManager.clearCoupon()
    getView()?.showLoading()
  }

  companion object {

    const val zero = 0

    /**
     * Expects extras to be a map whose "extraMessages" entry is an ArrayList of maps. Each message
     * adds "<br>" and then " value |" for every non-null value, and the trailing '|' is dropped.
     * For example, [{a="X", b="Y"}] yields "<b><br> X | Y </b>". When extras is not a map or lacks
     * the key, the result is "<b></b>".
     */
    fun formatExtraMessages(extras: Any?): String {
      val builder = StringBuilder("<b>")
      val extraMessages =
        (extras as? Map<*, *>)
          ?.get("extraMessages") as? ArrayList<*>
      extraMessages?.forEach { message ->
        builder.append("<br>")
        (message as Map<*, *>).forEach { (_, value) ->
          value?.let {
            builder.append(" $it |")
          }
        }
        // Runs once per message, so each message's last separator is removed before the next
        // "<br>" is appended.
        if (builder.isNotEmpty() && builder[builder.length - 1] == '|') {
          builder.deleteCharAt(builder.length - 1)
        }
      }
      builder.append("</b>")
      return builder.toString()
    }

    /**
     * Balance is fetched only for a logged-in session, with a GetBalanceSubscriber and null
     * params. Any exception thrown while starting the request is swallowed, so callers continue to
     * their dialogs.
     */
    fun refreshBalance(presenter: BetslipSelvoVexPresenter) {
      try {
        if (presenter.sessionManager.isLoggedIn) {
          presenter.getBalance.execute(
            GetBalanceSubscriber(presenter.sessionManager, presenter.analyticsManager),
            null
          )
        }
      } catch (e: Exception) {
      }
    }

  }

  /**
   * Handles the PlayCoupon result and keeps the sent request so that its couponCount can choose
   * between the single and multiple coupon dialogs.
   */
  inner class PlaySubscriber(val request: PlayCouponRequest) : ApiCallback<PlayCouponResponse> {

    /**
     * An exception from analytics is ignored so that the result dialog below is still shown.
     */
    override fun onSuccess(response: PlayCouponResponse) {
      try {
        analyticsManager.trackEvent(AnalyticEvents.SelvoVex.CouponPlayed(betBetSelvoVexManager.couponItem))
      } catch (e: Exception) {

      }

      // With more than one coupon, the dialog depends on the coupon status. When isAllZero()
      // holds, the timeout dialog is shown without a balance refresh. When isSuccessZero() holds,
      // the balance is refreshed and the timeout-played dialog lists the status items. Otherwise
      // the balance is refreshed and the played dialog lists them.
      if (request.couponCount > 1) {
        if (response.body.couponStatus.isAllZero()) {
          selvoVexDialogFactory.showBetPlayTimeoutDialog(
            BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure(this@BetslipSelvoVexPresenter),
            BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure2(this@BetslipSelvoVexPresenter)
          )
        } else if (response.body.couponStatus.isSuccessZero()) {
          refreshBalance(this@BetslipSelvoVexPresenter)
          val nextAction = BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure3(this@BetslipSelvoVexPresenter)
          val cancelAction = BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure4(this@BetslipSelvoVexPresenter)
          val couponItems: ArrayList<MultipleCouponItem> = buildCouponStatusItems(response)
          selvoVexDialogFactory.showMultipleCouponTimeoutPlayedDialog(nextAction,
                                                                       cancelAction,
                                                                       couponItems)
        } else {
          refreshBalance(this@BetslipSelvoVexPresenter)
          val nextAction = BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure5(this@BetslipSelvoVexPresenter)
          val cancelAction = BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure6(this@BetslipSelvoVexPresenter)
          val couponItems: ArrayList<MultipleCouponItem> = buildCouponStatusItems(response)
          selvoVexDialogFactory.showMultipleCouponPlayedDialog(nextAction,
                                                                cancelAction,
                                                                couponItems)
        }
      } else {
        // For a single coupon, a non-zero success count refreshes the balance and shows the
        // success dialog. Otherwise the timeout dialog is shown with no refresh.
        if (!response.body.couponStatus.isSuccessZero()) {
          refreshBalance(this@BetslipSelvoVexPresenter)
          selvoVexDialogFactory.showBetPlaySuccessDialog(
            BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure7(this@BetslipSelvoVexPresenter),
            BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure8(this@BetslipSelvoVexPresenter)
          )
        } else {
          selvoVexDialogFactory.showBetPlayTimeoutDialog(
            BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure9(this@BetslipSelvoVexPresenter),
            BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure10(this@BetslipSelvoVexPresenter)
          )
        }
      }
    }

    /**
     * The manager is notified of every error except code 1001. The progress dialog is dismissed
     * before any other dialog opens.
     */
    override fun onError(apiError: ApiError) {
      if (apiError.code != 1001) {
        betBetSelvoVexManager.onVerifyError(apiError, false)
      }

      progressDialogFactory.dismissProgress()
      // Server and network errors skip the code dispatch and show the timeout dialog with an empty
      // cancel action.
      val isServerMisconfiguredException =
        apiError is ApiError.ServerError || apiError is ApiError.NetworkError
      if (isServerMisconfiguredException) {
        selvoVexDialogFactory.showBetPlayTimeoutDialog(
          BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure(this@BetslipSelvoVexPresenter),
          {

          }
        )
        return
      }

      val extraMessages = formatExtraMessages(apiError.extras)
      val errorMessage = "${resourceRepository.getErrorText(apiError)} $extraMessages"

      // Each code picks its own dialog, button label and callbacks. Codes without a case fall
      // through to the two-button layout in else.
      when (apiError.code) {
        // "%@" in the message is replaced with the configured minimum amount, or 2 when the config
        // or field is null. For example, "... %@ ..." becomes "... 2 ...".
        1003 -> {
          val minSelvoVexCount =
            resourceRepository.cmsConfig?.selvoVexMinCouponAmount ?: 2
          val errorMsgString = errorMessage.replace("%@", "$minSelvoVexCount")
          selvoVexDialogFactory.showBetPlayErrorDialog(
            errorMsgString,
            resourceRepository.getRemoteString("button_tjk_betslip_amount_error"),
            onPositiveClick = BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure10(this@BetslipSelvoVexPresenter),
            onCancel = BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure11(this@BetslipSelvoVexPresenter)
          )
        }
        // Same substitution as code 1003, using the maximum amount with a fallback of 2500.
        1002 -> {
          val maxSelvoVexCount =
            resourceRepository.cmsConfig?.selvoVexMaxCouponAmount ?: 2500
          val errorMsgString = errorMessage.replace("%@", "$maxSelvoVexCount")
          selvoVexDialogFactory.showBetPlayErrorDialog(
            errorMsgString,
            resourceRepository.getRemoteString("button_tjk_betslip_amount_error"),
            onPositiveClick = BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure12(this@BetslipSelvoVexPresenter),
            onCancel = BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure13(this@BetslipSelvoVexPresenter)
          )
        }
        1007 -> {
          selvoVexDialogFactory.showBetPlayErrorDialog(
            errorMessage,
            resourceRepository.getRemoteString("button_tjk_go_programme"),
            onPositiveClick = BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure5(this@BetslipSelvoVexPresenter),
            onCancel = BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure6(this@BetslipSelvoVexPresenter))
        }
        // Unlike code 1007, this passes a second clear-betslip label and three callbacks, the same
        // layout as else.
        1005 -> {
          selvoVexDialogFactory.showBetPlayErrorDialog(
            errorMessage,
            resourceRepository.getRemoteString("button_tjk_go_programme"),
            resourceRepository.getRemoteString("button_tjk_betslip_clear"),
            BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure7(this@BetslipSelvoVexPresenter),
            BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure8(this@BetslipSelvoVexPresenter),
            BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure9(this@BetslipSelvoVexPresenter)
          )
        }
        // Only the message and a close label are passed, so no presenter callback is attached.
        1013 -> {
          selvoVexDialogFactory.showBetPlayErrorDialog(
            errorMessage,
            resourceRepository.getRemoteString("button_close_uc")
          )
        }
        1012 -> {
          selvoVexDialogFactory.showBetPlayErrorDialog(
            errorMessage,
            resourceRepository.getRemoteString("button_turn_back_to_santra"),
            onPositiveClick = BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure14(this@BetslipSelvoVexPresenter),
            onCancel = BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure15(this@BetslipSelvoVexPresenter))
        }
        // This ignores errorMessage and shows the insufficient-balance dialog with two
        // presenter-bound callbacks.
        1001 -> {
          selvoVexDialogFactory.showBetslipInsufficientBalanceDialog(
            BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure3(this@BetslipSelvoVexPresenter),
            BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure4(this@BetslipSelvoVexPresenter)
          )
        }
        else -> {
          selvoVexDialogFactory.showBetPlayErrorDialog(
            errorMessage,
            resourceRepository.getRemoteString("button_tjk_go_programme"),
            resourceRepository.getRemoteString("button_tjk_betslip_clear"),
            BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure16(this@BetslipSelvoVexPresenter),
            BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure17(this@BetslipSelvoVexPresenter),
            BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure18(this@BetslipSelvoVexPresenter)
          )
        }
      }
    }

  }

  /**
   * Passes cost and column from the verify response to the manager. On error it calls
   * onVerifyError with true, unlike the false used on the save and play paths, and then lets the
   * view display the ApiError.
   */
  inner class VerifySubscriber : ApiCallback<VerifyCouponResponse> {
    override fun onSuccess(response: VerifyCouponResponse) {
      betBetSelvoVexManager.onVerifySuccess(
        response.body.cost,
        response.body.column
      )
    }

    override fun onError(apiError: ApiError) {
      betBetSelvoVexManager.onVerifyError(apiError, true)
      getView()?.showApiError(apiError)
    }

  }
}
