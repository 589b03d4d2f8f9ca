/*
 * A horse entry; only isRunning can change after it is built.
 */
package com.ixrora.ui.selvovex

data class HorseBet(
    val horseNo: Int,
    val name: String,
    var isRunning: Boolean,
    val stablemateGroupInfo: Int?
)
