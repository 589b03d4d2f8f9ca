/*
 * Holds a race's name and number, with optional date and start time.
 */
package com.ixrora.ui.selvovex

data class RaceBet(
    val raceName: String,
    val raceNo: Int,
    val raceDate: String?,
    val startTime: String?
)
