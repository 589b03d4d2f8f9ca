/*
 * Drives a coupon detail screen: it loads a coupon's details through a use case, caches the
 * response body in detailBody and pushes toolbar text, list items and race results to the view.
 * Loading runs from loadCoupon to CouponApiCallback, which, for coupons not in SAVED status,
 * chains a race-results request whose items are appended after the coupon items. Rename, delete
 * and cancel first open a dialog, passing it a closure that holds the coupon and this presenter.
 * The isLoading flag, shared by useCaseListener, loadCoupon and attachView, blocks further detail
 * requests once one has started, until a view is attached again. Inner callback classes turn each
 * API result into dialogs, view updates or analytics events.
 */
package com.ixrora.ui.selvovex.coupon.detail

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.InputDialog
import com.ixrora.dialogs.InputDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.factory.InputDialogFactory
import com.ixrora.dialogs.factory.ProgressDialogFactory
import com.ixrora.domain.remote.AnyEmptyResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.selvovex.CancelCoupon
import com.ixrora.domain.usecase.selvovex.DeleteCoupon
import com.ixrora.domain.usecase.selvovex.GetCouponCombinations
import com.ixrora.domain.usecase.selvovex.GetCouponRaceResults
import com.ixrora.domain.usecase.selvovex.GetSelvoVexCouponDetails
import com.ixrora.domain.usecase.selvovex.RenameCoupon
import com.ixrora.domain.usecase.selvovex.model.CancelCouponResponse
import com.ixrora.domain.usecase.selvovex.model.CombinationsResponse
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.CouponRaceResultResponse
import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailBody
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse
import com.ixrora.domain.usecase.selvovex.model.PlayableBetModel
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.SelvoVexDialogFactory
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import javax.inject.Inject

