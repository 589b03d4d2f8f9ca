/*
 * A callback object that does nothing when invoked and returns Unit.
 */
package com.ixrora.ui.eventcard.header.livestream

internal object MatchCardLiveStreamPresenterShowAuthorizationRequiredClosure2 : () -> Unit {
  override fun invoke() = Unit
}
