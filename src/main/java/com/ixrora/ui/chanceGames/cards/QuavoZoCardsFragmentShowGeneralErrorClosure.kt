/*
 * A zero-argument callback whose invoke throws NullPointerException every time it runs.
 */
package com.ixrora.ui.chanceGames.cards

internal class QuavoZoCardsFragmentShowGeneralErrorClosure : Function0<Any?> {
  override operator fun invoke() {
    throw NullPointerException()
  }
}
