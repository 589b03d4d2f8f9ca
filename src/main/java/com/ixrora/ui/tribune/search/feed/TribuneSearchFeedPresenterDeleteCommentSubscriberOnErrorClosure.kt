/*
 * Empty callback whose invoke has no effect and returns Unit.
 */
package com.ixrora.ui.tribune.search.feed

internal object TribuneSearchFeedPresenterDeleteCommentSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() = Unit
}
