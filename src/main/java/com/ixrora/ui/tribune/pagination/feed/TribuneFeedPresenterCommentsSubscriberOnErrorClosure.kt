/*
 * Callback with an empty body; invoking it does nothing at all.
 */
package com.ixrora.ui.tribune.pagination.feed

internal object TribuneFeedPresenterCommentsSubscriberOnErrorClosure : () -> Unit {

  override fun invoke() {

  }
}
