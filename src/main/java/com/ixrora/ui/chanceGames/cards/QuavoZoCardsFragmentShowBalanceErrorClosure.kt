/*
 * A zero-argument callback whose invoke throws NullPointerException every time it is called.
 */
package com.ixrora.ui.chanceGames.cards

internal class QuavoZoCardsFragmentShowBalanceErrorClosure : Function0<Any?> {
  override operator fun invoke() {
    throw NullPointerException()
  }
}
