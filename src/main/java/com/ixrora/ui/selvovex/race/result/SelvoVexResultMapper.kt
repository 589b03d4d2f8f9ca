/*
 * Flattens result payloads into a single list of SelvoVexResultItem rows for the results adapter,
 * choosing each row's subtype by its place in the layout. There are three entry points: the day
 * overview, a hippodrome's prize page and one leg's detail. The only state is the injected
 * resource lookup for localized labels. SelvoVexResultEmptyItem rows separate sections, and
 * first/last flags come from indices in the source lists.
 */
package com.ixrora.ui.selvovex.race.result

import com.ixrora.domain.usecase.selvovex.model.NoWinner
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultBody
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultDetailLeg
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultPrizeBody
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.hasItems
import javax.inject.Inject

class SelvoVexResultMapper @Inject constructor(private val resourceRepository: ResourceRepository) {

    /**
     * Builds one row per hippodrome. Only if lastResults has items does it then add a title, and
     * for each past race a header, its bet rows and a spacer.
     */
    fun mapToItems(body: SelvoVexResultBody): ArrayList<SelvoVexResultItem> {
        val items = ArrayList<SelvoVexResultItem>()
        // With a single hippodrome, index 0 is both first and last, so both flags are true.
        body.hippodromes.forEachIndexed { index, hippodrome ->
            items.add(
                SelvoVexResultItem.SelvoVexResultHippodromeItem(
                    hippodrome = hippodrome,
                    isFirstItem = index == 0,
                    isLastItem = index == body.hippodromes.size - 1
                )
            )
        }
        if (body.lastResults.hasItems()) {
            items.add(
                SelvoVexResultItem.SelvoVexResultTitle(
                    resourceRepository.getString(
                        "title_tjk_results_last_races"
                    )
                )
            )
            body.lastResults.forEach { lastResult ->
                val title =
                    "${lastResult.race.hippodromeName ?: "-"} ${lastResult.race.time ?: "-"} ${lastResult.race.raceNumber}.Koşu"
                var subtitle = ""
                // Adds one line per winning horse, joined by newlines, and the first line replaces
                // the text instead of appending. Horses 1 A with winner W and 2 B with null winner
                // give "1 - A (W)\n2 - B (-)". A null list leaves the subtitle empty.
                lastResult.winnerHorseList?.forEachIndexed { index, horse ->
                    val horseDetail = "${horse.no ?: ""} - ${horse.name ?: ""}"
                    val entitlement = horse.winner ?: "-"
                    subtitle =
                        if (index == 0) "$horseDetail ($entitlement)" else "$subtitle\n$horseDetail ($entitlement)"
                }
                items.add(SelvoVexResultItem.SelvoVexLastResultHeader(title, subtitle))
                lastResult.betResult.forEachIndexed { index, betResult ->
                    val entitlement = when (betResult.noWinner) {
                        null -> "${betResult.amount ?: "-"} ${betResult.currency}"
                        else -> if (betResult.noWinner?.name == NoWinner.NO_WINNER.name) resourceRepository.getString(
                            "description_tjk_rollover"
                        ) else resourceRepository.getString("description_tjk_results_refund")
                    }
                    // isLastItem marks the final bet row of this race only, not of the whole list.
                    items.add(
                        SelvoVexResultItem.SelvoVexLastResultDescription(
                            type = betResult.no,
                            details = betResult.details,
                            isLastItem = index == lastResult.betResult.size - 1,
                            description = betResult.result,
                            amount = entitlement
                        )
                    )
                }
                // Spacer closing each past race's block.
                items.add(SelvoVexResultItem.SelvoVexResultEmptyItem())
            }
        }
        return items
    }

    /** A race day's prizes: the payouts, then each bet's result, then the race videos. */
    fun mapSelvoVexResultPrize(body: SelvoVexResultPrizeBody): ArrayList<SelvoVexResultItem> {
        val items = ArrayList<SelvoVexResultItem>()
        // Payout header, payout row and spacer are added together or not at all.
        if (body.winnerPayout.hasItems()) {
            items.add(SelvoVexResultItem.SelvoVexResultPriceHeader())
            items.add(SelvoVexResultItem.SelvoVexResultPricePayout(body.winnerPayout))
            items.add(SelvoVexResultItem.SelvoVexResultEmptyItem())
        }
        body.resultList.forEachIndexed { index, betResult ->
            items.add(SelvoVexResultItem.SelvoVexResultPriceDescription(betResult, index == body.resultList.size - 1))
        }
        // The spacer follows bet results only when there are some, so an empty resultList adds no
        // gap.
        if (body.resultList.hasItems()) {
            items.add(SelvoVexResultItem.SelvoVexResultEmptyItem())
        }
        // Video rows follow last; with one video, both flags are true on the same row.
        body.raceVideo.forEachIndexed { index, raceVideo ->
            items.add(
                SelvoVexResultItem.SelvoVexResultVideo(
                    raceVideo = raceVideo,
                    isFirstItem = index == 0,
                    isLastItem = index == body.raceVideo.size - 1
                )
            )
        }
        return items
    }

    /** One leg of the result detail: its last 800 metres and media, the horses by finishing rank, the bet results. */
    fun mapResultDetail(leg: SelvoVexResultDetailLeg, title: String): ArrayList<SelvoVexResultItem> {
        val items = ArrayList<SelvoVexResultItem>()
        items.add(
            SelvoVexResultItem.SelvoVexResultLast800(
                videoUrl = leg.videoUrl,
                pictureUrl = leg.finalPictureUrl,
                last800 = leg.last800,
                hippodromeName = title,
                legNo = leg.legNo,
                date = leg.startTime
            )
        )
        // Rows follow the order of the comparator
        // SelvoVexResultMapperMapResultDetailInlinedSortedByClosure, and index is the position in
        // that sorted order, not in leg.horses.
        leg.horses.sortedWith(SelvoVexResultMapperMapResultDetailInlinedSortedByClosure()).forEachIndexed { index, horse ->
            items.add(SelvoVexResultItem.SelvoVexResultHorses(index, horse))
        }
        // A null or empty betResult list adds neither the spacer nor any bet rows.
        leg.betResult?.takeIf { it.hasItems() }?.let { betResults ->
            items.add(SelvoVexResultItem.SelvoVexResultEmptyItem())
            betResults.forEachIndexed { index, betResult ->
                items.add(SelvoVexResultItem.SelvoVexResultPriceDescription(betResult, index == betResults.size - 1))
            }
        }
        // The predictions row is always appended last, even when the leg has no horses or bet
        // results.
        items.add(SelvoVexResultItem.SelvoVexResultPredictions(resourceRepository))
        return items
    }
}
