/*
 * No-op callback: invoking it does nothing and returns Unit.
 */
package com.ixrora.ui.tribune.search.feed

internal object TribuneSearchFeedPresenterCommentsSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() = Unit
}