class SelvoVexCouponDetailPresenter @Inject constructor(
  val cancelCoupon: CancelCoupon,
  val deleteCoupon: DeleteCoupon,
  val renameCoupon: RenameCoupon,
  val getCouponCombinations: GetCouponCombinations,
  val getSelvoVexCouponDetails: GetSelvoVexCouponDetails,
  val selvoVexDialogFactory: SelvoVexDialogFactory,
  val resourceRepository: ResourceRepository,
  val getCouponRaceResults: GetCouponRaceResults,
  val tabNavigationController: TabNavigationController,
  val progressDialogFactory: ProgressDialogFactory,
  val mapper: SelvoVexCouponDetailMapper,
  val inputDialogFactory: InputDialogFactory,
  val selvoVexCouponPlayHelper: SelvoVexCouponPlayHelper,
  val analyticsManager: AnalyticsManager
) : BaseAbstractPresenter<SelvoVexCouponDetailContract.View>(), SelvoVexCouponDetailContract.Presenter {

  /**
   * Set by CouponApiCallback from the last details response and read by onViewResumed and
   * loadCouponDetails, which both cope with it still being null before any load.
   */
  var detailBody: SelvoVexCouponDetailBody? = null
  /**
   * Guards loadCoupon: false at construction and after attachView, true once a details request has
   * started.
   */
  var isLoading: Boolean = false
  /**
   * Attached to the details use case in loadCoupon, so the view's progress indicator follows that
   * request.
   */
  val useCaseListener: UseCaseListener = object : UseCaseListener {
    override fun onStart() {
      isLoading = true
      val view = getView()
      view?.showProgress(true)
    }

    override fun onFinish() {
      // Stays set after the request; only attaching a view clears it
      isLoading = true
      val view = getView()
      view?.showProgress(false)
    }
  }

  override fun onPlayableBetSelected(coupon: Coupon, playableBetModel: PlayableBetModel) {
    selvoVexCouponPlayHelper.playBetTypeCoupon(coupon, playableBetModel)
  }

  override fun renameCoupon(coupon: Coupon) {

    // Set below as the dialog's returnListener, so the dialog's result reaches a closure that
    // already holds the coupon and this presenter.
    val renameAction = SelvoVexCouponDetailPresenterRenameCouponClosure(coupon, this@SelvoVexCouponDetailPresenter)

    val builder = InputDialogBuilder(DialogTitle(textRes = R.string.rename_coupon_title))
    // The arguments are keyed by the dialog's @Arg field names
    val arguments = builder.arguments
    arguments.putParcelable("saveButton", DialogButton.createPositiveButton(R.string.button_save_uc))
    // The dialog limits the new name to 15 characters.
    arguments.putInt("maxLength", 15)
    arguments.putBoolean("enableSaveOnInput", true)
    arguments.putString("promptHint", resourceRepository.getString(R.string.rename_coupon_hint))
    val inputDialog = InputDialog()
    inputDialog.arguments = arguments
    inputDialog.returnListener = renameAction
    // The factory adds the dialog under its default tag; the rename continues in the return
    // listener, not in this method.
    inputDialogFactory.addDialogWithDefaultTag(inputDialog)
  }

  override fun onCouponItemClick(coupon: Coupon) {
    // Uses the first leg with a non-empty video URL, and shows nothing if no leg has one. For
    // example, legs with raceNo 3 (no URL) and 4 (URL) give a dialog titled from race 4.
    val leg = coupon.couponLegs.firstOrNull { !it.videoUrl.isNullOrEmpty() } ?: return
    getView()?.showInfoDialog("${leg.raceNo}. Koşu", leg.videoUrl.orEmpty())
  }

  override fun shareCoupon(coupon: Coupon) {
    // Only records an analytics event keyed by the coupon id; no share UI is opened here.
    analyticsManager.trackEvent(AnalyticEvents.Share("SelvoVex", "Kupon Detay", coupon.couponId))
  }

  override fun openCoupon(coupon: Coupon) {
    selvoVexCouponPlayHelper.playCoupon(coupon)
  }

  override fun onHippodromeSelected(couponId: String) {
    // A new CombinationCallback per call shows the combinations dialog when the response contains
    // them.
    getCouponCombinations.execute(CombinationCallback(), GetCouponCombinations.Params(couponId))
  }

  override fun attachView(view: BaseView) {
    super.attachView(view)
    // Reset after super.attachView, so a newly attached view can start one more details request.
    isLoading = false
  }

  override fun loadCouponDetails() {
    // Returns early when no body has been loaded or when it has no coupon ids.
    val couponIds = detailBody?.couponIds
    if (couponIds.isNullOrEmpty()) {
      return
    }

    val subTitle = "Kupon oynanma saati: ${Utility.orEmpty(detailBody?.coupon?.playDate)}"
    val items = detailBody?.couponIds ?: emptyList()
    selvoVexDialogFactory.showKciCouponDetailDialog(subTitle, items)
  }

  override fun onViewResumed() {
    val view = getView() ?: return
    // detailBody may still be null here, so every access uses safe calls. Unlike the title built
    // in CouponApiCallback, this title gets no completeness suffix.
    detailBody.let { detailBody ->
      val title = "${Utility.orEmpty(detailBody?.coupon?.hippodromeDisplayName)} - ${
        Utility.orEmpty(
          detailBody?.coupon?.betTypeName
        )
      }"
      val subTitle = Utility.orEmpty(detailBody?.coupon?.firstRaceStartDate)
      // The coupon info flag is true for any status other than SAVED, including when no body has
      // loaded, because a null status also differs from SAVED.
      val showDeleteCouponInfo = detailBody?.coupon?.status !== CouponStatus.SAVED
      view.showToolbarInfo(title, subTitle, showDeleteCouponInfo)
    }
  }

  override fun deleteCoupon(coupon: Coupon) {
    val title = resourceRepository.getString(R.string.delete_saved_coupon_message)
    // This method sends no delete request itself; the confirm dialog receives a closure holding
    // the coupon and this presenter.
    val onDeleteCouponActionClicked = SelvoVexCouponDetailPresenterDeleteCouponClosure(coupon, this)
    selvoVexDialogFactory.showCouponDeleteConfirmDialog(
      R.string.delete_saved_coupon_title,
      title,
      R.string.delete,
      onDeleteCouponActionClicked
    )
  }

  override fun cancelCoupon(coupon: Coupon) {
    val message = resourceRepository.getString(R.string.horse_race_coupon_list_cancel_dialog_message)
    // Cancel reuses the delete confirmation dialog with its own title, message and button text,
    // and sends no request from here.
    val cancelCouponAction = SelvoVexCouponDetailPresenterCancelCouponClosure(coupon, this)
    selvoVexDialogFactory.showCouponDeleteConfirmDialog(
      R.string.confirm,
      message,
      R.string.coupon_list_cancel_dialog_positive_button,
      cancelCouponAction
    )
  }

  override fun loadCoupon(couponId: String) {
    // Empty ids are ignored, and so is every call made after isLoading has been set, until
    // attachView clears it.
    if (couponId.isNotEmpty() && !isLoading) {
      // The shared listener is set before execute, so onStart and onFinish reach this presenter's
      // view.
      getSelvoVexCouponDetails.listener = useCaseListener
      getSelvoVexCouponDetails.execute(CouponApiCallback(), GetSelvoVexCouponDetails.Params(couponId))
    }
  }

  /**
   * Shows a blocking progress dialog with the given message resource while a use case runs, and
   * dismisses it on finish.
   */
  inner class ProgressDialogListener(
    val messageId: Int
  ) : UseCaseListener {
    override fun onStart() {
      progressDialogFactory.showProgress(messageId)
    }

    override fun onFinish() {
      progressDialogFactory.dismissProgress()
    }
  }

  inner class CouponApiCallback : ApiCallback<SelvoVexCouponDetailResponse> {
    override fun onSuccess(result: SelvoVexCouponDetailResponse) {
      val body = result.body
      // Cached before the view is touched, so onViewResumed can redraw the toolbar even when no
      // view is attached at this moment.
      detailBody = body
      val complete = body?.coupon?.complete == true
      // A complete coupon gets a marker appended after the bet type name; for any other coupon
      // nothing is added.
      val completeText = if (complete) "(Komple)" else ""
      this@SelvoVexCouponDetailPresenter.getView()?.let { view ->
        view.showToolbarInfo(
          hippodrome = "${Utility.orEmpty(detailBody?.coupon?.hippodromeDisplayName)} - ${
            Utility.orEmpty(detailBody?.coupon?.betTypeName)
          }$completeText",
          subTitle = Utility.orEmpty(detailBody?.coupon?.firstRaceStartDate),
          couponInfoVisible = result.body.coupon.status !== CouponStatus.SAVED
        )
      }
      // The analytics event is tracked whether or not a view is attached.
      val couponDetailEvent = AnalyticEvents.SelvoVex.CouponDetail(AnalyticEvents.CouponParam(result.body.coupon))
      analyticsManager.trackEvent(couponDetailEvent)
      // Items are built with isTjkActive fixed to true and passed to showCoupons; race results are
      // later appended after them.
      this@SelvoVexCouponDetailPresenter.getView()?.let { view ->
        view.showCoupons(mapper.buildItems(result, isTjkActive = true))
      }

      // Race results are fetched only for coupons not in SAVED status, using the card id and the
      // race number of the first coupon leg.
      if (result.body.coupon.status != CouponStatus.SAVED) {
        val cardId = result.body.coupon.cardId
        val raceNo = result.body.coupon.couponLegs.first().raceNo
        getCouponRaceResults.execute(
          CouponRaceResultApiCallback(),
          GetCouponRaceResults.Params(cardId, raceNo)
        )
      }
    }

    override fun onError(error: ApiError) {
      getView()?.showError(error)
    }
  }

  inner class CouponRaceResultApiCallback : ApiCallback<CouponRaceResultResponse> {
    override fun onSuccess(result: CouponRaceResultResponse) {
      // Result items go through appendCoupons, so they follow the coupon items shown by
      // CouponApiCallback.
      val items = mapper.buildResultsItems(result)
      getView()?.appendCoupons(items)
    }

    override fun onError(error: ApiError) {
    }
  }

  /**
   * Takes the presenter as a parameter even though it is an inner class. The success dialog
   * receives three closures, and two of them also hold this callback.
   */
  inner class DeleteCouponSubscriber(
    val coupon: Coupon,
    val presenter: SelvoVexCouponDetailPresenter
  ) : ApiCallback<AnyEmptyResponse> {
    override fun onSuccess(result: AnyEmptyResponse) {
      presenter.selvoVexDialogFactory.showHorseRacesDeleteCouponSuccessDialog(
        SelvoVexCouponDetailPresenterDeleteCouponSubscriberOnSuccessClosure(presenter),
        SelvoVexCouponDetailPresenterDeleteCouponSubscriberOnSuccessClosure2(presenter, this),
        SelvoVexCouponDetailPresenterDeleteCouponSubscriberOnSuccessClosure3(presenter, this)
      )
    }

    override fun onError(error: ApiError) {
      // On failure, shows an error dialog with its title taken from resources and its message
      // derived from the ApiError.
      presenter.selvoVexDialogFactory.showErrorMessageDialog(
        title = presenter.resourceRepository.getString(R.string.error_coupon_delete_title),
        message = presenter.resourceRepository.getErrorMessage(error)
      )
    }
  }

  inner class CancelCouponCallback(
    val coupon: Coupon,
    val presenter: SelvoVexCouponDetailPresenter
  ) : ApiCallback<CancelCouponResponse> {
    override fun onSuccess(result: CancelCouponResponse) {
      // The cancel event is tracked before the success dialog is shown, using the coupon given at
      // construction.
      presenter.analyticsManager.trackEvent(AnalyticEvents.SelvoVex.CouponCancel(AnalyticEvents.CouponParam(coupon)))
      presenter.selvoVexDialogFactory.showHorseRacesCancelCouponSuccessDialog(
        SelvoVexCouponDetailPresenterCancelCouponCallbackOnSuccessClosure(presenter),
        SelvoVexCouponDetailPresenterCancelCouponCallbackOnSuccessClosure2(presenter, this)
      )
    }

    override fun onError(error: ApiError) {
      // The failure dialog's action closure holds this callback together with the presenter.
      presenter.selvoVexDialogFactory.showHorseRacesCancelCouponFailDialog(
        message = presenter.resourceRepository.getErrorMessage(error),
        action = SelvoVexCouponDetailPresenterCancelCouponCallbackOnErrorClosure(presenter, this)
      )
    }
  }

  inner class RenameApiCallback(
    val coupon: Coupon,
    val newName: String
  ) : ApiCallback<AnyEmptyResponse> {
    override fun onSuccess(result: AnyEmptyResponse) {
      // The coupon object is renamed in place only after the server accepts the new name; the view
      // then shows it.
      coupon.name = newName
      getView()?.addName(newName)
    }

    override fun onError(error: ApiError) {
      // The alert's first button uses RenameErrorDismissAction, and the second receives a closure
      // holding the presenter and this callback.
      selvoVexDialogFactory.showAlertMessageDialog(
        message = resourceRepository.getErrorMessage(error),
        firstButtonAction = RenameErrorDismissAction,
        secondButtonAction = SelvoVexCouponDetailPresenterRenameApiCallbackOnErrorClosure2(this@SelvoVexCouponDetailPresenter, this)
      )
    }
  }

  inner class CombinationCallback : ApiCallback<CombinationsResponse> {
    override fun onSuccess(result: CombinationsResponse) {
      // A null combinations list shows nothing.
      result.body.combinations?.let { combinations ->
        selvoVexDialogFactory.showCouponCombinations(combinations)
      }
    }

    override fun onError(error: ApiError) {
    }
  }
}
