/*
 * invoke takes no arguments and throws NullPointerException on every call.
 */
package com.ixrora.ui.chanceGames.cards

internal class QuavoZoCardsFragmentShowCouponCountErrorClosure2 : Function0<Any?> {
  override operator fun invoke() {
    throw NullPointerException()
  }
}
