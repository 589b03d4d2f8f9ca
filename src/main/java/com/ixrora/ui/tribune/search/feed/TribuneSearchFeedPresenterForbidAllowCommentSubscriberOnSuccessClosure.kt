/*
 * Do-nothing callback: calling invoke just returns Unit.
 */
package com.ixrora.ui.tribune.search.feed

internal object TribuneSearchFeedPresenterForbidAllowCommentSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() = Unit
}
