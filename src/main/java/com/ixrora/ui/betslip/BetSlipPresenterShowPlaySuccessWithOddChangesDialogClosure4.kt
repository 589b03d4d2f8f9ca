/*
 * Handles the retry action. It logs a view event labeled with the current retryLabel value. Only
 * when shouldGoToBulletin returns true does it close the slip and open the bulletin.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents

internal class BetSlipPresenterShowPlaySuccessWithOddChangesDialogClosure4(
   private val presenter: BetSlipPresenter
) : () -> Unit {
   override fun invoke() {
      presenter.analyticsManager.trackEvent(
         AnalyticEvents.BetSlipDialogViewSuccess(presenter.retryLabel.value, presenter.tribuneShare != null)
      )
      // When this check is false, only the event is logged and the slip stays open.
      if (presenter.shouldGoToBulletin()) {
         presenter.closeBetSlip()
         presenter.goToBulletin()
      }
   }
}
