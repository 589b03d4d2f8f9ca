/*
 * Turns coupon detail responses into flat row lists for the detail screen. buildItems emits rows
 * in a fixed order: win amount, saved name, a single-race parent row, then each leg followed by
 * its horses. When isTjkActive is set, it then adds a footer and a price info row.
 * buildResultsItems turns per-race winner data into one collapsed Expand row that holds a header
 * and a Result per race. The methods share no state; buildItems reads config flags from the
 * injected repository.
 */
package com.ixrora.ui.selvovex.coupon.detail

import com.ixrora.domain.usecase.selvovex.model.CouponRaceResultResponse
import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.domain.usecase.selvovex.model.RaceResult
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class SelvoVexCouponDetailMapper @Inject constructor(
    val resourceRepository: ResourceRepository
) {

    fun buildItems(response: SelvoVexCouponDetailResponse, isTjkActive: Boolean): ArrayList<SelvoVexCouponDetailItem> {
        val items = arrayListOf<SelvoVexCouponDetailItem>()

        if (response.body.coupon.status == CouponStatus.WON) {
            items.add(SelvoVexCouponDetailItem.WinAmount(response.body.coupon))
        }

        // The name row is only added for SAVED coupons with a non-empty name.
        response.body.coupon.name.let { name ->
            if (response.body.coupon.status == CouponStatus.SAVED && name.isNotEmpty()) {
                items.add(SelvoVexCouponDetailItem.Name(name.orEmpty()))
            }
        }

        if (!response.body.coupon.isMultipleRace.booleanOrFalse) {
            // This relies on couponLegs being non-empty, because first() throws on an empty list.
            items.add(SelvoVexCouponDetailItem.RaceParent(response.body.coupon, response.body.coupon.couponLegs.first()))
        }

        response.body.coupon.couponLegs.forEach { leg ->
            items.add(SelvoVexCouponDetailItem.Race(response.body.coupon, leg))

            leg.horses.forEach { horse ->
                items.add(SelvoVexCouponDetailItem.HorseItem(leg, horse))
            }
        }

        // Footer and info rows are only shown when the flag is set
        if (!isTjkActive) {
            return items
        }

        // Play is enabled only when both config flags are true.
        val isPlayEnabled =
            resourceRepository.config?.tjkPlayButtonActive.booleanOrFalse &&
                    resourceRepository.config?.tjkContentViewSwitch.booleanOrFalse

        items.add(SelvoVexCouponDetailItem.Footer(response, isPlayEnabled))

        // The info row is only added for a non-empty total price.
        response.body.coupon.totalPrice.orEmpty().let {
            if (it.isNotEmpty()) {
                items.add(SelvoVexCouponDetailItem.Info(it))
            }
        }

        return items
    }


    /** The coupon's races as an expandable results box: each race with its winning horses. */
    fun buildResultsItems(response: CouponRaceResultResponse): ArrayList<SelvoVexCouponDetailItem> {
        // A null or empty body gives an empty list, so neither a header nor an Expand row is
        // shown.
        val legs = response.body ?: emptyList()
        if (legs.isEmpty()) {
            return arrayListOf()
        }
        val results = arrayListOf<SelvoVexCouponDetailItem>(SelvoVexCouponDetailItem.Header())
        legs.forEachIndexed { index, leg ->
            val winners = (leg.winners ?: emptyList()).joinToString("-") { it.winnerHorseNumber.toString() }
            val raceResult = RaceResult(
                betTypeName = "${leg.raceNo}. Koşu",
                result = winners.ifEmpty { "-" },
                price = "-",
                currency = "",
                clientOrder = leg.raceNo
            )
            // isLastItem is true only for the final race, for example index 2 when there are 3
            // legs.
            results.add(SelvoVexCouponDetailItem.Result(raceResult, index == legs.size - 1))
        }
        // The whole block is returned as a single Expand row that starts collapsed.
        return arrayListOf(SelvoVexCouponDetailItem.Expand(results))
    }
}
