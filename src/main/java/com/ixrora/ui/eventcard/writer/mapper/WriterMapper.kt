/*
 * Turns a writer list for one event into the flat row list of the event card's writers section.
 * Each writer yields two rows in order: a Profile row with the comment, then an Event row with
 * that writer's bet. The top-rounded and bottom-rounded backgrounds make each pair read as one
 * box. Event rows compare fixed and current odds to pick an up, down or same state. They all share
 * one colour map, built lazily once per mapper.
 */
package com.ixrora.ui.eventcard.writer.mapper

import androidx.annotation.DrawableRes
import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.writer.model.Writer
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.eventcard.smartfacts.model.BoxType
import com.ixrora.ui.eventcard.writer.model.WriterItem
import com.ixrora.ui.writersbet.detail.model.BetEventOddState
import com.ixrora.util.mapper.CommonItemMapper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.getColourMap
import javax.inject.Inject

class WriterMapper @Inject constructor(
    gameListMapper: GameListMapper,
    betMapper: BetMapper,
    private val resourceRepository: ResourceRepository
) {


    /**
     * Built on first access and then reused, so every Event row from this mapper holds the same
     * map instance.
     */
    val mbcColorMap by lazy {
        Utility.getColourMap(resourceRepository)
    }

    /** For each writer: his comment, then his bet on the event ([isAllowed]: the current odd is shown beside the given one). */
    fun map(domain: List<Writer>, eventId: Long, isAllowed: Boolean): ArrayList<WriterItem> {
        // The result has exactly two items per writer, alternating Profile and Event, so an empty
        // input gives an empty list.
        val items = arrayListOf<WriterItem>()
        domain.forEach { writer ->
            items.add(
                WriterItem.Profile(
                    id = writer.id,
                    userName = writer.authorName,
                    comment = writer.comment,
                    background = getBoxBackgroundResId(BoxType.TOP_BORDER)
                )
            )
            val market = writer.market
            val fixedOdds = market.fixedOddsWeb
            val currentOdds = market.currentOddsWeb
            // If either odd is missing the state is SAME. For example, fixed 1.80 with current
            // 2.10 gives INCREASE, and with current 1.50 gives DECREASE.
            val oddState = when {
                fixedOdds == null || currentOdds == null -> BetEventOddState.SAME
                currentOdds > fixedOdds -> BetEventOddState.INCREASE
                currentOdds < fixedOdds -> BetEventOddState.DECREASE
                else -> BetEventOddState.SAME
            }
            // A null or non-numeric value becomes 0, so "3" gives 3 and "abc" gives 0. The string
            // placed in the row is therefore always a plain integer, and "03" becomes "3".
            val mbs = writer.mbs?.toIntOrNull() ?: 0
            // Missing odds are stored as 0.0. The current odd is shown only when the caller allows
            // it and a current odd really exists.
            items.add(
                WriterItem.Event(
                    eventId = eventId,
                    referrerName = writer.authorName,
                    mbc = mbs.toString(),
                    backgroundResId = getBoxBackgroundResId(BoxType.BOTTOM_BORDER),
                    mbcCmsColors = mbcColorMap,
                    mbcBackgroundResId = CommonItemMapper.getMbcDrawable(mbs),
                    marketId = market.marketId,
                    marketOutcomeId = market.marketOutcomeId,
                    label = market.label,
                    marketName = market.marketName,
                    marketNo = market.marketNo,
                    marketOutcomeName = market.marketOutcomeName,
                    marketStatus = market.marketStatus,
                    fixedOddsWeb = fixedOdds ?: 0.0,
                    currentOddsWeb = currentOdds ?: 0.0,
                    currentOddTitle = resourceRepository.getString(R.string.writers_current_odd_title),
                    betEventOddState = oddState,
                    showCurrentOdd = isAllowed && currentOdds != null
                )
            )
        }
        return items
    }


    companion object {
        /**
         * Static so Java callers and other mappers can reach it without an instance. Any BoxType
         * other than the three named ones falls back to the plain white rectangle.
         */
        @JvmStatic
        @DrawableRes
        fun getBoxBackgroundResId(boxType: BoxType): Int {
            return when (boxType) {
                BoxType.SINGLE -> R.drawable.box_white
                BoxType.TOP_BORDER -> R.drawable.box_white_top_radius
                BoxType.BOTTOM_BORDER -> R.drawable.box_white_bottom_radius
                else -> R.drawable.rectangle_white
            }
        }
    }
}
