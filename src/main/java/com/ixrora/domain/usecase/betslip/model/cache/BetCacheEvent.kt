/*
 * One cached selection, identified by event, market and outcome number, with a banker flag.
 */
package com.ixrora.domain.usecase.betslip.model.cache

data class BetCacheEvent(
    val eventId : Long,
    val marketId : Int,
    val outComeNo : Int,
    val isBanker : Boolean
)
