package com.ixrora.ui.eventcard

/**
 * A single shared function object that does nothing when invoked.
 */
internal object EventCardPresenterTribuneKVKKAgreementSubscriberOnSuccessClosure : () -> Unit {
  override fun invoke() {
  }
}
