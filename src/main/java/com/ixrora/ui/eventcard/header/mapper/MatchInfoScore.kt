/*
 * Holds a snapshot of a match's score state, with period scores, game stage and its id, game and
 * period time, and status text beside an EventStatus value, every field nullable.
 */
package com.ixrora.ui.eventcard.header.mapper

import com.ixrora.domain.usecase.eventcard.header.model.EventStatus
import com.ixrora.domain.usecase.eventcard.header.model.PeriodScore

data class MatchInfoScore(
    val scores: ArrayList<PeriodScore>?,
    val currentGameStage: String?,
    val currentGameStageId: String?,
    val currentGameTime: String?,
    val eventStatus: String?,
    val eventStatusId: EventStatus?,
    val currentPeriodTime: String?
)
