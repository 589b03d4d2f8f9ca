/*
 * Compares two elements by the orderNo of each as an UpcomingRaceDetail, in ascending order
 * through compareValues; any other element type throws ClassCastException at the cast.
 */
package com.ixrora.ui.selvovex.upcoming

import com.ixrora.domain.usecase.selvovex.model.UpcomingRaceDetail

class UpcomingRacesMapperMapToSelvoVexUpcomingItemsInlinedSortedByClosure<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val a = (o1 as UpcomingRaceDetail).orderNo
        val b = (o2 as UpcomingRaceDetail).orderNo
        return compareValues(a, b)
    }

}
