/*
 * RxJava Consumer that ignores the emitted Long and asks the presenter's view, if not null, to
 * share the feed using the index, text and link fixed at construction.
 */
package com.ixrora.ui.tribune.base

import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import io.reactivex.functions.Consumer

class FeedShareConsumer(
    private val source: BaseTribunePresenter<*>,
    private val index: Int,
    private val feed: TribuneFeed,
    private val shareText: String,
    private val sharedLink: String,
) : Consumer<Long> {
    override fun accept(it: Long) {
        source.view?.shareFeed(index, feed, shareText, sharedLink)
    }
}
