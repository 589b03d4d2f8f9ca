/*
 * Closes the bet slip when the user-blocked popup's callback fires; nothing is tracked.
 */
package com.ixrora.ui.betslip

internal class BetSlipPresenterShowUserBlockedPopupClosure(private val presenter: BetSlipPresenter) : () -> Unit {
   override fun invoke() {
      presenter.closeBetSlip()
   }
}
