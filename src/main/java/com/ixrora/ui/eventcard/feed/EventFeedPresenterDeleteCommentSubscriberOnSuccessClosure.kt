/*
 * A shared no-argument callback whose invocation does nothing at all.
 */
package com.ixrora.ui.eventcard.feed

internal object EventFeedPresenterDeleteCommentSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() = Unit
}
