/*
 * Builds display data for a pools coupon: the color of a column on a bet row, and the column grid
 * of a coupon detail. getColumnColor shades each set column by how many earlier columns are set,
 * so set columns alternate between two colors. mapToPlayItems turns the detail response, after
 * toMappedResponse, into one PlayItem per column. In each PlayItem, every outcome is paired with
 * the game and event at the same position.
 */
package com.ixrora.ui.coupons.tab.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.pools.model.PoolsEvent
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponse
import com.ixrora.domain.usecase.pools.model.detail.Status.LOST
import com.ixrora.domain.usecase.pools.model.detail.Status.WON
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.model.Column.A
import com.ixrora.ui.pools.model.Column.B
import com.ixrora.ui.pools.model.Column.C
import com.ixrora.ui.pools.model.Column.D
import com.ixrora.ui.pools.model.PlayItem
import com.ixrora.ui.pools.play.odds.model.OddItem
import com.ixrora.util.extensions.empty
import javax.inject.Inject

class SelbeToMapper @Inject constructor() {

    companion object {

        /**
         * Returns a color resource, or 0 when the column is not set on item. A set column gets
         * black_two_05 when an even number of the columns before it are set and white_four when
         * that count is odd; with A, C and D set, A has none before it and gets black_two_05, C
         * has one and gets white_four, D has two and gets black_two_05.
         */
        @JvmStatic
        fun getColumnColor(column: Column, item: BetItem): Int {
            when (column) {
                A -> {
                    if (item.hasColumnA) {
                        return R.color.black_two_05
                    }
                }
                B -> {
                  if (item.hasColumnA and item.hasColumnB) {
                     return R.color.white_four
                  }
                  else if (!item.hasColumnA and item.hasColumnB) {
                     return R.color.black_two_05
                  }
                }
                C -> {
                    if (!(item.hasColumnA xor item.hasColumnB) and item.hasColumnC) {
                        return R.color.black_two_05
                    } else if ((item.hasColumnA xor item.hasColumnB) and item.hasColumnC) {
                        return R.color.white_four
                    }
                }
                D -> {
                    // Here a xor b.not() is true when a equals b, so this branch needs an even
                    // count among A, B and C to be set, and the next branch needs an odd count.
                    if (((!item.hasColumnC and (item.hasColumnA xor item.hasColumnB.not())) or
                        ((item.hasColumnA xor item.hasColumnB) and item.hasColumnC)) and item.hasColumnD) {
                        return R.color.black_two_05
                    }
                    else if (((!item.hasColumnC and (item.hasColumnA xor item.hasColumnB)) or
                        ((item.hasColumnA xor item.hasColumnB.not()) and item.hasColumnC)) and item.hasColumnD) {
                        return R.color.white_four
                    }
                }
            }
            return 0
        }

        /**
         * Ortak kupon detayını gösterebilen domain([detailResponse]) modelini, kolon seçeneklerini gösteren [PlayItem] listesine dönüştürür.
         * @param detailResponse Kupon detayının, ortak sunum için gereken verilerini barındırır.
         * @return Kolon seçeneklerini gösteren bir liste döner.
         */
        @JvmStatic
        fun mapToPlayItems(detailResponse: SelbeToDetailResponse?): ArrayList<PlayItem>? {
            // A null response gives null rather than an empty list.
            if (detailResponse == null) return null
            val mappedCouponResponse = detailResponse.toMappedResponse()

            return mappedCouponResponse.columnList.mapIndexed { index, poolsColumn ->
                val poolsColumnItems = poolsColumn.selectionList.mapIndexed { innerIndex, outcome ->
                    val poolsEvent = PoolsEvent(
                        order = innerIndex + 1,
                        eventDescription = mappedCouponResponse.gameList[innerIndex],
                        matchDay = String.empty(),
                        formattedEventDate = String.empty(),
                        formattedEventTime = String.empty(),
                        eventId = mappedCouponResponse.eventIds[innerIndex]
                    )
                    // Flags come from case-sensitive substring checks on the outcome text, so "1X"
                    // sets isSelected and isEnabled but not isHighlighted; LOST and WON set the
                    // background, and any other status gives black.
                    OddItem(
                        poolsEvent, null, null, null,
                        isSelected = outcome.text.contains("1", false),
                        isHighlighted = outcome.text.contains("2", false),
                        isEnabled = outcome.text.contains("X", false),
                        backgroundColorRes = when (outcome.status) {
                            LOST -> R.color.red_orange
                            WON -> R.color.green
                            else -> R.color.black
                        }
                    )
                }
                // Index 3 and every index after it are all labelled D.
                PlayItem(
                    column = when (index) {
                        0 -> A
                        1 -> B
                        2 -> C
                        else -> D
                    },
                    oddItems = poolsColumnItems as ArrayList<OddItem>)
            } as ArrayList<PlayItem>
        }
    }
}
