/*
 * Implements a no-argument function whose invoke does nothing.
 */
package com.ixrora.ui.chanceGames.drawList

internal class QuavoZoListPresenterGetRaffleAgreementSubscriberOnSuccessClosure: Function0<Unit> {
  override fun invoke() {

  }
}
