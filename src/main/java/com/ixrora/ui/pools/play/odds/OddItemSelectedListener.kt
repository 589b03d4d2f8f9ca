/*
 * Declares the callbacks a row raises: an edited OddItem with its position, or a tap on its event.
 */
package com.ixrora.ui.pools.play.odds

import com.ixrora.domain.usecase.pools.model.PoolsEvent
import com.ixrora.ui.pools.play.odds.model.OddItem

interface OddItemSelectedListener {

    fun onOddItemSelected(position: Int, item: OddItem)
    fun onEventSelected(poolsEvent: PoolsEvent)
}
