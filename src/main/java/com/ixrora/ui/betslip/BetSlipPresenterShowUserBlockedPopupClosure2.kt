/*
 * Another user-blocked popup callback; it also only closes the bet slip.
 */
package com.ixrora.ui.betslip

internal class BetSlipPresenterShowUserBlockedPopupClosure2(private val presenter: BetSlipPresenter) : () -> Unit {
   override fun invoke() {
      presenter.closeBetSlip()
   }
}
