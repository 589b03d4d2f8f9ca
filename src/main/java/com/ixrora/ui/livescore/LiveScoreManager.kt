/*
 * Holds one mutable LiveScoreState per tab and broadcasts changes through a PublishSubject whose
 * subscribers receive events on the Android main thread. States must be stored with setState
 * before getState, setEvents or getFilteredState asks for that tab, because lookup fails on a
 * missing entry. setEvents and setSearchQuery update the stored state in place and then publish
 * it. Every subscriber therefore gets the same shared object, together with a StateChangeType
 * saying what changed.
 */
package com.ixrora.ui.livescore

import com.ixrora.domain.usecase.livescore.model.content.LiveScoreEventGroup
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.livescore.model.CompetitionItem
import com.ixrora.ui.livescore.model.LiveScoreState
import com.ixrora.ui.livescore.model.StateChangeEvent
import com.ixrora.ui.livescore.model.StateChangeType
import com.ixrora.ui.livescore.model.TabItemType
import com.ixrora.util.CrashlyticsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LiveScoreManager @Inject constructor(gameListManager: GameListManager) {

  val statesByTab: HashMap<TabItemType, LiveScoreState> = HashMap()
  /**
   * A PublishSubject replays nothing, so subscribers only see events published after they
   * subscribe.
   */
  val publisherStateState = PublishSubject.create<StateChangeEvent>()

  /**
   * One counter per TabItemType value, each starting at zero and addressed by the type's index.
   */
  val eventCounts: ArrayList<Int> = ArrayList<Int>(
      TabItemType.values().size).apply {
    for (i in TabItemType.values().indices) {
      add(0)
    }
  }

  /**
   * Snapshot cache for getFilteredState; setState and setEvents leave it alone, so repeat calls
   * for the same tab return the older snapshot.
   */
  var currentState: LiveScoreState? = null

  // Returns a copy of the tab's state, rebuilt only when the requested tab changes
  fun getFilteredState(tabItemType: TabItemType): LiveScoreState {

      if (currentState == null || currentState!!.tabItemType !== tabItemType) {
        val stateCopy = getState(tabItemType)
        // The lists and competition items are new objects, so changing a selection on the snapshot
        // leaves the stored state unchanged.
        currentState = LiveScoreState(
            tabItemType = stateCopy.tabItemType,
            defaultDate = stateCopy.defaultDate,
            searchQuery = stateCopy.searchQuery,
            onlyLive = stateCopy.onlyLive,
            featuredOnly = stateCopy.featuredOnly,
            date = stateCopy.date,
            availableCompetitions = ArrayList(stateCopy.availableCompetitions).let { list ->
                list.mapTo(ArrayList<CompetitionItem>()) { item ->
                  CompetitionItem(item.id, item.competitionName, item.order, item.selected)
                }
              },
            streamOnly = stateCopy.streamOnly,
            allEventGroups = ArrayList(stateCopy.allEventGroups),
            queriedEventGroups = ArrayList(stateCopy.queriedEventGroups)
        )
      }

      return currentState!!
  }

  fun hasEvents(tabItemType: TabItemType): Boolean = eventCounts[tabItemType.index] > 0

  fun getState(type: TabItemType): LiveScoreState {
      // Throws NullPointerException if no state was stored for the type.
      return statesByTab[type]!!
  }

  fun setState(state: LiveScoreState) {
    statesByTab[state.tabItemType] = state
  }

  fun publishState(state: LiveScoreState, type: StateChangeType) {
    publisherStateState.onNext(StateChangeEvent(state, type))
  }

  fun setEvents(tabItemType: TabItemType, list: ArrayList<LiveScoreEventGroup>?) {

    val state = getState(tabItemType)

    try {
      // A null list counts as empty. The coupons tab uses filterLiveEvents and other tabs use
      // filterEvents, and a filter that throws falls back to the unfiltered groups.
      val data: ArrayList<LiveScoreEventGroup> = list?:ArrayList()
      if (state.tabItemType == TabItemType.MY_COUPONS) {
        state.allEventGroups = state.filterLiveEvents(data)
      } else {
        state.allEventGroups = state.filterEvents(data)
      }
    } catch (e: Exception) {
      state.allEventGroups = ArrayList(list?:ArrayList())
    }

    state.queriedEventGroups = ArrayList(state.allEventGroups)

    // The count is taken from the incoming list before filtering, so hasEvents can be true even
    // when filtering removed every group.
    eventCounts[tabItemType.index] = list?.size?:0

    if (state.searchQuery.isNotEmpty()) {
      state.queriedEventGroups = ArrayList(LiveScoreSearchEngine.filterEventGroups(state.searchQuery, ArrayList(state.allEventGroups)))
    }

    publishState(state, StateChangeType.EVENTS)
  }

  fun setSearchQuery(tabItemType: TabItemType, searchQuery: String) {
    val state = getState(tabItemType)

    // An unchanged query neither refilters nor publishes.
    if (state.searchQuery != searchQuery) {
      state.searchQuery = searchQuery
      state.queriedEventGroups = ArrayList(LiveScoreSearchEngine.filterEventGroups(searchQuery, ArrayList(state.allEventGroups)))
      publishState(state, StateChangeType.SEARCH_QUERY)
    }
  }

  fun subscribe(consumer: Consumer<in StateChangeEvent>, errorConsumer: Consumer<in Throwable>?): Disposable {
    val onError: Consumer<in Throwable> = errorConsumer ?: CrashlyticsUtil.defaultAction
    return publisherStateState.observeOn(AndroidSchedulers.mainThread())
        .subscribe(consumer, onError)
  }
}
