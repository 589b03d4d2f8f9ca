/*
 * A singleton no-argument callback that returns Unit with no effect.
 */
package com.ixrora.ui.eventcard.feed

internal object EventFeedPresenterForbidAllowCommentSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() = Unit
}
