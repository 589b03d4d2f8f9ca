/*
 * A no-op callback object; invoking it only returns Unit.
 */
package com.ixrora.ui.eventcard.header.livestream

internal object MatchCardLiveStreamPresenterShowLiveStreamErrorClosure : () -> Unit {
  override fun invoke() = Unit
}
