/*
 * A zero-argument callback whose invoke throws NullPointerException on every call.
 */
package com.ixrora.ui.chanceGames.cards

internal class QuavoZoCardsFragmentShowSomosErrorClosure : Function0<Any?> {
  override operator fun invoke() {
    throw NullPointerException()
  }
}
