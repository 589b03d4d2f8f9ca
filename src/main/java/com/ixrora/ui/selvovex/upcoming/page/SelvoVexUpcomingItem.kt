/*
 * Rows of the upcoming-races list, each tagged with the adapter view type it renders with. Header
 * carries the column labels. Race wraps one detail and its last-row flag, and its background turns
 * green when a six-pick description is present.
 */
package com.ixrora.ui.selvovex.upcoming.page

import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.UpcomingRaceDetail

abstract class SelvoVexUpcomingItem(val viewType: Int) {
    data class Header(
        val hour: String,
        val hippodrome: String,
        val raceNo: String,
        val runwayType: String,
        val prizes: String) : SelvoVexUpcomingItem(UpcomingSelvoVexAdapter.HEADER)

    data class Race(val race: UpcomingRaceDetail, val isLastItem: Boolean) : SelvoVexUpcomingItem(UpcomingSelvoVexAdapter.TYPE_RACE) {
        fun hasGanyan() = !race.sixPickDescription.isNullOrEmpty()
        val backgroundColor = if (hasGanyan()) R.color.theme_main_green_40 else R.color.theme_light_grey
    }
}
