/*
 * Turns domain legs into flat row lists for PredictionInfoPageAdapter. mapPredictionRate zips four
 * WinnerData lists into aligned rows under one header. mapAgfLists splits horses into single rows
 * and stable-mate group rows, then sets positions and last-row flags. Each method closes with
 * localized text rows fetched through ResourceRepository.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import com.ixrora.domain.usecase.selvovex.model.AgfHorse
import com.ixrora.domain.usecase.selvovex.model.AgfLeg
import com.ixrora.domain.usecase.selvovex.model.PredictionLeg
import com.ixrora.domain.usecase.selvovex.model.WinnerData
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoItem.AgfInfoDescription
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoItem.AgfInfoHeader
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoItem.AgfInfoMultiDescription
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoItem.EmptyItem
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoItem.PredicitonInfoHeader
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoItem.PredictionInfo
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoItem.PredictionInfoDetail
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class PredictionInfoMapper @Inject constructor(val resourceRepository: ResourceRepository) {

    /**
     * The returned rows are a header, one detail row per position of the longest list, then a
     * spacer, an info-text row and a spacer.
     */
    fun mapPredictionRate(leg: PredictionLeg): ArrayList<PredictionInfoItem> {
        val predictionLegList = ArrayList<PredictionInfoItem>()
        // Writes back into the caller's leg. Horse numbers that are null or not numeric sort
        // first, because sortedBy puts null keys before all others.
        leg.winnerData = leg.winnerData.sortedBy { it.horseNo?.toDoubleOrNull() }

        leg.pairData = leg.pairData
        leg.orderPair = leg.orderPair
        leg.doubleOrder = leg.doubleOrder

        predictionLegList.add(PredicitonInfoHeader(resourceRepository))

        // Example: 5 winners and 3 pairs give 5 rows, and rows 3 and 4 get an empty WinnerData for
        // the pair column. If all four lists are empty, no detail rows are added.
        longestList(leg)?.forEachIndexed { index, _ ->
            val winnerData =
                if (leg.winnerData.size < index + 1) WinnerData() else leg.winnerData[index]
            val pairData =
                if (leg.pairData.size < index + 1) WinnerData() else leg.pairData[index]
            val orderPair =
                if (leg.orderPair.size < index + 1) WinnerData() else leg.orderPair[index]
            val doubleOrder =
                if (leg.doubleOrder.size < index + 1) WinnerData() else leg.doubleOrder[index]

            // Only the row at the longest list's final index is flagged as last.
            if (longestList(leg)?.size == index + 1)
                predictionLegList.add(
                    PredictionInfoDetail(
                        winnerData,
                        pairData,
                        orderPair,
                        doubleOrder,
                        true
                    )
                )
            else
                predictionLegList.add(
                    PredictionInfoDetail(
                        winnerData,
                        pairData,
                        orderPair,
                        doubleOrder,
                        false
                    )
                )
        }

        predictionLegList.add(EmptyItem())
        predictionLegList.add(PredictionInfo((resourceRepository.getStringByKey("description_tjk_probabilities_subtext"))))
        predictionLegList.add(EmptyItem())

        return predictionLegList
    }

    /**
     * Horses are ordered by their order field first, so each group row sits where its
     * earliest-ordered running member appears.
     */
    fun mapAgfLists(leg: AgfLeg): ArrayList<PredictionInfoItem> {
        val agfInfoItems = ArrayList<PredictionInfoItem>()
        val agfHorses = leg.agfHorses.sortedBy { it.order }
        val agfWingmans = arrayListOf<AgfHorse>()
        agfInfoItems.add(AgfInfoHeader(resourceRepository))
        agfHorses.forEachIndexed { index, agfHorse ->
            if (agfHorse.stableMateGroup == 0) {
                // Horses outside any stable-mate group (group 0) get their own row.
                agfInfoItems.add(AgfInfoDescription(agfHorse, arrayListOf(), index = index + 1))
            } else if (agfHorse.stableMateGroup != 0 && !agfHorse.isRunning) {
                // A grouped horse that is not running is also shown alone rather than in its group
                // row.
                agfInfoItems.add(AgfInfoDescription(agfHorse, arrayListOf(), index = index + 1))
            } else {
                // An empty result means this is the group's first running horse, so a new group
                // row is opened with it.
                val sameGroupWingmans = agfWingmans.filter { it.stableMateGroup == agfHorse.stableMateGroup }
                if (sameGroupWingmans.isNullOrEmpty())
                    agfInfoItems.add(AgfInfoMultiDescription(arrayListOf(agfHorse)))

                // Every running grouped horse is collected here, including the one that opened the
                // group row.
                agfWingmans.add(agfHorse)
            }
        }

        // Example: running horses A and B in group 2 give the group row [A] in the first pass.
        // Here A is skipped because it already ends that row, and a copy of B is appended, giving
        // [A, B].
        agfWingmans.forEach { agfItems ->
            agfInfoItems.filterIsInstance<AgfInfoMultiDescription>().forEach { groups ->
                if (groups.agfHorses.last().stableMateGroup == agfItems.stableMateGroup)
                    // This uses equals, so a collected horse is not added again to the row it
                    // currently ends.
                    if (groups.agfHorses.last() != agfItems)
                        groups.agfHorses.add(
                            AgfHorse(
                                agfItems.order,
                                agfItems.horseName,
                                agfItems.horseNo,
                                agfItems.agf,
                                agfItems.jokeyName,
                                agfItems.isRunning,
                                agfItems.stableMateGroup,
                                agfItems.stableMateAmount
                            )
                        )
            }
        }

        // Index and last-item flag are taken from the position in the whole item list
        agfInfoItems.forEachIndexed { index, item ->
            if (item is AgfInfoDescription) {
                item.index = index
                // The footer rows are added only after this loop, so the last horse or group row
                // is the one flagged.
                item.isLastItem = agfInfoItems.size == index + 1
            }
            if (item is AgfInfoMultiDescription) {
                item.index = index
                item.isLastItem = agfInfoItems.size == index + 1
            }
        }

        // Each footer text is added with a leading spacer only if its resource string is not
        // empty.
        val infoText = resourceRepository.getStringByKey("description_tjk_agf_wingman_text")
        if(infoText.isNotEmpty()) {
            agfInfoItems.add(EmptyItem())
            agfInfoItems.add(PredictionInfo(infoText))
        }

        val agfInfo = resourceRepository.getStringByKey("description_tjk_agf_text")
        if(agfInfo.isNotEmpty()) {
            agfInfoItems.add(EmptyItem())
            agfInfoItems.add(PredictionInfo(agfInfo))
        }
        // A closing spacer is always added, even when both texts are empty.
        agfInfoItems.add(EmptyItem())
        return agfInfoItems
    }

    companion object {
        /**
         * The list always has four elements, so the result is never null in practice. With equal
         * sizes, maxByOrNull returns the first one in this order.
         */
        fun longestList(leg: PredictionLeg): List<WinnerData>? {
            return listOf(leg.doubleOrder, leg.orderPair, leg.pairData, leg.winnerData).maxByOrNull { it.size }
        }
    }
}
