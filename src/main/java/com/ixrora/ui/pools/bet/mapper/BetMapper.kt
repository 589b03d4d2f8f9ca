/*
 * Converts a coupon detail response into per-column PlayItems, then into a flat list of BetItem
 * rows for display. mapPlayItems builds one PlayItem per coupon column, with one OddItem per
 * event; each selection's characters become three flags and its status becomes a color resource.
 * mapBetItemsWithResults and mapPlayedBetItems each emit one header row followed by one row per
 * event, and each row gathers that event's cell from every column. The header is built first
 * because every row copies its column flags and finished state, and those flags drive
 * resolveColor's shading.
 */
package com.ixrora.ui.pools.bet.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.pools.model.PoolsEvent
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToStatus
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.bet.model.ColumnItem
import com.ixrora.ui.pools.bet.model.SelectionItem
import com.ixrora.ui.pools.bet.model.ViewType
import com.ixrora.ui.pools.mapper.DataFactory
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.model.PlayItem
import com.ixrora.ui.pools.play.odds.model.OddItem
import com.ixrora.ui.pools.results.model.ResultType
import com.ixrora.util.extensions.empty
import javax.inject.Inject

/**
 * Declares no instance members; all mapping goes through the companion functions, and the Mapper
 * interface adds no methods to implement.
 */
class BetMapper @Inject constructor() : Mapper<ArrayList<PlayItem>, ArrayList<BetItem>> {

