package com.ixrora.ui.tribune.profile.base

internal object BaseTribuneProfilePresenterCommentsSubscriberOnErrorClosure : () -> Unit {

  override fun invoke() {
    // Nothing to do on error
  }

}
