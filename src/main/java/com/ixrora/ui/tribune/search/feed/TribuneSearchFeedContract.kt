/*
 * Declares the view and presenter pair for the feed page of tribune search, built on the shared
 * tribune contract. The view exposes paging resets, scrolling, progress, live score updates,
 * selection lookup and search activation. The presenter takes paging, refresh, sort and filter
 * state, hide and report actions, and the search event chosen on the parent screen.
 */
package com.ixrora.ui.tribune.search.feed

import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.tribune.model.TribuneSearchEvent
import com.ixrora.ui.tribune.base.BaseTribuneContract
import com.ixrora.ui.tribune.model.FeedGroupState

interface TribuneSearchFeedContract {
  interface View : BaseTribuneContract.View {
    fun resetLoadMore()
    fun scrollToTop()
    fun showProgress(show: Boolean)
    fun updateScore(eventId: Long, score: Score)
    fun findSelection(eventId: Long): Selection?
    fun getScreenName(): String
    fun setSearchActive(active: Boolean)
  }

  interface Presenter : BaseTribuneContract.Presenter<View> {
    fun loadMore()
    fun refresh()
    fun updateFeedGroupState(feedCardState: FeedGroupState)
    fun reportFeed(feedId: String)
    fun hideFeed(feedId: String)
    fun handleSearchEvent(searchEvent: TribuneSearchEvent, feedGroupState: FeedGroupState)
  }
}
