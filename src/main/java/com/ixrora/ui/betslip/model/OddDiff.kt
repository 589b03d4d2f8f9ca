/*
 * Pairs an odd-change info record with its event item, which may be null.
 */
package com.ixrora.ui.betslip.model

import com.ixrora.domain.usecase.betslip.model.play.OddChangeInfo

data class OddDiff(
    val eventItem: BetEventItem?,
    val changeItem: OddChangeInfo
)
