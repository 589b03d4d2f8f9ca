/*
 * Turns one market odd group into a list of EventMarketItem rows for the event card. For each
 * market it builds odd boxes through GameListMapper. Horizontal rows also get betting status,
 * phase and bet-slip selection patched in from the stored event and BetManager. Each row gets a
 * title with its line, an MBS badge, an announcements flag from EventChangesManager and an
 * odd-history flag read from config.
 */
package com.ixrora.ui.eventcard.odds.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.BettingPhase
import com.ixrora.domain.usecase.bulletin.model.BettingStatus
import com.ixrora.domain.usecase.bulletin.model.EventBetType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.eventodds.model.MarketOddGroup
import com.ixrora.domain.usecase.eventcard.eventodds.model.MarketRowType
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.eventcard.odds.EventChangesManager
import com.ixrora.ui.eventcard.odds.model.EventMarketItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.getColourMap
import com.ixrora.util.mapper.CommonItemMapper

import java.util.ArrayList

import javax.inject.Inject

@PerActivity
class EventOddsMapper @Inject constructor(
    val gameListMapper: GameListMapper,
    val eventChangesManager: EventChangesManager,
    val resourceRepository: ResourceRepository
) {

    /**
     * Built on first read and then reused for every later call on this instance.
     */
    val mbcColorMap = lazy { resourceRepository.getColourMap() }

    /**
     * Returns the rows in the order of matchCardOdds; if that list is null the result is empty.
     */
    fun buildMarketItems(
        oddGroup: MarketOddGroup,
        eventId: Long,
        homeTeam: String,
        awayTeam: String,
        sportType: Int,
        isLiveEvent: Boolean
    ): ArrayList<EventMarketItem> {
        val items = arrayListOf<EventMarketItem>()
        oddGroup.matchCardOdds?.forEach { marketOdd ->
            val marketOddsList = if (marketOdd.marketRowType == MarketRowType.HORIZONTAL.value) {
                // Horizontal rows take betting status and phase from the stored event
                val market = gameListMapper.gameListManager.sportGroupDataStore.bulletinRepository.getEvent(eventId)
                // When the event is not in the repository, the boxes fall back to CLOSED and the
                // prematch phase.
                val bettingStatus = market?.bettingStatusType ?: BettingStatus.CLOSED
                val bettingPhase = market?.bettingPhase ?: BettingPhase.PREMATCH.phase
                gameListMapper.createOddBoxItems(
                    marketOdd.odds,
                    eventId,
                    marketOdd.marketSubType,
                    marketOdd.marketType
                )?.apply {
                    forEach {
                        it.bettingStatus = bettingStatus
                        it.bettingPhase = BettingPhase.fromPhase(bettingPhase)!!
                        it.isSpecialEvent = true
                        // Marks a box as selected when the bet slip already holds the same market,
                        // outcome and event.
                        it.selected = gameListMapper.betManager.containsOdd(
                            it.odd.marketId,
                            it.odd.outcomeNo,
                            eventId
                        )
                    }
                }
            } else {
                // Other row types keep the boxes exactly as createOddBoxItems returns them.
                gameListMapper.createOddBoxItems(
                    marketOdd.odds,
                    eventId,
                    marketOdd.marketSubType,
                    marketOdd.marketType
                )
            }
            items.add(
                EventMarketItem(
                    marketOdd.marketRowType!!,
                    eventId,
                    homeTeam,
                    awayTeam,
                    marketOddsList,
                    marketOdd.name + when {
                        // Only the first non-null value is shown: away handicap, then home
                        // handicap, then total score. For example, a name "Handicap" with an away
                        // handicap of 1 gives "Handicap (1.0)".
                        marketOdd.handicapAway != null -> " (${marketOdd.handicapAway.toDouble()})"
                        marketOdd.handicapHome != null -> " (${marketOdd.handicapHome.toDouble()})"
                        marketOdd.totalScore != null -> " (${marketOdd.totalScore.toDouble()})"
                        else -> ""
                    },
                    "",
                    mbcItem = CommonItemMapper.createMbcItem(
                        marketOdd.mbs,
                        mbcColorMap.value,
                        resourceRepository.getString(R.string.mbs)
                    ),
                    hasAnnouncements = eventChangesManager.filterChangesByBetType(
                        eventId,
                        EventBetType.fromType(Utility.orEmpty(marketOdd.code))
                    ).orEmpty().isNotEmpty(),
                    matchCardOrder = marketOdd.matchCardOrder,
                    hasMarketInfo = Utility.booleanOrFalse(marketOdd.hasMarketInfo),
                    sportType = SportType.fromType(sportType),
                    marketType = marketOdd.marketType,
                    marketSubType = marketOdd.marketSubType,
                    eventBetType = EventBetType.fromType(Utility.orEmpty(marketOdd.code)),
                    isLiveEvent = isLiveEvent,
                    oddHistoryEnable = java.lang.Boolean.parseBoolean(
                        resourceRepository.getConfigValue("odd_history_icon")
                    ) && !isLiveEvent,
                    tags = marketOdd.tags ?: ArrayList()
                )
            )
        }
        return items
    }
}
