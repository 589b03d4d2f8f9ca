/*
 * Callback contract for bet row clicks and for clearing the selection.
 */
package com.ixrora.ui.pools.bet

import com.ixrora.ui.pools.bet.model.BetItem

interface PoolsBetAdapterClickListener {
    fun onBetItemClick(item: BetItem)
    fun onSelectionCleared()
}
