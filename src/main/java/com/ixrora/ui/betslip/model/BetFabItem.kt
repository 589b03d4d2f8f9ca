/*
 * Immutable holder of a playable flag, a match count and total odds; as a data class, equality
 * compares all three.
 */
package com.ixrora.ui.betslip.model

data class BetFabItem(
    val playable: Boolean,
    val matchCount: Int,
    val totalOdds: Double
)
