package com.ixrora.ui.selvovex.race.result

import com.ixrora.domain.usecase.selvovex.model.NoWinner
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultBody
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.hasItems
import javax.inject.Inject

class SelvoVexResultMapper @Inject constructor(private val resourceRepository: ResourceRepository) {

    fun mapToItems(body: SelvoVexResultBody): ArrayList<SelvoVexResultItem> {
        val items = ArrayList<SelvoVexResultItem>()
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
                    "${lastResult.race.hippodrome ?: "-"} ${lastResult.race.date ?: "-"} ${lastResult.race.raceNo}.Koşu"
                var subtitle = ""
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
                    items.add(
                        SelvoVexResultItem.SelvoVexLastResultDescription(
                            type = betResult.name,
                            details = betResult.details,
                            isLastItem = index == lastResult.betResult.size - 1,
                            description = betResult.race,
                            amount = entitlement
                        )
                    )
                }
                items.add(SelvoVexResultItem.SelvoVexResultEmptyItem())
            }
        }
        return items
    }
}
