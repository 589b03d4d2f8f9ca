/*
 * A race with its picked horses; copy() shares the same map.
 */
package com.ixrora.ui.selvovex

data class RaceItem(
    val raceBet: RaceBet,
    val horses: HashMap<Int, HorseBet> = hashMapOf()
)
