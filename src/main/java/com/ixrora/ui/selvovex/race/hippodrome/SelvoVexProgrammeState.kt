/*
 * Mutable race-programme selection; the presenter treats zero ids and an empty race string as
 * nothing chosen.
 */
package com.ixrora.ui.selvovex.race.hippodrome

class SelvoVexProgrammeState {
    var hippodromeId: Long = 0
    var betTypeId: Long = 0
    var raceIndex: Int = 0
    var sortOrder: Int = 0
    var filterType: Int = 0
    var selectedTab: Int = 0

    var selectedRace: String = ""

    var selectedHippodromeName: String = ""

    companion object
}
