/*
 * Narrows event groups to those matching a search query, ignoring case and keeping the original
 * group order. A query of fewer than two characters returns the input list itself, untouched.
 * Otherwise a group whose title matches is kept whole. Any other group is rebuilt with only its
 * matching events and dropped if none match.
 */
package com.ixrora.ui.livescore

import com.ixrora.domain.usecase.livescore.model.content.EventDetail
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreEventGroup
import com.ixrora.util.extensions.longOrZero

object LiveScoreSearchEngine {

  fun filterEventGroups(searchQuery: String, eventGroups: ArrayList<LiveScoreEventGroup>): ArrayList<LiveScoreEventGroup> {
    var eventGroups = eventGroups
    if (searchQuery.length > 1) {
      val filteredSearch = ArrayList<LiveScoreEventGroup>()
      for (group in eventGroups) {
        if (group.title?.contains(searchQuery, ignoreCase = true) == true) {
          filteredSearch.add(group)
        } else {
          val filteredGroup = LiveScoreEventGroup(group.title, group.id)
          val filteredGroupEvents = ArrayList<EventDetail>()
          for (event in group.events) {
            if (event.homeTeam?.contains(searchQuery, ignoreCase = true) == true) {
              filteredGroupEvents.add(event)
            } else if (event.awayTeam?.contains(searchQuery, ignoreCase = true) == true) {
              filteredGroupEvents.add(event)
            } else if (event.sbsEventId.longOrZero().toString().contains(searchQuery, ignoreCase = true)) {
              filteredGroupEvents.add(event)
            }
          }
          filteredGroup.events = filteredGroupEvents
          if (filteredGroup.events.isNotEmpty()) {
            filteredSearch.add(filteredGroup)
          }
        }
      }
      eventGroups = filteredSearch
    }
    return eventGroups
  }
}
