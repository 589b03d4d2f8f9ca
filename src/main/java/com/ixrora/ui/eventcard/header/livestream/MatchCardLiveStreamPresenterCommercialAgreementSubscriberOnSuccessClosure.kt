/*
 * A callback object whose invocation does nothing and returns Unit.
 */
package com.ixrora.ui.eventcard.header.livestream

internal object MatchCardLiveStreamPresenterCommercialAgreementSubscriberOnSuccessClosure : () -> Unit {
  override fun invoke() = Unit
}
