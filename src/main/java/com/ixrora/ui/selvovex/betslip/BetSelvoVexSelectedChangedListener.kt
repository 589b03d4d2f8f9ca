/*
 * Callback for each horse selection or deselection on the betslip coupon, with the race's selected
 * horse count after the change.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.ui.selvovex.HorseBet
import com.ixrora.ui.selvovex.RaceBet

interface BetSelvoVexSelectedChangedListener {
    fun onHorseSelected(raceNo: Int, raceBet: RaceBet, horseBet: HorseBet, horseCount: Int)
    fun onHorseDeselected(raceNo: Int, raceBet: RaceBet, horseBet: HorseBet, horseCount: Int)
}
