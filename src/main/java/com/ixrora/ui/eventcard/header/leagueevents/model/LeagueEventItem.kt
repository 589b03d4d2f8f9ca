/*
 * Models two list row kinds, each fixing its own rowType: a header carrying a name, and an event
 * carrying an EventResponse plus a mutable, optional score.
 */
package com.ixrora.ui.eventcard.header.leagueevents.model

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.livescore.scores.model.Score

sealed class LeagueEventItem(val rowType: RowType) {
    data class Header(val name: String) : LeagueEventItem(RowType.ROW_HEADER)
    data class Event(val event: EventResponse, var score: Score? = null) : LeagueEventItem(RowType.ROW_EVENT)
}
