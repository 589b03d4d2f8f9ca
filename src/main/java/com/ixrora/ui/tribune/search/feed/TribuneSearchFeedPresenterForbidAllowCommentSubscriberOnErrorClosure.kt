/*
 * No-op callback; invoke performs no work and returns Unit.
 */
package com.ixrora.ui.tribune.search.feed

internal object TribuneSearchFeedPresenterForbidAllowCommentSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() = Unit
}
