/*
 * Lists the statistic kinds that a LiveStat's key can map to.
 */
package com.ixrora.domain.usecase.eventcard.header.model

enum class LiveStatType {
    CORNER_TAKEN,
    TOTAL_YELLOW_CARD,
    TOTAL_RED_CARD,
    TOTAL_SCORING_ATT,
    ONTARGET_SCORING_ATT,
    POSSESSION_PERCENTAGE
}
