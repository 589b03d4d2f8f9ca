/*
 * Keeps odds change items per event and returns the subset that belongs to one bet type. Callers
 * fill changesByEventId directly; filterChangesByBetType then rebuilds each stored item with only
 * its odd, handicap and total score changes of the requested bet type, and drops items left with
 * none.
 */
package com.ixrora.ui.eventcard.odds

import android.util.LongSparseArray

import com.ixrora.domain.usecase.bulletin.model.EventBetType
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.util.CollectionUtil

import javax.inject.Inject

@PerActivity
class EventChangesManager @Inject constructor() {
    /**
     * Public and mutable, so callers read and write entries here directly, keyed by event id.
     */
    val changesByEventId: LongSparseArray<ArrayList<EventChangeItem>> = LongSparseArray()

    /**
     * Never actually returns null; an eventId with no stored entry yields an empty list.
     */
    fun filterChangesByBetType(eventId: Long, betType: EventBetType?): ArrayList<EventChangeItem>? {
        val eventChanges = changesByEventId[eventId]
        val filteredList = ArrayList<EventChangeItem>()
        eventChanges?.forEach {
            // A null betType matches only changes whose betType is also null.
            val filteredOddChanges = it.oddChanges?.filterTo(ArrayList()) { eventBetTypeChange ->
                eventBetTypeChange.betType == betType
            }

            val filteredHandicapChanges =
                it.handicapChanges?.filterTo(ArrayList()) { eventHandicapChange ->
                    eventHandicapChange.betType == betType
                }

            val filteredTotalScoreChanges =
                it.totalScoreChanges?.filterTo(ArrayList()) { eventTotalScoreChange ->
                    eventTotalScoreChange.betType == betType
                }

            // An item is kept when any of the three filtered lists is non-empty; for example one
            // matching handicap change with no matching odd changes keeps the item, carrying an
            // empty or null odd list.
            if (!CollectionUtil.isNullOrEmpty(filteredOddChanges) ||
                !CollectionUtil.isNullOrEmpty(filteredHandicapChanges) ||
                !CollectionUtil.isNullOrEmpty(filteredTotalScoreChanges)
            ) {
                filteredList.add(
                    EventChangeItem(
                        it.matchTitle,
                        it.type,
                        it.description,
                        filteredHandicapChanges,
                        filteredOddChanges,
                        filteredTotalScoreChanges
                    )
                )
            }
        }
        return filteredList
    }
}
