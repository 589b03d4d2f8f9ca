/*
 * Maps an integer status code to paused, closed or open betting.
 */
package com.ixrora.domain.usecase.bulletin.model

enum class BettingStatus(val status: Int) {
    PAUSE(-1),
    CLOSED(0),
    OPEN(1);

    companion object {
        fun fromStatus(value: Int): BettingStatus {
            // -1 gives PAUSE and 0 gives CLOSED; any other value, such as 2 or 7, falls through to
            // OPEN.
            return when (value) {
                BettingStatus.PAUSE.status -> BettingStatus.PAUSE
                BettingStatus.CLOSED.status -> BettingStatus.CLOSED
                else -> BettingStatus.OPEN
            }
        }
    }

}
