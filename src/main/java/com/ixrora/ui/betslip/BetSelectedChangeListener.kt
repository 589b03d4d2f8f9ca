/*
 * Callbacks for removing a bet by id and changing an odd's selection.
 */
package com.ixrora.ui.betslip

interface BetSelectedChangeListener {
    fun onBetRemoved(id: Long)

    fun onOddSelected(positionId: Int, marketId: Int, oddId: Long, selected: Boolean)
}
