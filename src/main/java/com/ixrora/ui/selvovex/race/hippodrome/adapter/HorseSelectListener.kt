/*
 * Callbacks for a chosen horse row, one of which also carries the pager's current page.
 */
package com.ixrora.ui.selvovex.race.hippodrome.adapter

interface HorseSelectListener {
    fun onHorseSelected(horseDetail: HippodromeRaceItem.HorseDetail)
    fun onHorseSelectionChanged(horseDetail: HippodromeRaceItem.HorseDetail, viewPagerCurrentItem: Int)
}
