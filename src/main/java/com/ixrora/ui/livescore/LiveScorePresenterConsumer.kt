/*
 * Forwards RxJava events to a LiveScorePresenter, and the integer type fixed at construction
 * chooses how. Type 0 reads a StateChangeEvent and mirrors its state into the view's toolbar
 * controls. Every other type ignores the event and reruns getLiveScoreHeader with a new listener
 * and subscriber.
 */
package com.ixrora.ui.livescore

import com.ixrora.ui.livescore.model.StateChangeEvent
import com.ixrora.ui.livescore.model.StateChangeType
import com.ixrora.ui.livescore.model.TabItemType
import io.reactivex.functions.Consumer

class LiveScorePresenterConsumer(
  private val presenter: LiveScorePresenter,
  private val type: Int
) : Consumer<Any> {

  override fun accept(event: Any) {
    when (type) {
      0 -> presenter.apply {
        when ((event as StateChangeEvent).stateChangeType) {
          StateChangeType.ALL,
          StateChangeType.SEARCH_QUERY,
          StateChangeType.DATE,
          StateChangeType.FILTER_OPTIONS,
          StateChangeType.ONLY_LIVE -> {
            val state = event.state
            // The toolbar is hidden only on the MY_COUPONS tab.
            val showToolbar = state.tabItemType != TabItemType.MY_COUPONS
            view?.updateToolbarVisibility(showToolbar, showToolbar)
            // The second flag comes from liveScoreManager's stored state for the tab, not from the
            // event, and is true only when that query has two or more characters.
            view?.setSearchQuery(
              state.searchQuery,
              liveScoreManager.getState(state.tabItemType).searchQuery.length > 1
            )
            view?.setLiveMatchesSelected(state.onlyLive)
            view?.setCalendarDate(
              state.date,
              state.date != state.defaultDate
            )
            view?.setFilterState(
              state.getActiveFilterCount(),
              state.getActiveFilterCount() > 0
            )
          }
          else -> {}
        }
      }
      else -> presenter.apply {
        getLiveScoreHeader.apply {
          listener = LiveScorePresenterGetLiveScoreHeaderClosure1x1(presenter)
        }.execute(LiveScoreHeaderSubscriber(), Unit)
      }
    }
  }
}
