/*
 * Callback that ignores its call: invoke simply returns Unit.
 */
package com.ixrora.ui.tribune.search.feed

internal object TribuneSearchFeedPresenterDeleteCommentSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() = Unit
}
