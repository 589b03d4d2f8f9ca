/*
 * Can be passed wherever a zero-argument function returning Unit is expected.
 */
package com.ixrora.ui.chanceGames.cards

// No-op callback
internal class QuavoZoCardsFragmentShowGeneralErrorClosure2 : Function0<Unit> {
  override operator fun invoke() {
  }
}
