/*
 * A callback object with an empty body that returns Unit when invoked.
 */
package com.ixrora.ui.eventcard.header.livestream

internal object MatchCardLiveStreamPresenterShowLiveStreamRequiredErrorClosure : () -> Unit {
  override fun invoke() = Unit
}
