/*
 * Builds the row list for a match's highlights card from domain highlights, in the given order. A
 * HEADER row with a top-rounded background comes first and a START row with a bottom-rounded
 * background comes last, so the plain white event rows between them read as one card.
 */
package com.ixrora.ui.eventcard.eventhighlights.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.coupon.model.HandicapSideType
import com.ixrora.domain.usecase.eventcard.highlights.model.HighlightsEventType
import com.ixrora.domain.usecase.eventcard.highlights.model.PerformHighlight
import com.ixrora.ui.eventcard.eventhighlights.model.HighlightItem
import com.ixrora.ui.eventcard.eventhighlights.model.HighlightRowType
import com.ixrora.ui.eventcard.eventhighlights.model.HighlightType
import javax.inject.Inject

class EventHighlightMapper @Inject constructor() {

    /** The header, one row per highlight on its team's side, then the kick-off whistle. */
    fun mapHighlights(highlights: List<PerformHighlight>?): ArrayList<HighlightItem> {
        val items = arrayListOf(HighlightItem(highlightRowType = HighlightRowType.HEADER, background = R.drawable.box_white_top_radius6))
        // A null list is treated as empty, which still yields the HEADER and START rows.
        highlights.orEmpty().forEach { highlight ->
            items.add(
                HighlightItem(
                    highlightRowType = if (highlight.side == HandicapSideType.AWAY) HighlightRowType.AWAY else HighlightRowType.HOME,
                    uuid = highlight.uuid,
                    score = highlight.score,
                    title = highlight.title,
                    highlightType = when (highlight.eventType) {
                        // Plain and penalty goals share the goal styling, red cards become
                        // PUNISHMENT, and every other event type falls back to STATUS.
                        HighlightsEventType.GOAL, HighlightsEventType.PENALTY_GOAL -> HighlightType.GOAL
                        HighlightsEventType.RED_CARD -> HighlightType.PUNISHMENT
                        else -> HighlightType.STATUS
                    },
                    minute = highlight.gameTime,
                    isDividerVisible = true,
                    background = R.drawable.rectangle_white
                )
            )
        }
        items.add(HighlightItem(highlightRowType = HighlightRowType.START, background = R.drawable.box_white_bottom_radius6))
        return items
    }
}
