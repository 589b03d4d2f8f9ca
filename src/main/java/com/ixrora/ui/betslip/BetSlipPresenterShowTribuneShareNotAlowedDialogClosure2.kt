/*
 * Handles the X button of the share-not-allowed popup. It logs an X view event with hasShare taken
 * from the current tribuneShare, then closes the bet slip.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents

internal class BetSlipPresenterShowTribuneShareNotAlowedDialogClosure2(private val presenter: BetSlipPresenter) : () -> Unit {
   override fun invoke() {
      presenter.analyticsManager.trackEvent(
         AnalyticEvents.BetSlipDialogViewSuccess(view = "X", hasShare = presenter.tribuneShare != null)
         )
      presenter.closeBetSlip()
   }
}
