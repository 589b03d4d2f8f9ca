/*
 * A row in the bet list: either a race header or one horse in that race, each tagged with its
 * RowType.
 */
package com.ixrora.ui.selvovex

sealed class SelvoVexBetItem(
    val rowType: RowType
) {
    data class Race(val race: RaceBet) : SelvoVexBetItem(RowType.RACE)
    data class Horse(val index: Int, val race: RaceBet, val horse: HorseBet) : SelvoVexBetItem(RowType.HORSE)
}
