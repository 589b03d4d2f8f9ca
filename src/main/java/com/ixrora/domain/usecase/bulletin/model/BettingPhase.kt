/*
 * Maps an integer phase code to live or prematch betting.
 */
package com.ixrora.domain.usecase.bulletin.model

enum class BettingPhase(val phase: Int) {
    LIVE(1),
    PREMATCH(0);

    companion object {
        fun fromPhase(value: Int): BettingPhase {
            // Only 1 means LIVE, so 0, 5 or -1 all give PREMATCH.
            return if (value == BettingPhase.LIVE.phase) BettingPhase.LIVE else BettingPhase.PREMATCH
        }
    }

}
