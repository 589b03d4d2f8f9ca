/*
 * Holds the state of one live score tab: its fixed tab type and default date, plus a mutable
 * search query, date, filter flags and event lists. The filter methods rebuild each group with
 * copyWithEvents, keeping only the events that pass, and then drop groups that end up empty.
 */
package com.ixrora.ui.livescore.model

import com.ixrora.domain.usecase.livescore.model.content.LiveScoreEventGroup
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreMatchStatusType
import com.ixrora.domain.usecase.livescore.model.content.StreamType
import java.util.Date

class LiveScoreState(
    val tabItemType: TabItemType,
    val defaultDate: Date,
    var searchQuery: String,
    var onlyLive: Boolean,
    var featuredOnly: Boolean,
    var date: Date,
    var availableCompetitions: ArrayList<CompetitionItem>,
    var streamOnly: Boolean,
    var allEventGroups: ArrayList<LiveScoreEventGroup>,
    var queriedEventGroups: ArrayList<LiveScoreEventGroup>
) {

    /**
     * Equality and hashCode depend on tabItemType alone, so two states for the same tab are equal
     * whatever their filters or events hold.
     */
    override fun equals(other: Any?): Boolean {
        return other is LiveScoreState && other.tabItemType == tabItemType
    }

    override fun hashCode(): Int {
        return tabItemType.hashCode()
    }

    fun getSelectedCompetitionIds(): HashSet<String> {
        return HashSet(availableCompetitions.filter { it.selected }.map { it.id })
    }

    /**
     * Applies only the onlyLive toggle and ignores the competition, featured and stream filters.
     */
    fun filterLiveEvents(eventGroups: ArrayList<LiveScoreEventGroup>): ArrayList<LiveScoreEventGroup> {
        return ArrayList(eventGroups.map { eventGroup ->
            val events = when (onlyLive) {
                true -> eventGroup.events.filter { it.matchStatus.type == LiveScoreMatchStatusType.PLAYING }
                false -> eventGroup.events
            }
            eventGroup.copyWithEvents(events)
        }.filter { eventGroup ->
            eventGroup.events.isNotEmpty()
        })
    }

    fun filterEvents(eventGroups: ArrayList<LiveScoreEventGroup>): ArrayList<LiveScoreEventGroup> {
        val selectedIds = getSelectedCompetitionIds()

        // An empty selection means there is no competition filter, so every group passes.
        // Otherwise a group's id must be one of the selected competition ids.
        val selectedGroups = when (selectedIds.isEmpty()) {
            true -> eventGroups
            false -> ArrayList(eventGroups.filter { selectedIds.contains(it.id) })
        }

        return ArrayList(selectedGroups.map { eventGroup ->
            var events = when (onlyLive) {
                true -> eventGroup.events.filter { it.matchStatus.type == LiveScoreMatchStatusType.PLAYING }
                false -> eventGroup.events
            }

            if (featuredOnly) {
                // Featured events are those with isLive equal to 1. Each enabled filter narrows
                // the result of the one before, so an event must meet every enabled condition.
                events = events.filter { it.isLive == 1 }
            }

            if (streamOnly) {
                events = events.filter { it.streamType != StreamType.NONE }
            }

            eventGroup.copyWithEvents(events)
        }.filter { eventGroup ->
            eventGroup.events.isNotEmpty()
        })
    }

    fun getActiveFilterCount(): Int {
        var count = 0
        // Any number of selected competitions counts as one filter, so the result runs from 0 to
        // 3. onlyLive is not counted.
        if (availableCompetitions.any { it.selected }) count++
        if (streamOnly) count++
        if (featuredOnly) count++
        return count
    }
}
