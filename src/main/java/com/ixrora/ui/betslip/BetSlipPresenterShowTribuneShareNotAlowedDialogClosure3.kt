/*
 * Handles the retry button of the share-not-allowed popup. It only logs a view event and neither
 * closes the slip nor navigates.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents

internal class BetSlipPresenterShowTribuneShareNotAlowedDialogClosure3(private val presenter: BetSlipPresenter) : () -> Unit {
   override fun invoke() {
      presenter.analyticsManager.trackEvent(
         AnalyticEvents.BetSlipDialogViewSuccess(view = "Tekrar Oyna", hasShare = presenter.tribuneShare != null)
         )
   }
}
