/*
 * Turns a match detail response into two lists for the event card: timeline rows (DetailItem) and
 * match facts (InfoItem). mapToTimeline puts a start row first, sorts the feeds by minute and
 * sends each one through mapFeed. mapFeed picks the row kind from whichever feed fields are set.
 * mapToMatchInfo adds one row for each fact that is present, in a fixed order.
 */
package com.ixrora.ui.eventcard.eventdetail.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.detail.model.FeedsItem
import com.ixrora.domain.usecase.eventcard.detail.model.GoalType
import com.ixrora.domain.usecase.eventcard.detail.model.MatchCardDetailResponse
import com.ixrora.ui.eventcard.eventdetail.model.DetailItem
import com.ixrora.ui.eventcard.eventdetail.model.GoalItem
import com.ixrora.ui.eventcard.eventdetail.model.InfoItem
import com.ixrora.ui.eventcard.eventdetail.model.PunishmentItem
import com.ixrora.ui.eventcard.eventdetail.model.RowType
import com.ixrora.ui.eventcard.eventdetail.model.SubstitutionItem
import com.ixrora.ui.eventcard.eventdetail.model.TimelineType
import com.ixrora.util.ResourceRepository

import javax.inject.Inject

class EventDetailMapper @Inject constructor(
    private val resourceRepository: ResourceRepository
) {

    /** The match's events by minute after a start row; a feed names no team, so each row stands on the home side. */
    fun mapToTimeline(response: MatchCardDetailResponse): ArrayList<DetailItem> {
        val feeds = response.feeds.orEmpty()
        // With no feeds the result is empty, with no start row either.
        if (feeds.isEmpty()) return arrayListOf()
        val items = arrayListOf(DetailItem(rowType = RowType.START, hasLmt = response.hasLmt))
        // sortedBy is stable, so feeds with the same minute keep the order they arrived in; feeds
        // at minutes 45 and 12 come out as 12, then 45.
        feeds.sortedBy { it.minute }.mapTo(items) { feed -> mapFeed(feed) }
        return items
    }

    private fun mapFeed(feed: FeedsItem): DetailItem {
        // A minute of 45 becomes the label "45'".
        val minute = "${feed.minute}'"
        val playerName = feed.playerName.orEmpty()
        // A card is checked before a substitute, so a feed that has both becomes a punishment row,
        // and any feed with neither becomes a goal row.
        return when {
            feed.cardType != null -> DetailItem(rowType = RowType.HOME, minute = minute, timelineType = TimelineType.PUNISHMENT,
                punishmentItem = PunishmentItem(playerName, feed.cardType))
            feed.substitutePlayerName != null -> DetailItem(rowType = RowType.HOME, minute = minute, timelineType = TimelineType.SUBSTITUTION,
                substitutionItem = SubstitutionItem(feed.substitutePlayerName, playerName))
            else -> DetailItem(rowType = RowType.HOME, minute = minute, timelineType = TimelineType.GOAL, penaltyType = feed.type,
                goalItem = GoalItem(playerName, null, feed.goalType == GoalType.OWN_GOAL, feed.type != null && feed.type.name.startsWith("MISSED"), feed.goalType))
        }
    }

    /** The match's facts that are known (tournament with its logo, date, venue, referee, broadcast, weather). */
    fun mapToMatchInfo(response: MatchCardDetailResponse): ArrayList<InfoItem> {
        // A null matchInfo gives an empty list.
        val info = response.matchInfo ?: return arrayListOf()
        return arrayListOf<InfoItem>().apply {
            // The order of these adds sets the display order. Only the tournament row puts a
            // value, its iconUrl, in the first slot.
            info.tournament?.let { add(InfoItem(it.iconUrl, it.name, R.drawable.ic_match_info)) }
            info.matchDate?.let { add(InfoItem(null, it, R.drawable.ic_match_info)) }
            info.venue?.let { add(InfoItem(null, it, R.drawable.ic_match_info)) }
            info.referee?.let { add(InfoItem(null, it, R.drawable.ic_match_info)) }
            // The broadcast row gets the stream icon, and every other row gets the generic info
            // icon.
            info.tvInfo?.let { add(InfoItem(null, it, R.drawable.ic_tv_stream)) }
            info.weather?.display?.let { add(InfoItem(null, it, R.drawable.ic_match_info)) }
        }
    }
}
