/*
 * Builds the writer detail list from a WriterBetDetailResponse. mapWriterDetailResponse picks the
 * recommended or the commented items, and each item yields a Profile row followed by an Event row.
 * The Event row works out how the odd moved, which MBS value and colour apply, the match time in
 * milliseconds, and whether the bet is already on the bet slip. The colour map is read from the
 * resource repository once, on first use.
 */
package com.ixrora.ui.writersbet.detail.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.writersbet.model.detail.WriterBetDetailResponse
import com.ixrora.domain.usecase.writersbet.model.detail.WriterCommentItem
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.writersbet.detail.model.BetEventOddState
import com.ixrora.ui.writersbet.detail.model.WriterBetItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.getColourMap
import com.ixrora.util.mapper.CommonItemMapper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/** Turns a writer's comments (or his recommended coupons) into the rows of the writer detail list: for each, the comment, then the bet. */
class WriterBetCommentMapper @Inject constructor(
    private val betManager: BetManager,
    private val resourceRepository: ResourceRepository
) {

    private val mbcColorMap by lazy {
        Utility.getColourMap(resourceRepository)
    }

    fun mapWriterDetailResponse(response: WriterBetDetailResponse, isRecommendedList: Boolean): ArrayList<WriterBetItem> {
        // A missing response part gives an empty list and so no rows; the recommended flag also
        // becomes isProf on both rows of each pair.
        val comments = (if (isRecommendedList) response.recommendationResponse?.items else response.commentResponse?.items)
            ?: emptyList()
        val items = arrayListOf<WriterBetItem>()
        // Rows come in pairs, so n items give 2n rows, with each Profile at an even index and its
        // Event right after it.
        comments.forEach { comment ->
            items.add(mapProfile(comment, isRecommendedList))
            items.add(mapEvent(comment, response.name, isRecommendedList))
        }
        return items
    }

    /**
     * The top-radius background here and the bottom-radius one on the Event row go on the two rows
     * of a pair; the sport icon is looked up by a key such as "ikon_sport_type_1" for sport id 1.
     */
    private fun mapProfile(comment: WriterCommentItem, isProf: Boolean) = WriterBetItem.Profile(
        eventId = comment.eventId ?: 0L,
        sportType = comment.sportId,
        backgroundResId = R.drawable.box_white_top_radius,
        eventName = comment.eventName,
        sportTypeIcon = resourceRepository.getString("ikon_sport_type_${comment.sportId}"),
        leagueName = comment.leagueName,
        comment = comment.commentText,
        isProf = isProf,
        playedCoupon = comment.playedCoupon,
        recommendedCoupon = comment.recommendedCoupon,
        probability = comment.probability,
        totalCost = comment.totalCost
    )

    private fun mapEvent(comment: WriterCommentItem, writerName: String?, isProf: Boolean): WriterBetItem.Event {
        val market = comment.marketResponse
        val eventId = comment.eventId ?: 0L
        val fixedOdds = market.fixedOddsWeb
        val currentOdds = market.currentOddsWeb
        // Example: a fixed odd of 1.50 with a current odd of 1.65 gives INCREASE and with 1.40
        // gives DECREASE; if either odd is missing, the state is SAME.
        val oddState = when {
            fixedOdds == null || currentOdds == null -> BetEventOddState.SAME
            currentOdds > fixedOdds -> BetEventOddState.INCREASE
            currentOdds < fixedOdds -> BetEventOddState.DECREASE
            else -> BetEventOddState.SAME
        }
        // The comment's MBS wins; otherwise the market's string is parsed, e.g. "3" gives 3, and a
        // missing or non-numeric value gives 0.
        val mbs = comment.mbs ?: market.mbs?.toIntOrNull() ?: 0
        val selection = WriterBetItem.BetSelection(
            eventId = eventId,
            sportType = comment.sportId,
            marketId = market.marketId,
            marketOutcomeNo = market.marketOutcomeId,
            marketName = market.marketName,
            marketOutcomeName = market.marketOutcomeName,
            label = market.label,
            fixedOddsWeb = fixedOdds,
            currentOddWeb = currentOdds,
            currentOddTitle = resourceRepository.getString(R.string.writers_current_odd_title),
            showCurrentOdds = comment.showCurrentOdds == true,
            betEventOddState = oddState
        )
        // selected is true when the bet slip already holds this event's market and outcome.
        return WriterBetItem.Event(
            eventId = eventId,
            eventDate = parseMatchDate(comment.matchDate),
            referrerName = writerName,
            sourceCouponId = comment.sourceCouponId,
            backgroundResId = R.drawable.box_white_bottom_radius,
            betSelection = selection,
            matchDateDisplay = comment.matchDateDisplay,
            recommendedCoupon = comment.recommendedCoupon,
            mbc = mbs.toString(),
            colorCmsValue = mbcColorMap[mbs],
            mbcBackgroundResId = CommonItemMapper.getMbcDrawable(mbs),
            isProf = isProf,
            selected = betManager.containsOdd(market.marketId, market.marketOutcomeId, eventId)
        )
    }

    /**
     * The pattern has no zone, so the time is read in the device's zone; a null, empty or
     * differently formatted date throws and gives 0L, and parse ignores any text after the
     * seconds.
     */
    private fun parseMatchDate(matchDate: String?): Long = try {
        SimpleDateFormat(MATCH_DATE_FORMAT, Locale.getDefault()).parse(matchDate.orEmpty())?.time ?: 0L
    } catch (e: Exception) {
        0L
    }

    companion object {
        private const val MATCH_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
