package com.ixrora.ui.selvovex.race.result

import com.ixrora.domain.usecase.selvovex.model.HorseDetail

/** Orders horse details by rank; a missing rank sorts first. */
class SelvoVexResultMapperMapResultDetailInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues((left as HorseDetail).rank, (right as HorseDetail).rank)
    }
}
