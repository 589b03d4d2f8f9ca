/*
 * Row models for the results list, each tied to a fixed RowType through the sealed parent's
 * constructor, so code that renders rows can switch on rowType. Because the class is sealed, a
 * `when` over its subclasses can be checked for completeness. All rows except the empty row are
 * data classes and compare by value.
 */
package com.ixrora.ui.selvovex.race.result.adapter

import com.ixrora.domain.usecase.selvovex.model.BetResult
import com.ixrora.domain.usecase.selvovex.model.HorseDetail
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultHippodrome
import com.ixrora.domain.usecase.selvovex.model.RaceVideo
import com.ixrora.domain.usecase.selvovex.model.WinnerPayout
import com.ixrora.util.ResourceRepository

sealed class SelvoVexResultItem(val rowType: RowType) {

    /**
     * isFirstItem and isLastItem are supplied by whoever builds the list; nothing here derives
     * them.
     */
    data class SelvoVexResultHippodromeItem(
        val hippodrome: SelvoVexResultHippodrome,
        val isFirstItem: Boolean,
        val isLastItem : Boolean
    ): SelvoVexResultItem(rowType = RowType.HIPPODROME_ITEM)

    data class SelvoVexLastResultHeader(
        val headerTextHippodrome: String?,
        val headerTextHorse: String?
    ): SelvoVexResultItem(rowType = RowType.LAST_RESULT_HEADER_ITEM)

    data class SelvoVexLastResultDescription(
        val type: String,
        val details: String?,
        val description: String?,
        val amount: String,
        val isLastItem: Boolean
    ): SelvoVexResultItem(rowType = RowType.LAST_RESULT_DESCRIPTION_ITEM)

    data class SelvoVexResultTitle(val title: String) : SelvoVexResultItem(rowType = RowType.TITLE_ITEM)

    /**
     * title defaults to an empty string, so the header can be created with no arguments.
     */
    data class SelvoVexResultPriceHeader(
        val title : String = ""
    ): SelvoVexResultItem(rowType = RowType.RACE_RESULT_HEADER_ITEM)

    data class SelvoVexResultPricePayout(val winnerPayout: List<WinnerPayout>) : SelvoVexResultItem(rowType = RowType.RACE_RESULT_PRICE_ITEM)

    data class SelvoVexResultInfo(val infoText: String) : SelvoVexResultItem(rowType = RowType.RACE_RESULT_INFO)

    data class SelvoVexResultPriceDescription(
        val betResult: BetResult,
        val isLastItem: Boolean
    ) : SelvoVexResultItem(rowType = RowType.RACE_RESULT_DESCRIPTION_ITEM)

    data class SelvoVexResultVideo(
        val raceVideo: RaceVideo,
        val isFirstItem: Boolean,
        val isLastItem: Boolean
    ) : SelvoVexResultItem(rowType = RowType.RACE_RESULT_VIDEO)

    /**
     * Every field is nullable, so this row can be built even when any of these values is missing.
     */
    data class SelvoVexResultLast800(
        val videoUrl: String?,
        val pictureUrl: String?,
        val last800: String?,
        val hippodromeName: String?,
        val legNo: Int?,
        val date: String?
    ) : SelvoVexResultItem(rowType = RowType.RACE_RESULT_LAST_800)

    /**
     * index takes part in equality, so the same HorseDetail at two positions gives two unequal
     * rows.
     */
    data class SelvoVexResultHorses(
        val index: Int,
        val horseDetail: HorseDetail
    ) : SelvoVexResultItem(rowType = RowType.RACE_RESULT_HORSES)

    /**
     * Has no fields and is not a data class, so equals compares references and two instances are
     * never equal.
     */
    class SelvoVexResultEmptyItem(): SelvoVexResultItem(rowType = RowType.EMPTY_ITEM)

    /**
     * Holds a ResourceRepository instead of display values; equality therefore rests on that
     * repository's own equals.
     */
    data class SelvoVexResultPredictions(
        val resourceRepository: ResourceRepository
    ) : SelvoVexResultItem(rowType = RowType.RACE_RESULT_PREDICTIONS)

}
