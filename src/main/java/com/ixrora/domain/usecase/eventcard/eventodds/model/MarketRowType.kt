/*
 * Maps market row layouts to integer codes, from HORIZONTAL as 1 to MARKET_OTHER_HANDICAP as 5.
 */
package com.ixrora.domain.usecase.eventcard.eventodds.model

enum class MarketRowType(val value: Int) {
    HORIZONTAL(1),
    MATCH_RESULT(2),
    MATCH_SCORE(3),
    MARKET_FOOTBALL_HANDICAP(4),
    MARKET_OTHER_HANDICAP(5)
}
