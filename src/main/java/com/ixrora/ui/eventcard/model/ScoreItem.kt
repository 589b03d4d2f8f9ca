/*
 * Holds one score row of the event header: its score type, title, optional period score and a
 * visibility flag.
 */
package com.ixrora.ui.eventcard.model

import com.ixrora.domain.usecase.eventcard.header.model.PeriodScore
import com.ixrora.domain.usecase.eventcard.header.model.ScoreType

data class ScoreItem(
    val type: ScoreType,
    val title: String,
    val periodScore: PeriodScore?,
    val visible: Boolean
)
