/*
 * Row models for the race-page prediction and AGF list. Each subtype passes a fixed RowType to the
 * sealed base class, and the adapter turns that into a view type to choose a view holder. Header
 * rows carry a ResourceRepository, and detail rows carry domain data plus a last-row flag.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import com.ixrora.domain.usecase.selvovex.model.AgfHorse
import com.ixrora.domain.usecase.selvovex.model.WinnerData
import com.ixrora.util.ResourceRepository
import java.io.Serializable

/**
 * rowType is fixed per subtype at construction, so every instance of one subtype maps to the same
 * view type.
 */
sealed class PredictionInfoItem(val rowType: RowType) : Serializable {
    class EmptyItem: PredictionInfoItem(RowType.EMPTY_ITEM)

    data class PredicitonInfoHeader(val resourceRepository: ResourceRepository): PredictionInfoItem(RowType.PREDICTION_HEADER_ITEM)

    /**
     * Holds the four prediction columns for one row position; the mapper pads a missing column
     * with an empty WinnerData.
     */
    data class PredictionInfoDetail(val winnerData: WinnerData, val pairData: WinnerData, val orderPair: WinnerData, val doubleOrder: WinnerData, val isLastItem: Boolean): PredictionInfoItem(RowType.PREDICTION_DESCRIPTION_ITEM)

    data class PredicitonJokeyInfoHeader(val resourceRepository: ResourceRepository): PredictionInfoItem(RowType.PREDICTION_JOKEY_HEADER_ITEM)

    data class PredictionJokeyInfoDetail(val winnerData: WinnerData, val isLastItem: Boolean): PredictionInfoItem(RowType.PREDICTION_JOKEY_DESCRIPTION_ITEM)

    data class AgfInfoHeader(val resourceRepository: ResourceRepository): PredictionInfoItem(RowType.AGF_HEADER_ITEM)

    /**
     * isLastItem and index are var because mapAgfLists overwrites both after the list is built,
     * replacing the index given in the constructor.
     */
    data class AgfInfoDescription(val agfHorse: AgfHorse, val agfHorses: ArrayList<AgfHorse>, var isLastItem: Boolean = false, var index: Int): PredictionInfoItem(RowType.AGF_DESCRIPTION_ITEM)

    /**
     * Starts with one horse and grows as mapAgfLists appends copies of running horses from the
     * same stable-mate group.
     */
    data class AgfInfoMultiDescription(val agfHorses: ArrayList<AgfHorse>, var isLastItem: Boolean = false, var index: Int = 0) : PredictionInfoItem(RowType.AGF_DESCRIPTION_MULTIPLE_ITEM)

    data class PredictionInfo(val infoText: String) : PredictionInfoItem(RowType.PREDICTION_INFO)
}
