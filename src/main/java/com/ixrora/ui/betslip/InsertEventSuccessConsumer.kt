/*
 * Handles a successful event insert for BetManager by calling disposeFinished, then logging the
 * event, market and outcome ids at debug level.
 */
package com.ixrora.ui.betslip

import io.reactivex.functions.Consumer

import timber.log.Timber

class InsertEventSuccessConsumer(
    val manager: BetManager,
    val eventId: Long,
    val marketId: Int,
    val outcomeNo: Int
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        manager.disposeFinished()
        Timber.d("onSuccess: insert event : eventId" + eventId + " marketId " + marketId + " outcomeNo" + outcomeNo + " ")

    }

}
