/*
 * A zero-argument callback; invoke throws NullPointerException and never completes normally.
 */
package com.ixrora.ui.chanceGames.cards

internal class QuavoZoCardsFragmentShowGeneralServerErrorClosure : Function0<Any?> {
  override operator fun invoke() {
    throw NullPointerException()
  }
}
