/*
 * Close handler for the odd-changes popup that has no text input. It logs a close click and an X
 * view event that carries the current tribuneShare state, then closes the bet slip.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory

internal class BetSlipPresenterShowPlaySuccessWithOddChangesWithoutInputDialogClosure2(
   private val presenter: BetSlipPresenter
) : () -> Unit {
   override fun invoke() {
      val click = AnalyticEvents.Click(AnalyticsActionCategory.BETSLIP, "Popup Kapat")
      presenter.analyticsManager.trackEvent(click)
      presenter.analyticsManager.trackEvent(
         AnalyticEvents.BetSlipDialogViewSuccess(
            view = "X",
            hasShare = presenter.tribuneShare != null
         )
      )
      // Closing runs last, so both events are tracked before the slip goes away.
      presenter.closeBetSlip()
   }
}
