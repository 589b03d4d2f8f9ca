/*
 * One row of the event detail list, where rowType picks the layout and the mapper fills the
 * payload that matches timelineType. The defaults make a bare START row, so a start row needs only
 * rowType and hasLmt.
 */
package com.ixrora.ui.eventcard.eventdetail.model

import com.ixrora.domain.usecase.eventcard.detail.model.FeedType
import com.ixrora.domain.usecase.eventcard.detail.model.PeriodTypeFootball

data class DetailItem(
    val periodName: PeriodTypeFootball? = null,
    val quarterName: String? = null,
    val rowType: RowType = RowType.START,
    val homeTeamScore: String? = null,
    val awayTeamScore: String? = null,

    val goalItem: GoalItem? = null,
    val punishmentItem: PunishmentItem? = null,
    val substitutionItem: SubstitutionItem? = null,

    val timelineType: TimelineType? = null,
    val minute: String? = null,
    val penaltyNumber: Int = 0,
    val penaltyType: FeedType? = null,

    val hasLiveMatch: Boolean = false,
    val hasLmt: Boolean = false,
    val isFinished: Boolean = false,
    val background: Int = 0,
)
