/*
 * Handles the X button of the play-success popup. It logs a view event and shows a top info alert
 * with a localized message and a dismiss button. Then it clears the bet slip and dismisses it from
 * the current view.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.util.AlerterHelper

internal class BetSlipPresenterShowPlaySuccessRecommendedDialogClosure3(private val presenter: BetSlipPresenter) :
   () -> Unit {
   override fun invoke() {
      // hasShare reports whether the presenter holds a tribuneShare at the moment of the tap.
      presenter.analyticsManager.trackEvent(
         AnalyticEvents.BetSlipDialogViewSuccess(
            view = "X",
            hasShare = presenter.tribuneShare != null
         )
      )
      AlerterHelper.showTopAlertInfo(
         helper = presenter.alerterHelper,
         message = presenter.resourceRepository.getStringByKey("prof_bahista_lite_toast_message"),
         buttonTitle = presenter.resourceRepository.getString(R.string.dismiss)
      )
      // The slip is cleared even when no view is attached, because only the dismiss call depends
      // on currentView being non-null.
      presenter.betSlipCleaner.clearBetSlip()
      presenter.currentView()?.dismissBetSlip()
   }
}
