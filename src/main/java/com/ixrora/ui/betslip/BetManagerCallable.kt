/*
 * Wraps one followEvent call on the manager's betSlipDataRepository as a Callable, passing
 * marketId, outcomeNo, eventId and isBaseline in that order.
 */
package com.ixrora.ui.betslip

import java.util.concurrent.Callable

class BetManagerCallable(
    val manager: BetManager,
    val eventId: Long,
    val marketId: Int,
    val outcomeNo: Int,
    val isBaseline: Boolean
) : Callable<Unit> {
    override fun call() {
        manager.betSlipDataRepository.followEvent(marketId, outcomeNo, eventId, isBaseline)
    }

}