    companion object {

        /**
         * Returns null for a null coupon. Otherwise it maps columns by position: 0 to 2 become A
         * to C, and every later index becomes D. The selection at position i pairs with
         * gameList[i] and eventIds[i], so both lists need at least as many entries as the longest
         * selection list. The event order is i + 1.
         */
        internal fun mapPlayItems(coupon: SelbeToDetailResponse?): ArrayList<PlayItem>? {
            return if (coupon == null) {
                null
            } else {
                val playColumns = arrayListOf<PlayItem>()
                val completeCoupon = coupon.toMappedResponse()
                // Flags come from characters in selection.text: '1' sets isSelected, '2'
                // isHighlighted and 'X' isEnabled, so text "1X" sets isSelected and isEnabled. The
                // status is matched to SelbeToStatus by enum name, and an unmatched name yields
                // null and hence black.
                completeCoupon.columnList.forEachIndexed { index, list ->
                    playColumns.add(
                            PlayItem(
                                    when (index) {
                                        0 -> Column.A
                                        1 -> Column.B
                                        2 -> Column.C
                                        else -> Column.D
                                    },
                                    oddItems = list.selectionList.mapIndexed { interIndex, selection ->
                                        OddItem(PoolsEvent(
                                                interIndex + 1,
                                                completeCoupon.gameList[interIndex],
                                                String.empty(),
                                                String.empty(),
                                                String.empty(),
                                                eventId = completeCoupon.eventIds[interIndex]),
                                                firstPercent = null,
                                                secondPercent = null,
                                                thirdPercent = null,
                                                isSelected = selection.text.contains("1"),
                                                isHighlighted = selection.text.contains("2"),
                                                isEnabled = selection.text.contains("X"),
                                                backgroundColorRes = mapSelectionColor(SelbeToStatus.values().find { it.name == selection.status.name })
                                        )
                                    } as ArrayList<OddItem>
                            )
                    )
                }
                playColumns
            }
        }

        /**
         * WON maps to green and LOST to red_orange; any other status, or null, gives black.
         * createBetItem reverses this mapping to recover a ResultType.
         */
        private fun mapSelectionColor(couponStatus: SelbeToStatus?): Int {
            return when (couponStatus) {
                SelbeToStatus.WON -> R.color.green
                SelbeToStatus.LOST -> R.color.red_orange
                else -> R.color.black
            }
        }

        /**
         * Rows are driven by the first column's odd items, and the same index is read from every
         * other column and from results, scores and playings, so each of those must have that many
         * entries when present. Null or empty lists are skipped. If playItems is empty, or the
         * first column's oddItems is null, only the header is returned.
         */
        fun mapBetItemsWithResults(
                playItems: ArrayList<PlayItem>,
                results: ArrayList<String>?,
                status: SelbeToStatus?,
                scores: ArrayList<String>?,
                playings: ArrayList<Boolean>?
        ): ArrayList<BetItem> {
            val betItems = arrayListOf<BetItem>()
            val headerItem = createHeaderItem(playItems, status)

            betItems.add(headerItem)
            if (playItems.isNotEmpty()) {
                playItems[0].oddItems?.forEachIndexed { index, _ ->
                    betItems.add(
                            createBetItem(
                                    playItems,
                                    headerItem,
                                    index,
                                    results,
                                    scores,
                                    playings
                            )
                    )
                }
            }
            return betItems
        }

        /**
         * Builds rows the same way with the status fixed to PLAYED, so isFinished stays false,
         * result stays null, score stays empty and playing stays false.
         */
        fun mapPlayedBetItems(
                playItems: ArrayList<PlayItem>,
        ): ArrayList<BetItem> {
            val betItems = arrayListOf<BetItem>()
            val headerItem = createHeaderItem(playItems, SelbeToStatus.PLAYED)
            betItems.add(headerItem)
            if (playItems.isNotEmpty()) {
                playItems[0].oddItems?.forEachIndexed { index, _ ->
                    betItems.add(
                            createBetItem(
                                    playItems,
                                    headerItem,
                                    index,
                            )
                    )
                }
            }
            return betItems
        }

        /**
         * Creates a header row with a random id and order 0; its column flags come from each
         * PlayItem's hasSelectedOdd().
         */
        private fun createHeaderItem(playColumns: ArrayList<PlayItem>, status: SelbeToStatus?): BetItem {
            val headerItem = BetItem(DataFactory.generateUuid(),
                    0,
                    "",
                    columnItems = null,
                    isFinished = false,
                    viewType = ViewType.HEADER,
                    result = null,
                    playing = false,
                    hasColumnA = false,
                    hasColumnB = false,
                    hasColumnC = false,
                    hasColumnD = false,
                    eventId = null
            )
            // The flags must be set before the colors below because resolveColor reads them; if
            // two PlayItems share a column, the later one overwrites the flag.
            playColumns.forEach { playItem ->
                when (playItem.column) {
                    Column.A -> headerItem.hasColumnA = playItem.hasSelectedOdd()
                    Column.B -> headerItem.hasColumnB = playItem.hasSelectedOdd()
                    Column.C -> headerItem.hasColumnC = playItem.hasSelectedOdd()
                    Column.D -> headerItem.hasColumnD = playItem.hasSelectedOdd()
                }
            }

            // Header cells carry no selection, only their column's shading.
            val columnItems = arrayListOf<ColumnItem>()
            playColumns.forEach { playItem ->
                val bgColor = resolveColor(playItem.column, headerItem)
                columnItems.add(ColumnItem(playItem.column, selectionItem = null, backgroundColor = bgColor))
            }
            // Only WON or LOST counts as finished; null, PLAYED or any other status leaves it
            // false.
            headerItem.isFinished = status == SelbeToStatus.LOST || status == SelbeToStatus.WON
            headerItem.columnItems = columnItems
            return headerItem
        }

        /**
         * Builds the row for one event index: one ColumnItem per PlayItem, in the same order, plus
         * the order, description and eventId of the first column's odd item. Every PlayItem needs
         * non-null oddItems with an entry at index.
         */
        private fun createBetItem(playItems: ArrayList<PlayItem>, headerItem:
        BetItem, index: Int,
                results: ArrayList<String>? = null,
                scores: ArrayList<String>? = null,
                playings: ArrayList<Boolean>? = null
        ): BetItem {

            val preSelectionItems = arrayListOf<ColumnItem>()
            val oddItem = playItems[0].oddItems!![index]
            playItems.forEach { playItem ->
                val resultType = when (playItem.oddItems!![index].backgroundColorRes) {
                    R.color.green -> ResultType.WIN
                    R.color.red_orange -> ResultType.LOST
                    R.color.black -> ResultType.NONE
                    else -> ResultType.NONE
                }
                playItem.oddItems!![index].apply {
                    // Rebuilds the selection characters in the fixed order 1, X, 2 from the flags
                    // set in mapPlayItems; for example, isSelected plus isHighlighted gives ["1",
                    // "2"], shown as "1-2".
                    val selectionInfo: MutableList<String> = mutableListOf()
                    if (isSelected) selectionInfo.add("1")
                    if (isEnabled) selectionInfo.add("X")
                    if (isHighlighted) selectionInfo.add("2")
                    val selections: Array<String> = selectionInfo.toTypedArray()

                    val bgCol = resolveColor(playItem.column, headerItem)
                    val columnItem = ColumnItem(playItem.column, SelectionItem(resultType, selections),
                            backgroundColor = bgCol)
                    preSelectionItems.add(columnItem)
                }

            }

            // The row id is the event order as text, so order 3 gives id "3". Copying the header's
            // flags and isFinished makes each row's cells shaded the same way as the header's.
            return BetItem(oddItem.poolsEvent.order.toString(),
                    oddItem.poolsEvent.order,
                    oddItem.poolsEvent.eventDescription,
                    columnItems = preSelectionItems,
                    isFinished = headerItem.isFinished,
                    viewType = ViewType.BET,
                    result = null,
                    hasColumnA = headerItem.hasColumnA,
                    hasColumnB = headerItem.hasColumnB,
                    hasColumnC = headerItem.hasColumnC,
                    hasColumnD = headerItem.hasColumnD,
                    eventId = oddItem.poolsEvent.eventId
            ).also {
                // Each optional list applies only when non-empty, and then supplies the entry at
                // this row's index.
                if (!results.isNullOrEmpty()) {
                    it.result = results[index]
                }
                if (!scores.isNullOrEmpty()) {
                    it.score = scores[index]
                }
                if (!playings.isNullOrEmpty()) {
                    it.playing = playings[index]
                }
            }
        }

        // Alternates the column background shades depending on which columns are in play.
        internal fun resolveColor(playColumn: Column, item: BetItem): Int {
            // An absent column always gets 0. A present column is dark (black_two_05) when an even
            // number of earlier columns are present, and light (white_four) when the number is
            // odd. With all four columns present, the shading runs dark, light, dark, light. With
            // only B and D, B is dark and D is light.
            return when (playColumn) {
                Column.A -> {
                    if (item.columnAExists()) {
                        R.color.black_two_05
                    } else {
                        0
                    }
                }
                Column.B -> {
                    if (item.columnAExists() && item.columnBExists()) {
                        R.color.white_four
                    } else if (!item.columnAExists() && item.columnBExists()) {
                        R.color.black_two_05
                    } else {
                        0
                    }
                }
                Column.C -> {
                    // C is dark when A and B are both present or both absent, and light when
                    // exactly one is present.
                    if (!item.columnAExists().xor(item.columnBExists()) && item.columnCExists()) {
                        R.color.black_two_05
                    } else if (item.columnAExists().xor(item.columnBExists()) && item.columnCExists()) {
                        R.color.white_four
                    } else {
                        0
                    }
                }
                Column.D -> {
                    // D is dark when an even count of A, B and C is present, and light when the
                    // count is odd.
                    if (item.columnDExists() &&
                            ((!item.columnAExists().xor(item.columnBExists()) && !item.columnCExists()) ||
                                    (item.columnAExists().xor(item.columnBExists()) && item.columnCExists()))
                    ) {
                        R.color.black_two_05
                    } else if (item.columnDExists() &&
                            ((item.columnAExists().xor(item.columnBExists()) && !item.columnCExists()) ||
                                    (!item.columnAExists().xor(item.columnBExists()) && item.columnCExists()))
                    ) {
                        R.color.white_four
                    } else {
                        0
                    }
                }
            }
        }
    }
}
