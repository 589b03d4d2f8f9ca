/*
 * Turns a race leg's horses into adapter rows for the hippodrome race list, in one of two orders.
 * Both companion builders copy the same index and leg into every row and differ only in the sort
 * key. sortedBy is stable, so horses with equal keys keep their order from leg.horses.
 */
package com.ixrora.ui.selvovex.race.mapper

import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HippodromeRaceItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class HippodromeRaceMapper @Inject constructor(resourceRepository: ResourceRepository) {
    companion object {

        /**
         * An empty leg.horses gives an empty list, and each call returns a new ArrayList that the
         * caller may change.
         */
        fun buildSortedHorseItems(index: Int, leg: Leg): ArrayList<HippodromeRaceItem.HorseDetail> {
            val horses = ArrayList<HippodromeRaceItem.HorseDetail>()
            leg.horses.sortedBy { it.agfOrderNo }.forEach { horseDetail ->
                val horseDetailItem =
                    HippodromeRaceItem.HorseDetail(index = index, leg = leg, horse = horseDetail)
                horses.add(horseDetailItem)
            }
            return horses
        }

        fun buildSortedHorseItemsByHorseNo(index: Int, leg: Leg): ArrayList<HippodromeRaceItem.HorseDetail> {
            val horses = ArrayList<HippodromeRaceItem.HorseDetail>()
            leg.horses.sortedBy { it.horseNo }.forEach { horseDetail ->
                val horseDetailItem =
                    HippodromeRaceItem.HorseDetail(index = index, leg = leg, horse = horseDetail)
                horses.add(horseDetailItem)
            }
            return horses
        }
    }

}
