/*
 * A zero-argument callback; each call to invoke throws NullPointerException and returns no value.
 */
package com.ixrora.ui.chanceGames.cards

internal class QuavoZoCardsFragmentShowBalanceErrorClosure2 : Function0<Any?> {
  override operator fun invoke() {
    throw NullPointerException()
  }
}
