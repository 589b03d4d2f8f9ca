/*
 * Reacts to the choice of an upcoming race by writing that race's card id, bet type and selectable
 * flag into the fragment's shared programme state. It resets both race indexes to 0 and then calls
 * the presenter with a null leg id. The state is set first, so the presenter sees the new race
 * when it is notified.
 */
package com.ixrora.ui.selvovex.race.hippodrome

import com.ixrora.ui.selvovex.upcoming.UpcomingSelvoVexFragment
import com.ixrora.ui.selvovex.upcoming.page.SelvoVexUpcomingItem

class HippodromeFragmentInitUserInterfaceClosure2x1(private val fragment: HippodromeFragment) :
        UpcomingSelvoVexFragment.OncomingRaceCallback {
    override fun onRaceSelected(race: SelvoVexUpcomingItem.Race) {
        with(fragment) {
            betSelvoVexManager.programmeState.apply {
                hippodromeId = race.race.cardId
                betTypeId = race.race.betType
                selectedRace = race.race.selectable
                raceIndex = 0
                selectedRaceIndex = 0
            }
            presenter.setSelectedLegId(null)
        }
    }
}
