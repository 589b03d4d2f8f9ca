/*
 * Turns race details into adapter rows: a fixed header row with Turkish column labels, then one
 * row per race. The races are sorted by orderNo, and only the final race is flagged so the adapter
 * can round off the bottom of the box.
 */
package com.ixrora.ui.selvovex.upcoming

import com.ixrora.util.ResourceRepository

import com.ixrora.domain.usecase.selvovex.model.UpcomingRaceDetail
import com.ixrora.ui.selvovex.upcoming.page.SelvoVexUpcomingItem
import javax.inject.Inject

class UpcomingRacesMapper @Inject constructor(private val resourceRepository: ResourceRepository) {

    /** The column header, then the races in their running order; the last race closes the box. */
    fun mapToSelvoVexUpcomingItems(races: List<UpcomingRaceDetail>): List<SelvoVexUpcomingItem> {
        val items = mutableListOf<SelvoVexUpcomingItem>()
        items.add(SelvoVexUpcomingItem.Header("Saat", "Hipodrom", "Koşu", "Mesafe\nPist", "İkramiye"))
        val sortedRaces = races.sortedWith(UpcomingRacesMapperMapToSelvoVexUpcomingItemsInlinedSortedByClosure())
        // With three races, only index 2 gets isLastItem true. An empty list produces the header
        // row alone.
        sortedRaces.forEachIndexed { index, race ->
            items.add(SelvoVexUpcomingItem.Race(race, index == sortedRaces.size - 1))
        }
        return items
    }
}
